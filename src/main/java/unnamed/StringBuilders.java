package unnamed;

/**
 * The string-building steps of toString methods and messages. Each overload takes its arguments
 * in the order its callers pass them and appends them in reading order.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** prefix + value + suffix, open for further appends: "ActionX(actionId=" 12 "){next=". */
    public static StringBuilder withInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startWith(int value, String prefix, String suffix) {
        return withInt(value, prefix, suffix);
    }

    public static StringBuilder wrapInt(int value, String prefix, String suffix) {
        return withInt(value, prefix, suffix);
    }

    public static StringBuilder of(int value, String prefix, String suffix) {
        return withInt(value, prefix, suffix);
    }

    /** prefix + first + middle + second + suffix: "start=" 1 ", end=" 5 ", stepping=". */
    public static StringBuilder of(String prefix, int first, int second, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    /** prefix + value + middle + text + suffix, open for further appends. */
    public static StringBuilder start(int value, String prefix, String middle, String text, String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(text).append(suffix);
    }

    /** prefix + first + "-" + second + "-": startWithInts("step-", 1, 2, "-", "-") gives "step-1-2-". */
    public static StringBuilder startWithInts(String prefix, int first, int second, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /** sb + prefix + value. */
    public static String appendAndToString(int value, String prefix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /** sb + value + suffix. */
    public static String appendAndBuild(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** sb + separator + text. */
    public static String append(StringBuilder sb, String separator, String text) {
        sb.append(separator);
        sb.append(text);
        return sb.toString();
    }

    /** sb + value + closing. */
    public static String appendClosing(StringBuilder sb, float value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** sb + value + closing. */
    public static String appendClosing(StringBuilder sb, int value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** sb + text + closing. */
    public static String appendClosing(StringBuilder sb, String text, char closing) {
        sb.append(text);
        sb.append(closing);
        return sb.toString();
    }

    /** sb + open + value + closing: appendAndBuild(sb, "[", 3, "]"). */
    public static String appendAndBuild(StringBuilder sb, String open, int value, String closing) {
        sb.append(open);
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** sb + first + middle + second + suffix, left open in sb. */
    public static StringBuilder appendFloatPair(StringBuilder sb, float first, String middle, float second, String suffix) {
        return sb.append(first).append(middle).append(second).append(suffix);
    }

    /** Appends the parts to sb; returns what sb then holds. */
    public static String appendAll(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** prefix followed by what sb holds. */
    public static String withPrefix(StringBuilder sb, String prefix) {
        return prefix + sb;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder borrowBuilder() {
        return new StringBuilder();
    }

    public static String releaseBuilder(StringBuilder sb) {
        return sb.toString();
    }
}
