package unnamed;

import kotlin.text.StringsKt;

/**
 * Static string tests used from Java code, each with an explicit ignoreCase flag.
 */
public final class StringMatching {
    private StringMatching() {
    }

    /**
     * True when other occurs in text; with ignoreCase the characters are compared case-insensitively.
     */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * True when text begins with prefix; with ignoreCase the prefix is compared case-insensitively.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Index of the first occurrence of other in text at or after startIndex, or -1. Bits of
     * defaultMask mark arguments left at their defaults: 2 for startIndex (0), 4 for ignoreCase
     * (false).
     */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            startIndex = 0;
        }
        if ((defaultMask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
