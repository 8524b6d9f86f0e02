/*
 * Holds a Float value and a PowerFlagHolder spec in public final fields that the constructor sets
 * once.
 */
package unnamed;

public final class AnimationTarget<T, V extends VectorBase> {
    public final Float value;
    public final PowerFlagHolder<T, V> spec;

    public AnimationTarget(Float value, PowerFlagHolder spec) {
        this.value = value;
        this.spec = spec;
    }
}
