/*
 * Provides a default overflowDelta calculation, plus a Constants holder with a shared
 * implementation and a spring spec.
 */
package unnamed;

public interface OverflowDeltaProvider {
    public static final Constants DEFAULTS = Constants.INSTANCE;

    default float overflowDelta(float startValue, float offset, float maxDistance) {
        DEFAULTS.getClass();
        float newOffset = offset + startValue;
        // Non-zero only when startValue is negative and the new offset is within maxDistance, or
        // startValue is non-negative and the new offset is beyond it; then the value of smaller
        // magnitude wins. E.g. start 5, offset 10, max 12: newOffset 15, 5 < 3 is false, so 3 is
        // returned.
        if ((startValue < 0.0f || newOffset > maxDistance) && (startValue >= 0.0f || newOffset <= maxDistance)) {
            float overflow = Math.abs(startValue);
            float overflowDeltaFactor = newOffset - maxDistance;
            return overflow < Math.abs(overflowDeltaFactor) ? startValue : overflowDeltaFactor;
        }
        return 0.0f;
    }

    public static final class Constants {
        public static final Constants INSTANCE = new Constants();
        public static final AnimatedValueSpec DEFAULT_SPEC = AnimationSpecFactoryKt.createSpring(0.0f, 0.0f, null, 7);
        public static final OverflowDeltaProvider DEFAULT_IMPL = new OverflowDeltaProvider() {
        };
    }
}
