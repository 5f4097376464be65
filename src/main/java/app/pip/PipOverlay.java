/*
 * Puts two overlay windows on one screen edge. One is a thin, almost transparent strip that
 * receives touches; the other is a square handle window that DragTouchListener shows and moves
 * during a drag. The constructor fixes the screen dimensions and the slop. show must be called
 * next to create and add both windows, and setHeight, setVisible and flash do nothing until it
 * has. flash briefly highlights the strip and schedules FadeOutRunnable on the shared handler to
 * dim it again.
 */
package app.pip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.soltetro.androidqnavigation.R;

/**
 * Edge overlay window that detects swipes and calls the provided callbacks.
 */
public class PipOverlay {
    public WindowManager windowManager;
    public FrameLayout collapsedView;
    public FrameLayout handleView;
    public WindowManager.LayoutParams collapsedParams;
    public WindowManager.LayoutParams expandedParams;
    /**
     * Set by show from its gravity, with only the TOP bits cleared: TOP|LEFT gives true and
     * TOP|RIGHT gives false. It picks the left or right back drawing.
     */
    public boolean leftSide;
    public int screenHeight;
    public int screenWidth;
    /**
     * How far a finger must move before DragTouchListener treats the touch as a swipe.
     */
    public int touchSlop;
    public PipCallback callback;
    public int accentColor = Color.TRANSPARENT;
    /**
     * Created with the constructing thread's looper, so a PipOverlay must be built on a thread
     * that has one. flash posts its fade-out here.
     */
    public Handler handler = new Handler();

    /** Create the edge window and the handle window. */
    public void show(int type, WindowManager windowManager, Context context, int gravity, int width, boolean visible) {
        // Save WindowManager instance
        this.windowManager = windowManager;

        // Find out what side of the screen we are from the gravity
        leftSide = (gravity & ~Gravity.TOP) == Gravity.LEFT;

        // Get accent color
        accentColor = context.getResources().getColor(R.color.colorAccent);

        // Create collapsed edge view
        collapsedView = new FrameLayout(context);
        // Applied only now, because setVisible does nothing while collapsedView is null.
        setVisible(visible);

        /** Configure window layout parameters. */
        collapsedParams = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            collapsedParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        /** Configure initial layout. */
        collapsedParams.gravity = gravity;
        collapsedParams.x = 0;
        collapsedParams.y = 0;
        collapsedParams.width = width;
        // The strip spans the full height by default, using the larger screen dimension chosen by
        // the constructor.
        collapsedParams.height = screenHeight;
        collapsedParams.alpha = 0.01f;  // Make it invisible and touchable

        // Handle view shown while dragging
        handleView = new FrameLayout(context);
        handleView.setBackgroundResource(leftSide ? R.drawable.ic_left_back : R.drawable.ic_right_back);
        handleView.setVisibility(View.GONE);  // Hide for now. Show when touch on edge action is detected

        // Handle layout parameters
        expandedParams = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT);
        // Initial position of icon depends on the edge's gravity
        expandedParams.gravity = gravity;
        expandedParams.x = 0;
        // Example: with dimensions 1080 and 2340, the handle starts 1170 px down and is 108 px
        // square, the same size as touchSlop.
        expandedParams.y =  screenHeight/2;
        expandedParams.width= screenWidth /10;
        expandedParams.height= screenWidth /10;

        // Add views object to the window
        this.windowManager.addView(collapsedView, collapsedParams);
        // Both windows must be added before touches arrive, because DragTouchListener calls
        // updateViewLayout on them for every event.
        this.windowManager.addView(handleView, expandedParams);

        // Listen to touch events
        collapsedView.setOnTouchListener(new DragTouchListener(this));
    }

    /**
     * Accepts the dimensions in either order and makes the larger one screenHeight. Example:
     * (1080, 2340) becomes height 2340 and width 1080, giving touchSlop 108.
     */
    public PipOverlay(int screenHeight, int screenWidth, PipCallback callback) {
        this.callback = callback;

        /** Determine screen size. */
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        // Use the larger dimension as height
        if (screenHeight < screenWidth) {
            this.screenHeight = screenWidth;
            this.screenWidth = screenHeight;
        }
        // Drag distance that starts a gesture
        touchSlop = this.screenWidth /10;
    }

    /**
     * Passing -1 restores the full screenHeight; any other value is used as a height in pixels.
     * Does nothing before show.
     */
    public void setHeight(int heightPx) {
        if(collapsedView!=null){
            collapsedParams.height = heightPx==-1?screenHeight:heightPx;
            windowManager.updateViewLayout(collapsedView,collapsedParams);
        }
    }

    public void setVisible(boolean visible) {
        if(collapsedView!=null) collapsedView.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * Highlights the strip at the given width for one second. Each call first removes everything
     * pending on handler, so repeated calls restart the timer and only one fade-out is ever
     * queued.
     */
    public void flash(int width) {
        if(collapsedView != null) {
            // Ensure pending fade-out tasks are removed to prevent conflicts
            handler.removeCallbacksAndMessages(null);
            // Set edge strip opacity
            collapsedParams.width = width;
            collapsedParams.alpha = 0.7f;  // Semi-transparent
            collapsedView.setBackgroundColor(accentColor);
            windowManager.updateViewLayout(collapsedView, collapsedParams);
            // Delay fade-out
            handler.postDelayed(new FadeOutRunnable(this), 1000);
        }
    }
}
