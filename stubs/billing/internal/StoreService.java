package billing.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the store's billing service, which can't be reached here. It knows only the listing
 * and purchases that a test's own call gives it, and answers every purchase request unpaid.
 */
public class StoreService {
    /** Product id to its details as JSON. */
    public static final Map<String, String> listing = new ConcurrentHashMap<>();
    /** Purchases held, each as JSON; purchaseState 4 is pending. */
    public static final List<String> purchases = new CopyOnWriteArrayList<>();
    /** How long each answer takes, in ms. */
    public static volatile long answerDelay;
    /** What a purchase request gets: the user has not paid. */
    public static final int UNPAID = 1;

    public int isBillingSupported(String packageName, String type) throws RemoteException {
        answer();
        return 0;
    }

    public List<String> getSkuDetails(String type, List<String> skus) throws RemoteException {
        answer();
        List<String> details = new ArrayList<>();
        for (String sku : skus) {
            if (listing.containsKey(sku))
                details.add(listing.get(sku));
        }
        return details;
    }

    /**
     * Ignores type and returns bare JSON, with none of the signatures or continuation token that
     * Play's billing service gives.
     */
    public List<String> getPurchases(String type) throws RemoteException {
        answer();
        return new ArrayList<>(purchases);
    }

    /** A purchase request. */
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String oldSku, Bundle extras) throws RemoteException {
        // Always UNPAID with no buy intent, so no purchase screen ever opens.
        answer();
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", UNPAID);
        return answer;
    }

    private static void answer() throws RemoteException {
        try {
            Thread.sleep(answerDelay);
        } catch (InterruptedException e) {
            throw new RemoteException("Interrupted");
        }
    }
}
