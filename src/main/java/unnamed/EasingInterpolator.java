/*
 * Adapts a ConstraintLayout Easing curve to Android's Interpolator: progress f maps to
 * easing.get(f), narrowed from double to float.
 */
package unnamed;

import android.view.animation.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

public final class EasingInterpolator implements Interpolator {
    public final Easing easing;

    public EasingInterpolator(Easing easing) {
        this.easing = easing;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return (float) this.easing.get(f);
    }
}
