/*
 * Scheduled by PipOverlay.flash one second after highlighting. It returns the edge strip to the
 * nearly invisible, uncoloured state it has after show and pushes that change to the window.
 */
package app.pip;

import android.graphics.Color;

/** Fades the edge strip back to nearly invisible. */
public final class FadeOutRunnable implements Runnable {
    public final PipOverlay pip;

    @Override
    public final void run() {
        pip.collapsedParams.alpha = 0.01f;  // Make it almost transparent
        pip.collapsedView.setBackgroundColor(Color.TRANSPARENT);  // Clear the highlight colour
        pip.windowManager.updateViewLayout(pip.collapsedView, pip.collapsedParams);
    }

    public FadeOutRunnable(PipOverlay pip) {
        this.pip = pip;
    }
}
