package unnamed;

import java.util.Objects;

/**
 * The steps of the data classes' hashCode methods: a field's hash is added to the running result
 * and the sum is multiplied (31 in every caller). Each overload takes its arguments in the order
 * its callers pass them.
 */
public final class HashCodes {

    private HashCodes() {
    }

    /** (a + b) * multiplier + last, e.g. combine(31, typeHash, 31, actionId). */
    public static int combine(int a, int b, int multiplier, int last) {
        return (a + b) * multiplier + last;
    }

    public static int combine(int a, int b, int multiplier) {
        return (a + b) * multiplier;
    }

    public static int combine(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int combine(Object value, int result, int multiplier) {
        return (Objects.hashCode(value) + result) * multiplier;
    }

    public static int hashWith(int result, int multiplier, Object value) {
        return (result + Objects.hashCode(value)) * multiplier;
    }


    public static int mixBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }


    public static int hashBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int accumulate(Object value, int result, int multiplier) {
        return (Objects.hashCode(value) + result) * multiplier;
    }
}
