/*
 * Fades a view's alpha between two fixed values as a ValueAnimator advances.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public final float from;

    public final float to;

    public AlphaUpdateListener(View view, float from, float to) {
        this.view = view;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must emit Float values or this cast fails; the value is passed to
        // clampedLerp with a 0..1 input range.
        float fraction = (Float) animation.getAnimatedValue();
        view.setAlpha(ViewUtils.clampedLerp(from, to, 0.0F, 1.0F, fraction, false));
    }
}
