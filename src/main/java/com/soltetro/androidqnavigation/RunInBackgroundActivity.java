/*
 * Builds a static help screen that loads a banner ad and fills nine text views with instructions,
 * grouped by phone maker, for letting the app keep running in the background. All the work happens
 * once in onCreate. The layout is inflated, the ad view is looked up and loaded, and then each
 * name and hint pair is filled from fixed HTML strings. onDestroy releases the same ad view that
 * onCreate stored.
 */
package com.soltetro.androidqnavigation;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.pip.BackArrowActivity;

public class RunInBackgroundActivity extends BackArrowActivity {
    /**
     * Each maker has a name view and a hint view, and all of them are assigned in onCreate from
     * the inflated layout.
     */
    public TextView headerText;
    public TextView xiaomiText;
    public TextView xiaomiHintText;
    public TextView oppoText;
    public TextView oppoHintText;
    public TextView asusText;
    public TextView asusHintText;
    public TextView vivoText;
    public TextView vivoHintText;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call, or every lookup below returns null
        // and the setText calls throw.
        setContentView(R.layout.activity_run_in_background);

        // onDestroy calls adView.destroy() without a null check, so this lookup must succeed before the
        // activity can be destroyed.
        adView = findViewById(R.id.adView2);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));

        headerText = findViewById(R.id.textViewHeader);
        xiaomiText = findViewById(R.id.textViewXiaomi);
        xiaomiHintText = findViewById(R.id.textViewXiaomiHint);
        oppoText = findViewById(R.id.textViewOppo);
        oppoHintText = findViewById(R.id.textViewOppoHint);
        asusText = findViewById(R.id.textViewAsus);
        asusHintText = findViewById(R.id.textViewAsusHint);
        vivoText = findViewById(R.id.textViewVivo);
        vivoHintText = findViewById(R.id.textViewVivoHint);

        // Html.fromHtml turns each string into styled text, so a <br /> in a hint becomes a line
        // break and <b>OR</b> shows a bold separator between two alternative steps.
        headerText.setText(Html.fromHtml("If back navigation is not working then follow these steps:"));
        xiaomiText.setText(Html.fromHtml("Mi/Xiaomi"));
        xiaomiHintText.setText(Html.fromHtml(
                "Enable this app in Autostart service:<br />" +
                        "Open Settings > Permissions > Autostart<br />" +
                        "<b>OR</b><br />" +
                        "Lock this app in recent:<br />" +
                        "Long press on this app in recent and click lock icon"
        ));
        oppoText.setText(Html.fromHtml("Oppo/Realme/Honor/Huawei"));
        oppoHintText.setText(Html.fromHtml(
                "Enable this app in Protected Apps:<br />" +
                        "Open Settings > Advanced Settings > Battery Manager > Protected Apps"
        ));
        asusText.setText(Html.fromHtml("Asus"));
        asusHintText.setText(Html.fromHtml(
                "Enable this app in Auto-start Manager:<br />" +
                        "Open Auto-start Manager from apps menu or from quick settings"
        ));
        vivoText.setText(Html.fromHtml("Vivo"));
        vivoHintText.setText(Html.fromHtml(
                "Enable this app in Autostart manager:<br />" +
                        "Open iManager > App Manager > Autostart manager<br />" +
                        "<b>OR</b><br />" +
                        "Open Settings > More settings > Applications > Autostart"
        ));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and releases the banner loaded in onCreate.
        adView.destroy();
    }
}
