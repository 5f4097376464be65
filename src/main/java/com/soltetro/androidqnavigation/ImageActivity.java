package com.soltetro.androidqnavigation;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import app.pip.ActivityLaunchRunnable;

public class ImageActivity extends AppCompatActivity {

	public static final int REQUEST_CODE = 0;

	//Handler for delayed actions
	public Handler delayHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);

		try {
			WindowDecorActionBar bar = (WindowDecorActionBar) getSupportActionBar();
			// mHiddenByApp is set first, so updateVisibility(false) runs at most once for this bar.
			if (!bar.mHiddenByApp) {
				bar.mHiddenByApp = true;
				bar.updateVisibility(false);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		// Created on the main thread, so posted runnables run on the main looper.
		delayHandler = new Handler();

		Button gotItButton = findViewById(R.id.buttonGotIt);
		gotItButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//While the service is still disabled, schedule the delayed runnable; onPostResume cancels it
				if(!MyApp.isAccessibilityServiceEnabled(getApplicationContext(), getPackageName()))
					delayHandler.postDelayed(new ActivityLaunchRunnable(ImageActivity.this), 750);

				try {
					Intent intent = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);

					//Point the settings screen at this service
					String showArgs = new ComponentName(getPackageName(), AndroidQNavigation.class.getName()).flattenToString();
					Bundle bundle = new Bundle();
					// The same component string goes both on the intent and inside the
					// show_fragment_args bundle.
					bundle.putString(":settings:fragment_args_key", showArgs);
					intent.putExtra(":settings:fragment_args_key", showArgs);
					intent.putExtra(":settings:show_fragment_args", bundle);

					startActivity(intent);
				} catch (Exception e) {
					//If the above fails then take user to Accessibility settings page
					startActivity(new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS));
				}
			}
		});
	}

	@Override
	public void onPostResume() {
		// Any return to this screen drops every pending callback, including an
		// ActivityLaunchRunnable whose 750 ms have not yet passed.
		super.onPostResume();

		//Cancel any pending delayed action
		delayHandler.removeCallbacksAndMessages(null);
	}
}
