package unnamed;

import android.view.animation.Interpolator;

public final class EasingInterpolator implements Interpolator {
    public final Distribution easing;

    public EasingInterpolator(Distribution easing) {
        this.easing = easing;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return (float) this.easing.valueAt(f);
    }
}
