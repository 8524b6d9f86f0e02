/*
 * Tween animation spec that reports its duration and delay in milliseconds and delegates value and
 * velocity sampling to a VectorizedAnimationSpecImpl driven by a TimedCurveInterpolator.
 */
package unnamed;

public final class TweenVectorSpec<V extends VectorBase> implements ConvertedValue<V> {
    public final int duration;
    public final int delay;
    public final VectorizedAnimationSpecImpl<V> spec;

    public TweenVectorSpec(int duration, int delay, FloatTransform easing) {
        this.duration = duration;
        this.delay = delay;
        // The interpolator receives the same duration, delay and easing, so the getters stay
        // consistent with what sampling uses. The fields are final, so changing the timing
        // requires a new instance.
        this.spec = new VectorizedAnimationSpecImpl<>(new TimedCurveInterpolator(duration, delay, easing));
    }

    @Override
    public final int getDurationMillis() {
        return this.duration;
    }

    @Override
    public final int getDelayMillis() {
        return this.delay;
    }

    @Override
    public final V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        return this.spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        return this.spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
