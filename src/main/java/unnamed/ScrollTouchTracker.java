/*
 * Records where the active pointer went down and how far it has moved, then uses that when the
 * RecyclerView starts dragging. If the list scrolls on one axis only and the gesture leans toward
 * the other axis, it stops the scroll. Once stopped, hasTriggeredScroll keeps stopping later drags
 * until a new pointer goes down. It observes touches without intercepting them, so it needs
 * registering as both item touch listener and scroll listener on the same RecyclerView.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.math.MathKt;

public final class ScrollTouchTracker extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    public int activePointerId;
    public int downX;
    public int downY;
    public int deltaX;
    public int deltaY;
    /**
     * Last state seen by onScrollStateChanged, using RecyclerView's constants (0 idle, 1
     * dragging). It starts at 0.
     */
    public int scrollState;
    /**
     * Set when a drag was stopped. Each down or pointer-down clears it.
     */
    public boolean hasTriggeredScroll;

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        e.getClass();
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        e.getClass();
        int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = e.getPointerId(0);
                downX = MathKt.roundToInt(e.getX());
                downY = MathKt.roundToInt(e.getY());
                hasTriggeredScroll = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(activePointerId);
                // If the active pointer is not in this event, findPointerIndex gives -1 and the
                // move is ignored.
                if (index < 0) {
                    break;
                }
                // Once dragging begins the deltas stay fixed, so the check on the idle-to-dragging
                // change sees the movement made before the drag.
                if (this.scrollState != 1) { // Anything but dragging
                    int x = MathKt.roundToInt(e.getX(index));
                    int y = MathKt.roundToInt(e.getY(index));
                    int dx = x - this.downX;
                    int dy = y - this.downY;
                    this.deltaX = dx;
                    this.deltaY = dy;
                }
                break;
            }
            // A new finger becomes the active pointer, and its position becomes the new origin for
            // the deltas.
            case MotionEvent.ACTION_POINTER_DOWN: {
                int newIndex = e.getActionIndex();
                activePointerId = e.getPointerId(newIndex);
                downX = MathKt.roundToInt(e.getX(newIndex));
                downY = MathKt.roundToInt(e.getY(newIndex));
                hasTriggeredScroll = false;
                break;
            }
            default:
                break;
        }
        // Always false, so the RecyclerView keeps handling every touch itself.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int newState) {
        rv.getClass();
        int oldState = this.scrollState;
        this.scrollState = newState;
        if (oldState == 0 && newState == 1) { //Idle -> Dragging
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            if (layoutManager != null) {
                boolean canScrollHorizontal = layoutManager.canScrollHorizontally();
                boolean canScrollVertical = layoutManager.canScrollVertically();
                // Only a layout that scrolls on exactly one axis is tested. Layouts that scroll on
                // both axes or neither are left alone.
                if (canScrollHorizontal != canScrollVertical) {
                    // Example: a horizontal list with deltaX 5 and deltaY 20 sees a mostly
                    // vertical gesture, so the scroll is stopped.
                    boolean isScrolledAxis = (canScrollHorizontal && Math.abs(this.deltaY) > Math.abs(this.deltaX))
                            || (canScrollVertical && Math.abs(this.deltaX) > Math.abs(this.deltaY));
                    if (isScrolledAxis || this.hasTriggeredScroll) {
                        rv.stopScroll();
                        this.hasTriggeredScroll = true;
                    }
                }
            }
        }
    }
}
