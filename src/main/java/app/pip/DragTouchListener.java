/*
 * Turns touches on the edge strip of a PipOverlay into swipe callbacks while moving a handle
 * window that follows the finger. On down it positions and shows the handle. On each move it
 * checks whether the finger has passed the overlay's touchSlop; the first such move fixes the
 * direction for the rest of the gesture. On up it fires onHorizontalSwipe, onUpSwipe or
 * onDownSwipe, but only if the last move was past the slop. The fields carry gesture state from
 * one event to the next and are reset on up and cancel.
 */
package app.pip;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.soltetro.androidqnavigation.R;

public class DragTouchListener implements View.OnTouchListener {
    public final PipOverlay pip;
    /**
     * Raw screen coordinates of the down event; every move distance is measured from these.
     */
    public float downRawX, downRawY;
    /**
     * Handle position chosen on down; each move offsets the handle from it.
     */
    public int startX, startY;
    public boolean dragging = false;
    public boolean gestureStarted = false;
    public boolean movingUp = false;
    public boolean horizontal = false;

    /** Touch listener to handle touch events. */
    public DragTouchListener(PipOverlay pip) {
        this.pip = pip;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Save initial position
                downRawX = e.getRawX();
                downRawY = e.getRawY();
                // Handle starts at the width of the edge strip
                pip.expandedParams.x = startX = pip.collapsedParams.width;
                // Place the handle above the touch point, or below it near the top of the screen
                startY = e.getRawY()>pip.screenHeight/6 ? (int)e.getRawY()-pip.screenHeight/6 : (int)e.getRawY()+pip.screenHeight/12;
                pip.expandedParams.y = startY;
                // Show back handle
                pip.windowManager.updateViewLayout(pip.handleView,pip.expandedParams);
                pip.handleView.setBackgroundResource(R.drawable.ic_pipe);
                pip.handleView.setVisibility(View.VISIBLE);
                return true;
            // dragging is recomputed on every move. Bringing the finger back within touchSlop of
            // the down point therefore cancels the gesture and clears the chosen direction.
            case MotionEvent.ACTION_MOVE:
                // Time to drag?
                dragging = Math.abs(e.getRawX() - downRawX)>pip.touchSlop || Math.abs(e.getRawY() - downRawY)>pip.touchSlop;
                // Follow the gesture or reset it
                if(dragging) {
                    if(!gestureStarted) {  // Gesture start
                        // A move with equal distances on both axes counts as vertical.
                        if(Math.abs(e.getRawX() - downRawX) > Math.abs(e.getRawY() - downRawY)) {  // Horizontal move = back
                            horizontal = true;
                            movingUp = false;
                        } else if(e.getRawY() < downRawY) {  // Upward move
                            horizontal = false;
                            movingUp = true;
                        } else {
                            horizontal = false;
                            movingUp = false;
                        }
                        gestureStarted = true;
                    }
                    if(horizontal) {  // Back
                        pip.handleView.setBackgroundResource(pip.leftSide ? R.drawable.ic_left_back : R.drawable.ic_right_back);
                        // Uses the absolute distance, so the handle moves away from its start by
                        // however far the finger travelled in either horizontal direction.
                        pip.expandedParams.x = startX + (int)Math.abs(e.getRawX() - downRawX);
                    } else {  // Vertical
                        if(movingUp) {
                            pip.handleView.setBackgroundResource(R.drawable.ic_up);
                            pip.expandedParams.y = startY - (int)Math.abs(e.getRawY() - downRawY);
                        } else {
                            pip.handleView.setBackgroundResource(R.drawable.ic_down);
                            pip.expandedParams.y = startY + (int)Math.abs(e.getRawY() - downRawY);
                        }
                    }
                } else {  // Cancel gesture
                    pip.handleView.setBackgroundResource(R.drawable.ic_pipe);
                    gestureStarted = movingUp = horizontal = false;
                    pip.expandedParams.x = startX + (int)Math.abs(e.getRawX() - downRawX);
                    // While inside the slop, the handle follows the signed vertical offset, up or
                    // down with the finger.
                    pip.expandedParams.y = startY + (int)(e.getRawY() - downRawY);
                }
                pip.windowManager.updateViewLayout(pip.handleView,pip.expandedParams);
                return true;
            case MotionEvent.ACTION_UP:
                // dragging keeps its value from the last move, so lifting after returning inside
                // the slop fires no callback.
                if(dragging) {
                    if(horizontal) {  // Back
                        pip.callback.onHorizontalSwipe();
                    } else if(movingUp) {
                        pip.callback.onUpSwipe();
                    } else {
                        pip.callback.onDownSwipe();
                    }
                }
                // Hide back handle
                pip.handleView.setVisibility(View.GONE);
                gestureStarted = movingUp = horizontal = dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Hide back handle without firing a swipe
                pip.handleView.setVisibility(View.GONE);
                gestureStarted = movingUp = horizontal = dragging = false;
                return true;
        }
        return true;
    }
}
