/*
 * Shows the product price on the swipe-down purchase button. SkuDetailsListener posts it to the
 * activity's handler with the price read from the details JSON.
 */
package app.pip;

import com.soltetro.androidqnavigation.MoreSettingsActivity;

public final class PriceTextRunnable implements Runnable {
    public final MoreSettingsActivity activity;
    public final String price;

    @Override
    public final void run() {
        activity.swipeDownButton.setText(price);
    }

    public PriceTextRunnable(MoreSettingsActivity activity, String price) {
        this.activity = activity;
        this.price = price;
    }
}
