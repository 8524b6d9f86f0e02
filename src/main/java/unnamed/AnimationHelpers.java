/*
 * Holds shared interpolator instances and two blend helpers. mapClamped maps a value from one
 * range into another and clamps it at both ends, and lerpInt blends ints with rounding.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimationHelpers {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final f45 emphasizedInterpolator = new f45();
    public static final e45 standardInterpolator = new e45();
    public static final mo8 pathInterpolator = new mo8(mo8.c);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float start, float stop, float fraction) {
        return DispatcherAdapter.offsetScale(stop, start, fraction, start);
    }

    public static float mapClamped(float startA, float stopA, float startB, float stopB, float value) {
        if (value <= startB) {
            return startA;
        }
        // Example: startB 0, stopB 10 and value 5 give fraction 0.5, so the result is halfway from
        // startA to stopA.
        return value >= stopB ? stopA : AnimationHelpers.lerp(startA, stopA, (value - startB) / (stopB - startB));
    }

    public static int lerpInt(int startA, float fraction, int stopA) {
        // Example: startA 10, stopA 20 and fraction 0.25 give round(2.5) = 3, so the result is 13.
        return Math.round(fraction * (stopA - startA)) + startA;
    }
}
