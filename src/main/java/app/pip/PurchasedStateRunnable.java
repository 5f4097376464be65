/*
 * Switches the swipe-down purchase controls to the owned state by hiding the buy button and
 * showing the checkbox, the reverse of PendingStateRunnable's layout.
 */
package app.pip;

import android.view.View;

import com.soltetro.androidqnavigation.MoreSettingsActivity;

public final class PurchasedStateRunnable implements Runnable {
    public final MoreSettingsActivity activity;

    @Override
    public final void run() {
        activity.swipeDownButton.setVisibility(View.GONE);
        activity.swipeDownCheckBox.setVisibility(View.VISIBLE);
    }

    public PurchasedStateRunnable(MoreSettingsActivity moreSettingsActivity) {
        this.activity = moreSettingsActivity;
    }
}
