/*
 * Lets a `CoordinatorLayout` child be dragged vertically and flung, moving it through the
 * inherited top/bottom offset. The intercept method `k` detects a drag start and then movement
 * beyond the touch slop. After that, `v` applies each move, and on release starts an
 * `OverScroller` fling that `FlingRunnable` replays frame by frame through `scrollChildTo`. The
 * two touch methods share the pointer id, last Y and velocity tracker. The fling reports
 * completion through `onFlingFinished`.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class VerticalFlingBehavior<V extends View> extends ViewOffsetBehavior<V> {
    public OverScroller scroller;
    public FlingRunnable flingRunnable;
    public boolean isDragging;
    /**
     * Holds `INVALID_POINTER_ID` whenever no drag is being tracked.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public int lastY;
    /**
     * A value of -1 means the slop has not yet been read from `ViewConfiguration`.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public VerticalFlingBehavior() {
    }

    public VerticalFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether a drag may start on the given view.
     */
    public boolean canDragView(V view) {
        // Because this returns false, no drag starts unless a subclass overrides it.
        return false;
    }

    public int getMinScrollOffset(V child) {
        return -child.getHeight();
    }

    public int getMaxScrollOffset(V child) {
        return child.getHeight();
    }

    public void onFlingFinished(CoordinatorLayout parent, V layout) {
        // Do nothing
    }

    /**
     * The `deltaY` argument is used as a target offset rather than a step: the helper maps it into
     * [minOffset, maxOffset]. The method returns the old offset minus the new one, so moving from
     * -50 to -80 returns 30. It returns 0 when minOffset is 0, the current offset lies outside the
     * bounds, or nothing moves.
     */
    public int scrollChildBy(CoordinatorLayout coordinatorLayout, V child, int deltaY, int minOffset, int maxOffset) {
        int curOffset = getTopAndBottomOffset();
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            int newOffset = ComposeRememberHelpers2.clamp(deltaY, minOffset, maxOffset);
            if (curOffset == newOffset) {
                return 0;
            } else {
                ViewOffsetHelper offsetHelper = this.offsetHelper;
                if (offsetHelper != null) {
                    offsetHelper.setTopOffset(newOffset);
                } else {
                    // Without an offset helper, the new offset is stored in `pendingOffset`
                    // instead of being applied.
                    pendingOffset = newOffset;
                }
                return curOffset - newOffset;
            }
        } else {
            return 0;
        }
    }

    public final void scrollChildTo(CoordinatorLayout coordinatorLayout, View child, int offset) {
        // Every int lies within `MIN_VALUE..MAX_VALUE` and `minOffset` is non-zero, so the range
        // checks in `scrollChildBy` always pass here.
        scrollChildBy(coordinatorLayout, (V) child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    // Intercepts vertical drags that exceed the touch slop.
    @Override
    public final boolean k(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && this.isDragging) {
            if (this.activePointerId == MotionEvent.INVALID_POINTER_ID) {
                return false;
            } else {
                int pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                } else {
                    int y = (int) ev.getY(pointerIndex);
                    // Only the distance since the last recorded Y counts. With a slop of 8, a move
                    // from 100 to 110 intercepts and records 110.
                    int yDiff = Math.abs(y - this.lastY);
                    if (yDiff > this.touchSlop) {
                        this.lastY = y;
                        return true;
                    }
                }
            }
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.activePointerId = MotionEvent.INVALID_POINTER_ID;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // A drag starts only if the view allows dragging and the parent's test on the touch
            // point also returns true.
            this.isDragging = this.canDragView(child) && parent.p(child, x, y);
            if (this.isDragging) {
                this.lastY = y;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }

                // A touch during a running fling stops it and intercepts at once, so the finger
                // takes over the view.
                if (this.scroller != null && !this.scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }

        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }

        return false;
    }

    // Drags the view vertically and flings it when the pointer is released.
    @Override
    public final boolean v(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean flinged = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            default:
                break;

            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = ev.findPointerIndex(this.activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                int currentY = (int) ev.getY(activePointerIndex);
                // The finger's movement since the last event becomes a new target offset bounded
                // by [-height, 0]. For example, lastY 100 to currentY 120 gives dy=-20, which
                // moves the target 20 pixels down.
                int dy = this.lastY - currentY;
                this.lastY = currentY;
                int minOffset = this.getMinScrollOffset(child);

                scrollChildBy(parent, child, this.getOffset() - dy, minOffset, 0);

                break;
            case MotionEvent.ACTION_UP:
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(ev);
                    // Velocity is measured in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);

                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    // Despite its name, this negated value is the fling's minimum Y. A child 300
                    // pixels tall is flung within [-300, 0].
                    int maxOffset = -this.getMaxScrollOffset(child);

                    // Any earlier fling runnable is removed first, so only one loop posts frames
                    // at a time.
                    if (this.flingRunnable != null) {
                        child.removeCallbacks(this.flingRunnable);
                        this.flingRunnable = null;
                    }

                    if (this.scroller == null) {
                        this.scroller = new OverScroller(child.getContext());
                    }

                    this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, maxOffset, 0);
                    if (this.scroller.computeScrollOffset()) {
                        this.flingRunnable = new FlingRunnable(parent, child);
                        child.postOnAnimation(this.flingRunnable);
                    } else {
                        // A fling that ends at once still reports completion.
                        this.onFlingFinished(parent, child);
                    }

                    flinged = true;

                }
                // falls through to reset the drag state
            case MotionEvent.ACTION_CANCEL:
                // Reached both on cancel and by falling through from `ACTION_UP`. Recycling leaves
                // the tracker null, so the trailing `addMovement` is skipped.
                this.isDragging = false;
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int index = ev.getActionIndex();
                // Tracking moves to the other pointer: index 0 if another finger lifted, otherwise
                // 1. Adding 0.5 before truncation rounds its Y to the nearest pixel.
                int newIndex = index == 0 ? 1 : 0;
                this.activePointerId = ev.getPointerId(newIndex);
                this.lastY = (int)(ev.getY(newIndex) + 0.5f);
        }

        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }

        // After a release `isDragging` is already false, so `flinged` is what keeps the up event
        // consumed.
        return this.isDragging || flinged;
    }

    public final class FlingRunnable implements Runnable {
        public final V view;
        public final CoordinatorLayout parentLayout;

        public FlingRunnable(CoordinatorLayout layout, V view) {
            this.parentLayout = layout;
            this.view = view;
        }

        @Override
        public final void run() {
            if (this.view != null) {
                OverScroller scroller = VerticalFlingBehavior.this.scroller;
                if (scroller != null) {
                    // Each frame advances the scroller, moves the view to its current Y, and
                    // reposts this runnable. When the scroller reports it is finished, completion
                    // is reported instead.
                    if (scroller.computeScrollOffset()) {
                        VerticalFlingBehavior.this.scrollChildTo(this.parentLayout, this.view, VerticalFlingBehavior.this.scroller.getCurrY());
                        this.view.postOnAnimation(this);
                    } else {
                        VerticalFlingBehavior.this.onFlingFinished(this.parentLayout, this.view);
                    }

                }
            }
        }
    }
}
