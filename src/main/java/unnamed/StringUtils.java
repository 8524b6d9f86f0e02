/*
 * Stateless static helpers, several built on others. contains calls the five-argument indexOf from
 * index 0, and the single-delimiter split wraps its delimiter in an array. truncate is takeFirst,
 * and isNullOrBlank guards isBlank against null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * String helpers of the Kotlin standard library, in the static form the Java code calls them.
 * Where a call carries a trailing defaults mask, the mask only says which arguments the caller
 * left at their default and is otherwise ignored.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for an empty text or one of whitespace only.
     */
    public static boolean isBlank(CharSequence text) {
        // Scans every character. For an empty text the loop never runs, so the result is true.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || isBlank(text);
    }

    /**
     * The text without leading and trailing whitespace.
     */
    public static CharSequence trim(CharSequence text) {
        // Two phases share one loop: while startFound is false it moves start past leading
        // whitespace, then it walks end back. "  ab " ends with start 2 and end 3, giving "ab". An
        // all-whitespace text leaves start past end, and the result is empty.
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            boolean match = Character.isWhitespace(text.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!match) {
                    break;
                }
                end--;
            }
        }
        return text.subSequence(start, end + 1);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text, other.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        // Only the order of the two indices is checked here; an index outside the text fails
        // inside StringBuilder.append. ("hello", 1, 3, "XY") gives "hXYlo", returned as the
        // builder itself.
        if (endIndex < startIndex) {
            throw new IndexOutOfBoundsException("End index (" + endIndex + ") is less than start index (" + startIndex + ").");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(text, 0, startIndex);
        sb.append(replacement);
        sb.append(text, endIndex, text.length());
        return sb;
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        String s = text.toString();
        if (!ignoreCase) {
            // A negative startIndex is clamped to 0 on both paths.
            return s.indexOf(other, Math.max(startIndex, 0));
        }
        // Tries each start position where other still fits. ("Hello", "LL") compares at 0, 1 and 2
        // and returns 2.
        for (int i = Math.max(startIndex, 0); i <= s.length() - other.length(); i++) {
            if (s.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOf(int defaults, CharSequence text, String other) {
        return text.toString().indexOf(other);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return text.toString().indexOf(c, Math.max(startIndex, 0));
    }

    public static int lastIndexOf(int defaults, CharSequence text, String other) {
        return text.toString().lastIndexOf(other);
    }

    /**
     * The parts between the delimiters, empty parts kept.
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        int i = 0;
        // Runs one position past the end so the last index is also examined. Delimiters are tried
        // in array order, and empty ones are skipped. "a,,b" with "," gives [a, "", b], and "a,"
        // gives [a, ""].
        while (i <= s.length()) {
            String found = null;
            for (String d : delimiters) {
                if (!d.isEmpty() && s.startsWith(d, i)) {
                    found = d;
                    break;
                }
            }
            if (found != null) {
                parts.add(s.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        // The rest after the last delimiter is always added, so an empty text yields one empty
        // part.
        parts.add(s.substring(start));
        return parts;
    }

    public static List<String> split(CharSequence text, String delimiter) {
        return split(text, new String[]{delimiter});
    }

    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        int index = text.lastIndexOf(delimiter);
        // index + 1 skips the delimiter itself: "a/b/c" with '/' gives "c", and a trailing
        // delimiter gives an empty text.
        return index == -1 ? missingDelimiterValue : text.substring(index + 1);
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /**
     * Equal texts, ignoring case when asked; false when either is null.
     */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        if (text == null || other == null) {
            return false;
        }
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    public static String takeFirst(int n, String text) {
        // An n above the length returns the whole text; a negative n makes substring throw.
        return text.substring(0, Math.min(n, text.length()));
    }

    public static String takeLast(int n, String text) {
        // Keeps the last min(n, length) characters: n = 2 on "hello" gives "lo".
        return text.substring(text.length() - Math.min(n, text.length()));
    }

    public static String truncate(int n, String text) {
        return takeFirst(n, text);
    }

    /**
     * The text left-padded with '0' to length, e.g. "5" to "05".
     */
    public static String padStart(int length, String text) {
        StringBuilder sb = new StringBuilder();
        // Adds one '0' per missing character. A text at or over the length is returned whole and
        // never cut, so "123" padded to 2 stays "123".
        for (int i = text.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * prefix followed by the number.
     */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    public static String join(String separator, Iterable<?> items) {
        StringBuilder sb = new StringBuilder();
        Iterator<?> it = items.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            // The separator goes in only when another item follows. [1, 2, 3] with ", " gives "1,
            // 2, 3", and no items give an empty text.
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }
}
