/*
 * Turns a drag out of a view, or a press held past a delay, into showing a popup, then relays the
 * rest of that gesture to the popup's content. `onTouch` is a two-state machine keyed on
 * `handled`. While it is false, a DOWN posts two delayed runnables, and either a move beyond the
 * view's slop-extended bounds or the long-press runnable firing calls `showPopup()`. While it is
 * true, each event is copied, shifted from this view's screen coordinates into the content's, and
 * forwarded. Subclasses supply `getPopup()` and `showPopup()`; detaching from the window resets
 * the state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class AbstractTouchHandler implements View.OnTouchListener, View.OnAttachStateChangeListener {

    public final View view;
    public final float touchSlop;
    /**
     * Pointer id recorded on ACTION_DOWN and used to find the pointer in later events and when
     * forwarding; set to -1 on detach.
     */
    public int activePointerId;
    /**
     * Scratch buffer reused for every `getLocationOnScreen` call, so forwarding does not allocate
     * per event.
     */
    public final int[] location = new int[2];
    /**
     * True while the popup content is consuming the gesture; read at the start of `onTouch` and
     * rewritten at its end.
     */
    public boolean handled;
    public final int tapTimeout;
    public final int longPressTimeout;
    /**
     * Both runnables are created lazily on the first ACTION_DOWN and then reused, so they may be
     * null until a touch has started.
     */
    public DisallowInterceptRunnable disallowInterceptRunnable;
    public LongPressRunnable longPressRunnable;

    public AbstractTouchHandler(View view) {
        this.view = view;
        // Marks the view long-clickable before any gesture arrives.
        view.setLongClickable(true);
        // Registered so `onViewDetachedFromWindow` can clear gesture state if the view leaves the
        // window mid-gesture.
        view.addOnAttachStateChangeListener(this);

        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // Long-press delay is the midpoint of the tap and system long-press timeouts; for example,
        // 100 ms and 500 ms give (100 + 500) / 2 = 300 ms.
        this.longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract DismissibleSheet getPopup();

    public abstract boolean showPopup();

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Drops any gesture in progress so the next attach starts unhandled, with no recorded
        // pointer and no pending disallow-intercept request.
        this.handled = false;
        this.activePointerId = -1;
        DisallowInterceptRunnable runnable = this.disallowInterceptRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
    }

    /**
     * Cancels whichever of the two delayed runnables exist; the null checks cover calls before the
     * first ACTION_DOWN created them.
     */
    public final void removeCallbacks() {
        LongPressRunnable longPressRunnable = this.longPressRunnable;
        View view = this.view;
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        DisallowInterceptRunnable disallowInterceptRunnable = this.disallowInterceptRunnable;
        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    /**
     * Dismisses only a popup that is present and showing, and returns true in every case. In
     * `onTouch` this makes `!dismissPopup()` false, so forwarding ends unless a subclass overrides
     * this.
     */
    public boolean dismissPopup() {
        DismissibleSheet popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The pre-event state is kept so an event that ends forwarding is still reported as
        // consumed by the return value.
        boolean wasHandled = this.handled;
        View view2 = this.view;
        boolean nowHandled;
        decided: {
            if (wasHandled) {
                // Relay the gesture to the popup content while it keeps consuming it
                DismissibleSheet popup = getPopup();
                if (popup != null && popup.isShowing()) {
                    ComposeContent2 content = popup.getContent();
                    if (content != null && content.isShown()) {
                        // Works on a copy without history, so the caller's event is left
                        // untouched.
                        MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
                        int[] location = this.location;
                        view2.getLocationOnScreen(location);
                        // Adds this view's screen origin, then subtracts the content's. For
                        // example, view at (100, 200), content at (50, 600) and touch at (10, 10)
                        // give (60, -390) in content coordinates.
                        forwardedEvent.offsetLocation(location[0], location[1]);
                        content.getLocationOnScreen(location);
                        forwardedEvent.offsetLocation(-location[0], -location[1]);
                        boolean consumed = content.forwardEvent(forwardedEvent, this.activePointerId);
                        forwardedEvent.recycle();
                        int actionMasked = motionEvent.getActionMasked();
                        // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL; a consumed event that
                        // ends the gesture still falls through to dismissal.
                        if (consumed && actionMasked != 1 && actionMasked != 3) {
                            nowHandled = true;
                            break decided;
                        }
                    }
                }
                // Reached when there is no showing popup, its content is missing or hidden, the
                // content did not consume the event, or the gesture ended.
                nowHandled = !dismissPopup();
            } else {
                started: {
                    if (view2.isEnabled()) {
                        // Masked actions 0, 1, 2 and 3 are DOWN, UP, MOVE and CANCEL; both UP and
                        // CANCEL just cancel the pending runnables.
                        int actionMasked2 = motionEvent.getActionMasked();
                        if (actionMasked2 != 0) {
                            if (actionMasked2 != 1) {
                                if (actionMasked2 != 2) {
                                    if (actionMasked2 == 3) {
                                        removeCallbacks();
                                    }
                                } else {
                                    // A negative index means the tracked pointer is not in this
                                    // event, so the move is ignored.
                                    int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                                    if (findPointerIndex >= 0) {
                                        float x = motionEvent.getX(findPointerIndex);
                                        float y = motionEvent.getY(findPointerIndex);
                                        // Bounds are the view's own width and height extended by
                                        // the slop on every side. With width 200 and slop 16, x
                                        // must stay in [-16, 216) for the move to be ignored.
                                        float f = this.touchSlop;
                                        float f2 = -f;
                                        // The pointer left the view bounds extended by the touch slop
                                        if (!(x >= f2) || !(y >= f2) || !(x < ((float) (view2.getRight() - view2.getLeft())) + f) || !(y < ((float) (view2.getBottom() - view2.getTop())) + f)) {
                                            removeCallbacks();
                                            // Keeps ancestors from taking over the drag once it
                                            // has left the view.
                                            view2.getParent().requestDisallowInterceptTouchEvent(true);
                                            // If the popup could not be shown, the path falls
                                            // through to `nowHandled = false` and the gesture
                                            // stays unhandled.
                                            if (showPopup()) {
                                                nowHandled = true;
                                                break started;
                                            }
                                        }
                                    }
                                }
                            } else {
                                removeCallbacks();
                            }
                        } else {
                            // Only the first pointer of the gesture is tracked.
                            this.activePointerId = motionEvent.getPointerId(0);
                            if (this.disallowInterceptRunnable == null) {
                                this.disallowInterceptRunnable = new DisallowInterceptRunnable();
                            }
                            // After the tap timeout, the parent is asked to stop intercepting,
                            // even if the finger has not moved.
                            view2.postDelayed(this.disallowInterceptRunnable, (long) this.tapTimeout);
                            if (this.longPressRunnable == null) {
                                this.longPressRunnable = new LongPressRunnable();
                            }
                            view2.postDelayed(this.longPressRunnable, (long) this.longPressTimeout);
                        }
                    }
                    // Every path that did not break out of `started` ends here unhandled.
                    nowHandled = false;
                }
                if (nowHandled) {
                    // Cancel the view's own touch handling
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL, sent to the view itself once the popup takes
                    // over.
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view2.onTouchEvent(obtain);
                    obtain.recycle();
                }
            }
        }
        // Stored for the next event; returning `wasHandled` as well lets the final forwarded event
        // count as consumed.
        this.handled = nowHandled;
        return nowHandled || wasHandled;
    }

    /**
     * Delayed task that stops the parent from intercepting; it checks for null because the view
     * may have no parent when it fires.
     */
    public final class DisallowInterceptRunnable implements Runnable {

        @Override
        public final void run() {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Delayed task that opens the popup when the press is held. It cancels both pending tasks
     * first, so the disallow-intercept task cannot run later. On success it blocks interception,
     * cancels the view's own touch handling and sets `handled`, so the following events are
     * forwarded.
     */
    public final class LongPressRunnable implements Runnable {

        @Override
        public final void run() {
            AbstractTouchHandler abstractTouchHandler = AbstractTouchHandler.this;
            abstractTouchHandler.removeCallbacks();
            View view = abstractTouchHandler.view;
            if (view.isEnabled() && !view.isLongClickable() && abstractTouchHandler.showPopup()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(obtain);
                obtain.recycle();
                abstractTouchHandler.handled = true;
            }
        }
    }
}
