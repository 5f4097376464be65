/*
 * Puts the settings screen's swipe-down purchase controls into the pending state: the button reads
 * Pending, can't be pressed and takes the checkbox's place. PurchaseUpdateHandler posts it to the
 * activity's handler.
 */
package app.pip;

import android.view.View;

import com.soltetro.androidqnavigation.MoreSettingsActivity;

public final class PendingStateRunnable implements Runnable {
    public final MoreSettingsActivity activity;

    @Override
    public final void run() {
        activity.swipeDownButton.setText("Pending");
        activity.swipeDownButton.setEnabled(false);
        activity.swipeDownButton.setVisibility(View.VISIBLE);
        activity.swipeDownCheckBox.setVisibility(View.GONE);
    }

    public PendingStateRunnable(MoreSettingsActivity activity) {
        this.activity = activity;
    }
}
