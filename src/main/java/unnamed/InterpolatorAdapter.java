/*
 * Adapts a Distribution to Android's Interpolator, returning easing.get(input) cast to float for
 * each fraction.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {

    public final Distribution easing;

    public InterpolatorAdapter(Distribution easing) {
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float input) {
        return (float) easing.get(input);
    }
}
