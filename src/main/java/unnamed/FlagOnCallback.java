/*
 * Marks the owning AnimatableTransform dirty each time the keyframe animation it listens to
 * reports a value change, and does nothing else.
 */
package unnamed;

public final class FlagOnCallback implements KeyframeAnimation.AnimationUpdateListener {
    public final AnimatableTransform owner;

    public FlagOnCallback(AnimatableTransform animatableTransform) {
        this.owner = animatableTransform;
    }

    @Override
    public final void onValueChanged() {
        AnimatableTransform animatableTransform = this.owner;
        animatableTransform.dirty = true;
    }
}
