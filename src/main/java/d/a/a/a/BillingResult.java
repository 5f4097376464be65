/*
 * Plain mutable holder; launchBillingFlow fills responseCode from the reply bundle.
 */
package d.a.a.a;

/**
 * The result of a billing call; its response code is 0 when the call went through.
 */
public final class BillingResult {
    public int responseCode;
}
