package d.a.a.a;

/**
 * Listener for purchase updates, handed to the client when it is made.
 */
public interface BillingCallbacks {
}
