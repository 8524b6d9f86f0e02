package unnamed;

/**
 * An animation over vectors of type V: the value and velocity at a play time given the initial
 * value, the target value and the initial velocity, the time the animation takes and the
 * velocity it ends with. Times are in nanoseconds.
 */
public interface VectorizedSpec<V extends VectorBase> {

    /**
     * A spec runs for a finite time unless it says otherwise; a spec that never ends (such as an
     * infinite repeat) returns true.
     */
    default boolean isInfinite() {
        return false;
    }

    V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

    long getDurationNanos(V initialValue, V targetValue, V initialVelocity);

    V getEndVelocity(V initialValue, V targetValue, V initialVelocity);
}
