/*
 * Holds either no value, when built with no argument, or a non-null value. getValue fails when the
 * value is absent.
 */
package unnamed;

public final class OptionalValue<T> {
    public final T value;

    public OptionalValue() {
        this.value = null;
    }

    /**
     * Null is rejected here, so an optional built with a value always reports present.
     */
    public OptionalValue(T aValue) {
        if (aValue == null) {
            final String s = "value for optional is empty.";
            CommonHelpers2.throwNullPointer(s);
            throw null;
        }
        this.value = aValue;
    }

    public final T getValue() {
        final T value = this.value;
        if (value != null) {
            return value;
        }

        final String s = "No value present";
        FunctionalHelper.throwNoSuchElement(s);
        return null;
    }

    public final boolean isPresent() {
        return this.value != null;
    }
}
