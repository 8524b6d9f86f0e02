/*
 * Lottie keyframe animation that holds one fixed value instead of a keyframe list; its value
 * always comes from the interpolator, given that value as both start and end.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import java.util.Collections;

public final class ConstantKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A constantValue;

    public ConstantKeyframe(TextValueInterpolator textValueInterpolator, A value) {
        // There are no keyframes, so the base class gets an empty list.
        super(Collections.emptyList());
        setInterpolator(textValueInterpolator);
        this.constantValue = value;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final void notifyListeners() {
        // With no interpolator set, progress changes notify no listeners.
        if (this.interpolator != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final A getValue() {
        // The interpolator must not be null here; both frames are 0 and all three progress
        // arguments are the raw stored progress.
        return (A) this.interpolator.interpolate(0.0f, 0.0f, this.constantValue, this.constantValue, this.progress, this.progress, this.progress);
    }

    @Override
    public final void setProgress(float progress) {
        // Stored as given, without clamping; only getValue reads it.
        this.progress = progress;
    }

    @Override
    public final A getValue(Keyframe<K> keyframe, float progress) {
        return getValue();
    }
}
