/*
 * Forwards changes to Android's animator duration scale, storing each new scale in durationScale
 * on the handler reached through the owner callback's this$0.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleCallback owner;

    public DurationScaleListener(AnimationHandler.DurationScaleCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(float scale) {
        this.owner.this$0.durationScale = scale;
    }
}
