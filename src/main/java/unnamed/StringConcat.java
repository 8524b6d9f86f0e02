package unnamed;

/**
 * String concatenation steps of messages and toString methods; arguments in the order callers
 * pass them.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** prefix + value, e.g. concat(3, "at index ") gives "at index 3". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** The parts one after the other. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat3(Object... parts) {
        return concat(parts);
    }

    public static String concat4(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /** prefix + value. */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    /** prefix + value. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** sb + value + closing. */
    public static String appendClose(StringBuilder sb, int value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** prefix + first + middle + second + suffix, open for further appends. */
    public static StringBuilder withTwoNumbers(String prefix, int first, int second, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
