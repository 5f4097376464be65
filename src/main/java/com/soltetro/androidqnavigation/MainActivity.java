/*
 * Shows the settings screen and passes changes to the running service through app-wide broadcasts.
 * Each edge checkbox stores its value with MyApp.putSetting and then broadcasts an action of the
 * same name, which the service's receiver handles after reloading settings. The accessibility
 * checkbox opens ImageActivity instead of changing state itself. onPostResume re-syncs every
 * control from whether the service is enabled and from the stored settings, so state changed
 * elsewhere shows up on return.
 */
package com.soltetro.androidqnavigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.pip.AdLoadCallback;

public class MainActivity extends AppCompatActivity {

	public AdView adView;
	public CheckBox accessibilityToggle, leftEdgeToggle, rightEdgeToggle;
	public ConstraintLayout moreSettingsLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView1);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
        InterstitialAd.load(getApplicationContext(), getApplicationContext().getString(R.string.admob_ad_interstitial1), new AdRequest(new AdRequest.Builder()), new AdLoadCallback());

		MyApp.loadSettings();

		//Ask the service to show a glimpse of the edge areas
		getApplicationContext().sendBroadcast(new Intent("showEdgeGlimpse"));

		//Find views
		accessibilityToggle = findViewById(R.id.toggleAccessibility);
		leftEdgeToggle = findViewById(R.id.toggleLeftEdge);
		rightEdgeToggle = findViewById(R.id.toggleRightEdge);
		moreSettingsLayout = findViewById(R.id.constraintLayoutMoreSettings);

		// The checked state is not set here; onPostResume sets it from the service's actual
		// enabled state.
		accessibilityToggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, ImageActivity.class));
			}
		});

		leftEdgeToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// isPressed is true only for a user tap, so the setChecked calls in onPostResume
				// do not trigger E, which shows the held interstitial if one is loaded.
				if (buttonView.isPressed()) {
					d.b.b.a.a.x.a.E(MainActivity.this);
				}

				// The value is stored before the broadcast because the receiver reads it from
				// settings rather than from the intent.
				MyApp.putSetting("leftEdge", isChecked);
				getApplicationContext().sendBroadcast(new Intent("leftEdge"));
			}
		});

		rightEdgeToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (buttonView.isPressed()) {
					d.b.b.a.a.x.a.E(MainActivity.this);
				}

				MyApp.putSetting("rightEdge", isChecked);
				getApplicationContext().sendBroadcast(new Intent("rightEdge"));
			}
		});

		moreSettingsLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, MoreSettingsActivity.class));
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		adView.destroy();
	}

	@Override
	public void onPostResume() {
		super.onPostResume();

		MyApp.loadSettings();

		//Check if service is enabled every time view is resumed
		boolean isEnabled = MyApp.isAccessibilityServiceEnabled(getApplicationContext(), getPackageName());

		accessibilityToggle.setChecked(isEnabled);
		// Edge controls are disabled while the service is off, since no overlays exist to update.
		leftEdgeToggle.setEnabled(isEnabled);
		rightEdgeToggle.setEnabled(isEnabled);
		moreSettingsLayout.setEnabled(isEnabled);

		// setChecked fires the listener only when the state changes, which rewrites the same
		// stored value and broadcasts it so the service matches.
		leftEdgeToggle.setChecked(MyApp.getSetting("leftEdge", true));
		rightEdgeToggle.setChecked(MyApp.getSetting("rightEdge", false));
	}
}
