package unnamed;

/**
 * A width and height packed into one long (width in the high 32 bits, height in the low 32 bits),
 * as Compose's IntSize value class stores them; this is the boxed form that Java code passes
 * around. Two values are equal when their packed longs are.
 */
public final class IntSizeValue {
    public final long value;

    public IntSizeValue(long value) {
        this.value = value;
    }

    public final long getPackedValue() {
        return this.value;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSizeValue && ((IntSizeValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return ((int) (this.value >> 32)) + " x " + ((int) this.value);
    }
}
