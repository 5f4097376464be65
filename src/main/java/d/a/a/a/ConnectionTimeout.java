/*
 * Scheduled by startConnection through submitAsync, so it runs on the main-thread handler after 30
 * seconds, only if the check is still running, and before that check is cancelled.
 */
package d.a.a.a;

/**
 * Clears the client's connectionState and service before passing BillingResults.serviceTimeout to
 * the connection, so the reset is already visible when the result is delivered.
 */
public final class ConnectionTimeout implements Runnable {
    public final BillingServiceConnection connection;

    @Override
    public final void run() {
        connection.client.connectionState = 0;
        connection.client.service = null;
        connection.onSetupFinished(BillingResults.serviceTimeout);
    }

    public ConnectionTimeout(BillingServiceConnection connection) {
        this.connection = connection;
    }
}
