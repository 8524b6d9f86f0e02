package unnamed;

/**
 * The string-building steps of toString methods; arguments in the order callers pass them,
 * appended in reading order.
 */
public final class StringBuilderHelpers {

    private StringBuilderHelpers() {
    }

    /** prefix + value + suffix, open for further appends. */
    public static StringBuilder startWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startWith(int value, String prefix, String suffix) {
        return startWithInt(value, prefix, suffix);
    }

    /** first + a + second + b + third, open for further appends. */
    public static StringBuilder startWith(String first, String second, String third, boolean a, boolean b) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** sb + text + closing. */
    public static String appendAndBuild(StringBuilder sb, String text, String closing) {
        sb.append(text);
        sb.append(closing);
        return sb.toString();
    }
}
