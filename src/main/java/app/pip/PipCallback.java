/*
 * Receives the swipe direction that DragTouchListener picks when a gesture ends.
 */
package app.pip;

/**
 * Callbacks for the swipes detected by the edge overlay.
 */
public interface PipCallback {
    void onHorizontalSwipe();

    void onDownSwipe();

    void onUpSwipe();
}
