/*
 * Immutable pair of a value string and a unit string with value-based equality.
 */
package unnamed;

public final class ValueWithUnit2 {
    public final String value;
    public final String unit;

    public ValueWithUnit2(final String objectModelValue, final String unit)
    {
        this.value = objectModelValue;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueWithUnit2)) return false;
        ValueWithUnit2 unit1 = (ValueWithUnit2) o;
        // Both fields are dereferenced on this instance, so a null value or unit throws
        // NullPointerException here and in hashCode.
        return value.equals(unit1.value) && unit.equals(unit1.unit);
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * value.hashCode() + unit.hashCode(), so equal objects have equal hashes.
        int result = value.hashCode() * 31;
        return unit.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Values(value="+value+", unit="+unit+")";
    }
}
