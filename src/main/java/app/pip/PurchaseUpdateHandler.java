/*
 * Reads a purchase query result and updates the right_edge unlock state. It collects each
 * purchase's product ids. When right_edge is among them, it stores the state in the activity field
 * and in the MyApp settings, then posts a runnable that switches the controls to purchased or
 * pending.
 */
package app.pip;

import com.android.billingclient.api.Purchase;
import com.soltetro.androidqnavigation.MoreSettingsActivity;
import com.soltetro.androidqnavigation.MyApp;

import d.a.a.a.BillingResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class PurchaseUpdateHandler {
    public final MoreSettingsActivity activity;

    public final void handlePurchases(BillingResult billingResult, List purchasesList) {
        // Any code other than 0 leaves the stored state untouched.
        if (billingResult.responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) purchasesList) {
                List<String> productIds = new ArrayList<>();
                // Reads the productIds array when present, otherwise the single productId string.
                // A purchase with neither field matches nothing.
                if (purchase.mParsedJson.has("productIds")) {
                    JSONArray array = purchase.mParsedJson.optJSONArray("productIds");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            productIds.add(array.optString(i));
                        }
                    }
                } else if (purchase.mParsedJson.has("productId")) {
                    productIds.add(purchase.mParsedJson.optString("productId"));
                }
                if (productIds.contains("right_edge")) {
                    // purchaseState 4 maps to 2 (pending). Any other value maps to 1, and so does
                    // a missing field, through the default 1. Example: 0 gives completed and 4
                    // gives pending.
                    int purchaseState = purchase.mParsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    if (purchaseState == 1) {
                        // Purchase completed
                        activity.rightEdgePurchased = true;
                        MyApp.putSetting("rightEdgePurchased", true);
                        activity.handler.post(new PurchasedStateRunnable(activity));
                        // Stops at the first completed right_edge purchase, so a later pending
                        // entry can't overwrite it. Pending entries let the loop continue.
                        return;
                    } else {
                        // Purchase pending
                        activity.rightEdgePurchased = false;
                        MyApp.putSetting("rightEdgePurchased", false);
                        activity.handler.post(new PendingStateRunnable(activity));
                    }
                }
            }
        }
    }

    public PurchaseUpdateHandler(MoreSettingsActivity activity) {
        this.activity = activity;
    }
}
