/*
 * Builds every preset once, in the static initializer, when the class is first used.
 * BillingClient, BillingServiceConnection and ConnectionTimeout hand out only serviceDisconnected
 * and serviceTimeout, so those two instances mark results the client decided itself rather than
 * codes reported by the store.
 */
package d.a.a.a;

/**
 * Shared preset BillingResult instances told apart only by responseCode. Several hold the same
 * value (a, b and c all hold 3), so callers must compare them by reference.
 */
public final class BillingResults {
    public static final BillingResult a;
    public static final BillingResult b;
    public static final BillingResult c;
    public static final BillingResult d;
    public static final BillingResult e;
    public static final BillingResult developerErrorThird;
    public static final BillingResult g;
    public static final BillingResult h;
    public static final BillingResult i;
    public static final BillingResult j;
    public static final BillingResult ok;
    public static final BillingResult serviceDisconnected;
    public static final BillingResult serviceTimeout;
    public static final BillingResult n;
    public static final BillingResult o;

    static {
        // The fields are final, but each BillingResult stays writable through responseCode, so
        // changing one preset changes it for every user.
        BillingResult first = new BillingResult();
        first.responseCode = 3;
        a = first;
        BillingResult second = new BillingResult();
        second.responseCode = 3;
        b = second;
        BillingResult third = new BillingResult();
        third.responseCode = 3;
        c = third;
        BillingResult fourth = new BillingResult();
        // d, e, developerErrorThird and i all hold 5, and g, h, n and o all hold -2, so
        // responseCode alone cannot tell these apart.
        fourth.responseCode = 5;
        d = fourth;
        new BillingResult().responseCode = 3;
        BillingResult fifth = new BillingResult();
        fifth.responseCode = 5;
        e = fifth;
        BillingResult sixth = new BillingResult();
        sixth.responseCode = 5;
        developerErrorThird = sixth;
        BillingResult seventh = new BillingResult();
        seventh.responseCode = -2;
        g = seventh;
        BillingResult eighth = new BillingResult();
        eighth.responseCode = -2;
        h = eighth;
        new BillingResult().responseCode = -2;
        BillingResult ninth = new BillingResult();
        ninth.responseCode = 5;
        i = ninth;
        BillingResult tenth = new BillingResult();
        tenth.responseCode = 6;
        j = tenth;
        new BillingResult().responseCode = 4;
        new BillingResult().responseCode = 5;
        new BillingResult().responseCode = 5;
        BillingResult eleventh = new BillingResult();
        // ok holds 0, the code BillingServiceConnection requires before it moves the client to
        // connected.
        eleventh.responseCode = 0;
        ok = eleventh;
        BillingResult twelfth = new BillingResult();
        // serviceDisconnected holds -1. getUnavailableResult returns it, launchBillingFlow returns
        // it when not ready or when the call fails, and BillingServiceConnection uses it after a
        // RemoteException, where a non-zero -1 drops the state back to 0.
        twelfth.responseCode = -1;
        serviceDisconnected = twelfth;
        BillingResult thirteenth = new BillingResult();
        // serviceTimeout holds -3; ConnectionTimeout delivers it to the setup listener, and
        // launchBillingFlow returns it when its 5000 ms wait runs out.
        thirteenth.responseCode = -3;
        serviceTimeout = thirteenth;
        BillingResult fourteenth = new BillingResult();
        fourteenth.responseCode = -2;
        n = fourteenth;
        new BillingResult().responseCode = -2;
        BillingResult fifteenth = new BillingResult();
        fifteenth.responseCode = -2;
        o = fifteenth;
        new BillingResult().responseCode = 5;
    }
}
