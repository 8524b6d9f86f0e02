package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * String steps of toString methods and messages; arguments in the order callers pass them,
 * appended in reading order.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    /** prefix + value + suffix, open for further appends. */
    public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** sb + value + closing. */
    public static String appendAndClose(String closing, StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** sb + value + closing. */
    public static String appendFloatChar(StringBuilder sb, float value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** sb + text + closing. */
    public static String appendTwo(StringBuilder sb, String text, String closing) {
        sb.append(text);
        sb.append(closing);
        return sb.toString();
    }

    /** prefix followed by what sb holds. */
    public static String prefixed(StringBuilder sb, String prefix) {
        return prefix + sb;
    }

    /** sb + prefix + value. */
    public static String appendPrefixed(int value, String prefix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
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
