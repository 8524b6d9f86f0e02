/*
 * Static view helpers for searching up the parent chain for an id, measuring a view's bounds in
 * window coordinates, and interpolating floats and ints over a sub-range of a progress fraction.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.OneShotPreDrawListener;

public final class ViewUtils {
    public static final RectF TMP_RECT = new RectF();

    public static View findAncestorView(View view, int ancestorId) {
        // Resolved before the walk, for the error text; an id that is not a resource makes this
        // call throw.
        String resourceName = view.getResources().getResourceName(ancestorId);
        // Checks the start view first, then climbs parent by parent, and stops when a parent is
        // not a View.
        while (view != null) {
            if (view.getId() == ancestorId) {
                return view;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        // Reports the miss and returns null, so callers must handle null.
        ErrorReporter.reportError(MiscAdapter.concatTwo(resourceName, " is not a valid ancestor"));
        return null;
    }

    public static RectF getRectInWindow(View view) {
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        // Example: a 100x50 view at window position (10, 20) gives the rect (10, 20, 110, 70).
        return new RectF(left, top, view.getWidth() + left, view.getHeight() + top);
    }

    /**
     * Maps a fraction inside [fromFraction, toFraction] onto start..end and clamps outside that
     * range. Example: a range of 0.2 to 0.6 with fraction 0.4 hands 0.5 to lerp, and fraction 0.1
     * returns start. With allowOvershoot, fractions outside 0..1 skip the sub-range and go to lerp
     * unchanged.
     */
    public static float clampedLerp(float start, float end, float fromFraction, float toFraction, float fraction, boolean allowOvershoot) {
        if (allowOvershoot && (fraction < 0.0f || fraction > 1.0f)) {
            return lerp(start, end, fraction);
        }
        if (fraction < fromFraction) {
            return start;
        }
        if (fraction > toFraction) {
            return end;
        }
        return lerp(start, end, (fraction - fromFraction) / (toFraction - fromFraction));
    }

    public static int lerpInt(float fromFraction, float toFraction, float fraction, int start, int end) {
        if (fraction < fromFraction) {
            return start;
        }
        if (fraction > toFraction) {
            return end;
        }
        // The cast truncates toward zero.
        return (int) lerp(start, end, (fraction - fromFraction) / (toFraction - fromFraction));
    }

    public static float lerp(float start, float end, float fraction) {
        return DispatcherAdapter.offsetScale(end, start, fraction, start);
    }

    /**
     * Runs action once, right before view is next drawn; the listener removes itself after that
     * one call.
     */
    public static OneShotPreDrawListener doOnPreDraw(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
