/*
 * Shows an app open ad if one is ready, and otherwise moves on to MainActivity. The first resume
 * starts a six second fallback timer and a load that reports to a SplashLoadCallback holding this
 * activity. Later resumes with no ad go to the main screen at once. onPause cancels the timer, and
 * the flags in openMainActivity allow only one switch, never while paused.
 */
package com.soltetro.androidqnavigation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import d.b.b.a.e.a.ah;
import d.b.b.a.e.a.an;
import d.b.b.a.e.a.i10;
import d.b.b.a.e.a.jn;
import d.b.b.a.e.a.ko;
import d.b.b.a.e.a.nn;
import d.b.b.a.e.a.pn;
import d.b.b.a.e.a.rm;
import d.b.b.a.e.a.sm;
import d.b.b.a.e.a.xp;
import d.b.b.a.e.a.yp;
import app.pip.SplashLoadCallback;

public class SplashActivity extends AppCompatActivity {
    public static final int PLACEHOLDER_INDEX = 0;

    public AppOpenAd appOpenAd;
    /**
     * Makes the load and the timer start only once, so later resumes without an ad navigate
     * instead.
     */
    public boolean adRequested;
    public boolean hasNavigated;
    public boolean isPaused;
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;

        boolean adShown = false;
        // If show throws, adShown stays false, so the screen falls through to loading or
        // navigating.
        try {
            if (appOpenAd != null) {
                appOpenAd.show(this);
                adShown = true;
            }
        } catch (Exception ignored) {
        }

        if (!adShown) {
            if (!adRequested) {
                // Go on to the main screen if no ad has been shown within six seconds.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openMainActivity();
                    }
                }, 6000L);

                adRequested = true;
                String adUnitId = getString(R.string.admob_ad_app_open);
                xp requestBuilder = new xp();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                yp request = new yp(requestBuilder);
                SplashLoadCallback loadCallback = new SplashLoadCallback(this);
                d.b.b.a.a.x.a.f(this, "Context cannot be null.");
                d.b.b.a.a.x.a.f(adUnitId, "adUnitId cannot be null.");
                i10 adapterCreator = new i10();
                rm requestConverter = rm.a;
                // Load the app open ad; the callback receives the result.
                try {
                    sm adSize = sm.b();
                    nn loaderFactory = pn.f.b;
                    ko adLoader = (ko) new jn(loaderFactory, this, adSize, adUnitId, adapterCreator).d(this, false);
                    an loadSettings = new an(1);
                    // With no loader, or after a RemoteException that is only logged, the six
                    // second timer alone moves the screen on.
                    if (adLoader != null) {
                        adLoader.j0(loadSettings);
                        adLoader.w0(new ah(loadCallback, adUnitId));
                        adLoader.R(requestConverter.a(this, request));
                    }
                } catch (RemoteException e) {
                    d.b.b.a.a.x.a.V3("#007 Could not call remote method.", e);
                }
            } else {
                openMainActivity();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // Clearing all messages cancels the fallback timer. The next resume then navigates
        // directly unless an ad is ready, because adRequested is already true.
        handler.removeCallbacksAndMessages(null);
    }

    public final void openMainActivity() {
        if (!hasNavigated && !isPaused) {
            // Set before startActivity so that a later timer tick or resume cannot start
            // MainActivity twice.
            hasNavigated = true;
            appOpenAd = null;
            // Cancels the fallback timer when navigation comes from another path, so it is not
            // left queued after finish.
            handler.removeCallbacksAndMessages(null);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
