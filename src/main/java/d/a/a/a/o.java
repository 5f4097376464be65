package d.a.a.a;

/**
 * Shared preset g instances told apart only by a. Several hold the same value (a, b and c all hold
 * 3), so callers must compare them by reference.
 */
public final class o {
    public static final g a;
    public static final g b;
    public static final g c;
    public static final g d;
    public static final g e;
    public static final g f;
    public static final g g;
    public static final g h;
    public static final g i;
    public static final g j;
    public static final g k;
    public static final g l;
    public static final g m;
    public static final g n;
    public static final g o;

    static {
        // The fields are final, but each g stays writable through a, so changing one preset
        // changes it for every user.
        g first = new g();
        first.a = 3;
        a = first;
        g second = new g();
        second.a = 3;
        b = second;
        g third = new g();
        third.a = 3;
        c = third;
        g fourth = new g();
        fourth.a = 5;
        d = fourth;
        new g().a = 3;
        g fifth = new g();
        fifth.a = 5;
        e = fifth;
        g sixth = new g();
        sixth.a = 5;
        f = sixth;
        g seventh = new g();
        seventh.a = -2;
        g = seventh;
        g eighth = new g();
        eighth.a = -2;
        h = eighth;
        new g().a = -2;
        g ninth = new g();
        ninth.a = 5;
        i = ninth;
        g tenth = new g();
        tenth.a = 6;
        j = tenth;
        new g().a = 4;
        new g().a = 5;
        new g().a = 5;
        g eleventh = new g();
        eleventh.a = 0;
        k = eleventh;
        g twelfth = new g();
        twelfth.a = -1;
        l = twelfth;
        g thirteenth = new g();
        thirteenth.a = -3;
        m = thirteenth;
        g fourteenth = new g();
        fourteenth.a = -2;
        n = fourteenth;
        new g().a = -2;
        g fifteenth = new g();
        fifteenth.a = -2;
        o = fifteenth;
        new g().a = 5;
    }
}
