/*
 * A Factory that returns the one value given at construction on every get, with no creation logic
 * of its own. A null value is returned as null.
 */
package unnamed;

public final class ConstantProvider<T> implements dagger.internal.Factory<T> {
    public final T value;

    public ConstantProvider(T t) {
        this.value = t;
    }

    /**
     * The factory form the wiring code calls (DailyBlocksScheduleFragment, HeatingCircuitSettingsFragment).
     */
    public static <T> ConstantProvider<T> create(T value) {
        return new ConstantProvider<>(value);
    }

    @Override
    public final T get() {
        return this.value;
    }
}
