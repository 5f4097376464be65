/*
 * Screen for the swipe switches, the edge width slider and the purchase that unlocks swiping down.
 * onCreate loads the shared settings through MyApp and shows the stored values. It then attaches
 * listeners that save every change and broadcast it under the setting's own name. The billing
 * client is built last, and its connection and purchase listeners receive this activity;
 * postOnMainThread lets them show a toast from a background thread.
 */
package com.soltetro.androidqnavigation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;

import app.pip.BackArrowActivity;
import app.pip.BillingListenerStub;
import app.pip.BillingStartListener;

import d.a.a.a.BillingClient;
import d.a.a.a.BillingFlowParams;

import java.util.ArrayList;

/**
 * Swipe up and down, edge width and the way to the run-in-background hints. Swiping down is
 * unlocked by the "right_edge" purchase; until then its buy button stands in place of the box.
 */
public class MoreSettingsActivity extends BackArrowActivity {
    public BillingClient billingClient;
    public SkuDetails skuDetails;
    /**
     * Bound to the main looper, so posted toasts run on the UI thread whatever thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Button swipeDownButton;
    public CheckBox swipeUpCheckBox, swipeDownCheckBox;
    public SeekBar areaWidthSeekBar;
    public boolean rightEdgePurchased;

    public static void postOnMainThread(final MoreSettingsActivity activity, final String status) {
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, status, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_settings);

        MyApp.loadSettings();
        // Read after loadSettings; a missing or non-boolean value counts as not purchased.
        rightEdgePurchased = MyApp.getSetting("rightEdgePurchased", false);

        swipeUpCheckBox = findViewById(R.id.toggleSwipeUp);
        swipeDownCheckBox = findViewById(R.id.toggleSwipeDown);
        swipeDownButton = findViewById(R.id.buttonSwipeDown);
        areaWidthSeekBar = findViewById(R.id.seekBarAreaWidth);

        // Initial states are set before any listener is attached, so showing the stored values
        // does not save or broadcast them again.
        swipeUpCheckBox.setChecked(MyApp.getSetting("swipeUp", false));
        swipeDownCheckBox.setChecked(MyApp.getSetting("swipeDown", false));
        swipeDownCheckBox.setVisibility(rightEdgePurchased ? View.VISIBLE : View.GONE);
        swipeDownButton.setVisibility(rightEdgePurchased ? View.GONE : View.VISIBLE);
        // 40 is the width used when no areaWidth has been saved.
        areaWidthSeekBar.setProgress(MyApp.getSetting("areaWidth", 40));

        // Each change is saved before it is broadcast, as the service reloads settings on receipt.
        CompoundButton.OnCheckedChangeListener swipeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // One listener serves both boxes: it picks the key by comparing the view, and that
                // key is also the broadcast action.
                String setting = buttonView == swipeUpCheckBox ? "swipeUp" : "swipeDown";
                MyApp.putSetting(setting, isChecked);
                getApplicationContext().sendBroadcast(new Intent(setting));
            }
        };
        swipeUpCheckBox.setOnCheckedChangeListener(swipeListener);
        swipeDownCheckBox.setOnCheckedChangeListener(swipeListener);

        areaWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so every step of a drag is saved and broadcast, with
                // the new width also carried in the areaWidth extra.
                MyApp.putSetting("areaWidth", progress);
                getApplicationContext().sendBroadcast(new Intent("areaWidth").putExtra("areaWidth", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        swipeDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the activity's single skuDetails is sent, and launchBillingFlow reads the
                // first list entry. Before the client is connected, launchBillingFlow returns
                // serviceDisconnected without calling the store.
                BillingFlowParams params = new BillingFlowParams();
                params.skuDetailsList = new ArrayList<>();
                params.skuDetailsList.add(skuDetails);
                billingClient.launchBillingFlow(params);
            }
        });

        findViewById(R.id.textViewRunInBackground).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MoreSettingsActivity.this, RunInBackgroundActivity.class));
            }
        });

        // Created only after the views are wired; startConnection runs its check on the client's
        // executor and reports through the BillingStartListener.
        billingClient = new BillingClient(this, new BillingListenerStub(this));
        billingClient.startConnection(new BillingStartListener(this));
    }
}
