/*
 * Turns a drag near a scrollable list's top or bottom edge into automatic scrolling. onTouch turns
 * the finger position on each axis into a signed speed through computeScrollDelta and
 * computeEdgeOffset, stores it in the shared ScrollState, and, if the list still has content in
 * that direction, starts a ScrollRunnable at once or after the tap timeout. The runnable reposts
 * itself every animation frame and scrolls by elapsed time times a speed factor from
 * ScrollState.interpolateAt. It stops when the list can move no further or when the ramp-down that
 * updateScroll starts on release has run out. The flags animating, justStarted and touching are
 * shared between the touch handler and the runnable.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

/**
 * Drives automatic scrolling of a list when a touch-and-drag gesture nears or reaches
 * its top or bottom edges.
 */
public abstract class EdgeAutoScroller implements View.OnTouchListener {

    /**
     * If the finger lifts within this delay, updateScroll clears animating while justStarted is
     * still set, so the delayed runnable returns without scrolling.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final ComposeContent2 view;
    public final ScrollState scrollState = new ScrollState();
    /**
     * With its default factor this interpolator squares its input, so an edge depth of 0.75
     * becomes 0.5625.
     */
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    /**
     * Per-axis settings, index 0 for x and 1 for y: the fraction of the view size that forms each
     * edge zone.
     */
    public final float[] relativeMaxScroll = {0.0f, 0.0f};
    /**
     * Upper bound in pixels on the edge zone width, unbounded by default.
     */
    public final float[] maxScroll = {Float.MAX_VALUE, Float.MAX_VALUE};
    /**
     * Multiplied by the scrolled view's size on the same axis to give the full speed in pixels per
     * millisecond before clamping.
     */
    public final float[] relativeAcceleration = {0.0f, 0.0f};
    /**
     * Lower and upper speed limits in pixels per millisecond, set from density in the constructor.
     */
    public final float[] minVelocity = {0.0f, 0.0f};
    public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};

    // 0 and 1 measure the distance inward from an edge (1 keeps full speed once past it), 2 measures outward.
    public final int edgeMode = 1;
    public final int tapDelay = TAP_TIMEOUT;

    /**
     * Starts false, and onTouch ignores every event until it is set true.
     */
    public boolean enabled;
    public boolean scrollStarted;
    /**
     * True from the moment a scroll is scheduled until the runnable or updateScroll ends it; while
     * true, MOVE events only update the velocities.
     */
    public boolean animating;
    public boolean touching;
    /**
     * Set when a scroll is scheduled and cleared by the runnable's first frame, which initialises
     * the timing.
     */
    public boolean justStarted;
    public ScrollRunnable scrollRunnable;

    public EdgeAutoScroller(ComposeContent2 scrollableView) {
        view = scrollableView;

        float density = Resources.getSystem().getDisplayMetrics().density;
        // 315 density-independent pixels per second converted to pixels and rounded, then divided
        // by 1000 for pixels per millisecond; at density 2 this is 630 px/s, or 0.63.
        int minVel = (int) (315.0f * density + 0.5f);
        minVelocity[0] = minVel / 1000.0f;
        minVelocity[1] = minVel / 1000.0f;
        // Same conversion for the upper limit: at density 2, 1575 becomes 3150 px/s, or 3.15
        // px/ms.
        int maxVel = (int) (1575.0f * density + 0.5f);
        maxVelocity[0] = maxVel / 1000.0f;
        maxVelocity[1] = maxVel / 1000.0f;

        maxScroll[0] = Float.MAX_VALUE;
        maxScroll[1] = Float.MAX_VALUE;
        // Each edge zone covers 20% of the view's size on that axis, for example 200 px of a 1000
        // px tall view.
        relativeMaxScroll[0] = 0.2f;
        relativeMaxScroll[1] = 0.2f;
        relativeAcceleration[0] = 0.001f;
        relativeAcceleration[1] = 0.001f;

        // The speed ramps up over 500 ms, and the ramp-down after release lasts at most 500 ms.
        scrollState.rampDuration = 500;
        scrollState.deactivationDelay = 500;
    }

    /**
     * Clamps {@code value} to the inclusive {@code [min, max]} range.
     */
    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    /**
     * Returns a signed speed in pixels per millisecond: negative in the start zone, positive in
     * the end zone, zero between them. With size 1000 the zone is 200; pos 50 gives depth 0.75 at
     * the start and 0 at the end, so proximity is -0.75, squared to 0.5625. With otherSize 1000
     * the scale is 1, giving 0.5625, which is raised to the minimum 0.63 at density 2, so the
     * result is -0.63.
     */
    public final float computeScrollDelta(float pos, float size, float otherSize, int axis) {
        float relativeAmount = relativeMaxScroll[axis];
        float maxAmount = maxScroll[axis];
        float absoluteAmount = clamp(relativeAmount * size, 0.0f, maxAmount);
        float i = computeEdgeOffset(pos, absoluteAmount);
        float j = computeEdgeOffset(size - pos, absoluteAmount);
        // Both depths lie in 0 to 1; if the zones overlap in a small view, the deeper edge wins.
        float proximity = j - i;

        float v;
        if (proximity < 0f) {
            v = interpolator.getInterpolation(-proximity);
            v = -clamp(v, -1.0f, 1.0f);
        } else if (proximity > 0f) {
            v = interpolator.getInterpolation(proximity);
            v = clamp(v, -1.0f, 1.0f);
        } else {
            return 0.0f;
        }

        if (v == 0.0f) {
            return 0.0f;
        }

        float acceleration = relativeAcceleration[axis];
        float min = minVelocity[axis];
        float max = maxVelocity[axis];
        float result = acceleration * otherSize;
        // Clamping to the minimum means any point inside a zone scrolls at least minVelocity,
        // never a near-zero creep.
        if (v > 0.0f) {
            return +clamp(v * result, min, max);
        }
        return -clamp(-v * result, min, max);
    }

    /**
     * Returns how deep pos lies in an edge zone of width size: 1 at the edge, falling linearly to
     * 0 at the zone's inner border, for example pos 50 with size 200 gives 0.75.
     */
    public final float computeEdgeOffset(float pos, float size) {
        // A zero-width zone yields 0 and avoids dividing by zero.
        if (size != 0.0f) {
            switch (edgeMode) {
                case 0:
                case 1:
                    if (pos < size) {
                        if (pos >= 0.0f) {
                            return 1.0f - pos / size;
                        } else if (animating && edgeMode == 1) {
                            return 1.0f;
                        }
                    }
                    break;
                case 2:
                    if (pos < 0.0f) {
                        return pos / -size;
                    }
                    break;
            }
        }
        return 0.0f;
    }

    /**
     * Called on release or cancel to start the ramp-down. If the first frame has not run yet, the
     * scroll is simply cancelled. Otherwise it records the time already active, kept within 0 to
     * deactivationDelay (300 ms stays 300, 800 ms becomes 500), the current ramp value and the
     * stop time.
     */
    public final void updateScroll() {
        ScrollState scroll = scrollState;
        if (justStarted) {
            animating = false;
            return;
        }

        long nowMillis = AnimationUtils.currentAnimationTimeMillis();
        int elapsedMillis = (int) (nowMillis - scroll.startTime);
        int duration = scroll.deactivationDelay;
        scroll.activeDuration = elapsedMillis > duration
                ? duration
                : elapsedMillis >= 0 ? elapsedMillis : 0;

        scroll.progress = scroll.interpolateAt(nowMillis);
        scroll.stopTime = nowMillis;
    }

    public final boolean canScrollInDirection() {
        ScrollState scroll = scrollState;
        float vy = scroll.velocityY;
        // Only the sign of the vertical speed matters: vy divided by its absolute value is 1 or
        // -1, and for zero it is NaN, which the int cast turns into 0.
        int yDir = (int) (vy / Math.abs(vy));
        if (yDir != 0) {
            ComposeContent2 list = ((ScopedViewModel) this).scope;
            int count = list.getCount();
            if (count != 0) {
                int childCount = list.getChildCount();
                int firstVisiblePosition = list.getFirstVisiblePosition();
                // Scrolling down needs items past the last visible child, or a last child that
                // extends below the list's bottom; an empty list returns false.
                if (yDir > 0) {
                    return firstVisiblePosition + childCount < count
                            || list.getChildAt(childCount - 1).getBottom() > list.getHeight();
                }
                // Scrolling up needs hidden items above, or a first child whose top is above the
                // list's top.
                return yDir < 0 && (firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0);
            }
        }
        return false;
    }

    /**
     * Handles touch events on the attached view. Triggers edge scroll animation when
     * the finger is near enough to the edge. Always returns {@code false} so other
     * listeners can also receive the event.
     */
    @Override
    public final boolean onTouch(View source, MotionEvent event) {
        boolean handled = false;

        if (enabled) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // DOWN clears scrollStarted, so the first scroll of each new gesture waits for
                    // the tap delay.
                    touching = true;
                    scrollStarted = false;
                    // Intentional fall-through: same extra work as MOVE.

                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();
                    // The x position is measured against the touched view's width for the zone,
                    // and against the scrolled view's width for the speed scale.
                    float sx = computeScrollDelta(x, source.getWidth(), view.getWidth(), 0);
                    float sy = computeScrollDelta(y, source.getHeight(), view.getHeight(), 1);
                    scrollState.velocityX = sx;
                    scrollState.velocityY = sy;

                    // New scrolls start only when none is running; during a running scroll the
                    // runnable reads the updated velocities on its next frame.
                    if (!animating && canScrollInDirection()) {
                        if (scrollRunnable == null) {
                            scrollRunnable = new ScrollRunnable();
                        }
                        animating = true;
                        justStarted = true;
                        // Only the first start within a gesture is delayed; if a scroll stopped at
                        // the list's end and can resume later in the same drag, it starts at once.
                        if (!scrollStarted && tapDelay > 0) {
                            view.postOnAnimationDelayed(scrollRunnable, tapDelay);
                        } else {
                            scrollRunnable.run();
                        }
                        scrollStarted = true;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // Release begins the ramp-down instead of stopping immediately.
                    updateScroll();
                    break;

                case MotionEvent.ACTION_CANCEL:
                    updateScroll();
                    break;

                default:
                    break;
            }
        }

        return handled;
    }

    /**
     * Timing of one scroll: a linear ramp-up after startTime, and after stopTime a ramp-down
     * lasting activeDuration.
     */
    public static final class ScrollState {
        public int rampDuration;
        public int deactivationDelay;
        public float velocityX;
        public float velocityY;
        /**
         * Long.MIN_VALUE until the first frame sets it, so interpolateAt never treats a time as
         * earlier than an unset start.
         */
        public long startTime = Long.MIN_VALUE;
        public long lastScrollTime = 0L;
        /**
         * -1 means no release has happened yet and the scroll is still ramping up or running.
         */
        public long stopTime = -1L;
        public float progress;
        public int activeDuration;

        /**
         * Before stopTime the result rises linearly from 0 to 0.5 over rampDuration, for example
         * 0.25 at 250 ms of 500. After stopTime it moves from 1 - progress up to 1 over
         * activeDuration, for example from 0.5 to 1 when progress is 0.5.
         */
        public final float interpolateAt(long time) {
            if (time < startTime) {
                return 0f;
            }
            if (stopTime < 0L || time < stopTime) {
                return 0.5f * clamp((float) (time - startTime) / (float) rampDuration, 0f, 1f);
            }
            float i = clamp(
                    (float) (time - stopTime) / (float) activeDuration, 0f, 1f);
            return i * progress + (1f - progress);
        }
    }

    /**
     * One animation frame of scrolling; it reposts itself until one of its checks stops it.
     */
    public final class ScrollRunnable implements Runnable {

        @Override
        public final void run() {
            ComposeContent2 scrollView = view;

            ScrollState scroll = scrollState;
            if (!animating) {
                return;
            }

            // The first frame sets the timing and progress to 0.5, so interpolateAt starts its
            // ramp from this frame.
            if (justStarted) {
                justStarted = false;
                long nowMillis = AnimationUtils.currentAnimationTimeMillis();
                scroll.startTime = nowMillis;
                scroll.stopTime = -1L;
                scroll.lastScrollTime = nowMillis;
                scroll.progress = 0.5f;
            }

            // Once the ramp-down after release has fully elapsed, the scroll ends.
            if (scroll.stopTime > 0
                    && (AnimationUtils.currentAnimationTimeMillis()
                    > (scroll.stopTime + scroll.activeDuration))) {
                animating = false;
                return;
            }

            // Stops as soon as the list reaches its end in the current direction.
            if (!canScrollInDirection()) {
                animating = false;
                return;
            }

            // On the first frame after a touch, a synthetic ACTION_CANCEL is sent to the list so
            // it ends its own handling of the drag; touching stays false until the next DOWN.
            if (touching) {
                touching = false;
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis
                        , MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                scrollView.onTouchEvent(event);
                event.recycle();
            }

            // lastScrollTime is set on the first frame, so every later frame takes this branch.
            if (scroll.lastScrollTime != 0L) {
                long t = AnimationUtils.currentAnimationTimeMillis();
                float p = scroll.interpolateAt(t);

                long dt = (t - scroll.lastScrollTime);
                scroll.lastScrollTime = t;
                // The factor 4p(1-p) is 0 at p 0, peaks at 1 for p 0.5 and returns to 0 at p 1, so
                // speed rises over the ramp-up and falls to zero during the ramp-down. For dt 16,
                // p 0.5 and velocityY -0.63, dy is -10.08, truncated to -10 pixels.
                int dy = (int) (dt * (p * 4f + -4f * p * p) * scroll.velocityY);
                ((ScopedViewModel) EdgeAutoScroller.this).scope.scrollListBy(dy);
                // Reposting on every frame keeps the loop running; it ends only through the early
                // returns above.
                scrollView.postOnAnimation(this);

            } else {
                CompositeHelper.throwRuntime("Cannot compute scroll delta"
                        + " before calling start()");
            }
        }
    }
}
