package unnamed;

import java.util.ArrayList;
import java.util.List;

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

    /** prefix + first + middle + second + suffix: of("start=", 1, 5, ", end=", ", stepping=") gives "start=1, end=5, stepping=". */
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

    /** a + b + c + d + e, open for further appends. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder borrowBuilder() {
        return new StringBuilder();
    }

    public static String releaseBuilder(StringBuilder sb) {
        return sb.toString();
    }

    /** first + a + second + b + third, open for further appends. */
    public static StringBuilder startWith(String first, String second, String third, boolean a, boolean b) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** sb + value + closing. */
    public static String appendAndClose(String closing, StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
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

    /** prefix + value (a StringBuilder gives what it holds). */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Splits text at every occurrence of any of the delimiters (the first delimiter that matches at
     * a position wins); "a.b" with "." gives [a, b], an empty text gives [""].
     */
    public static List<String> split(String text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(text.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
