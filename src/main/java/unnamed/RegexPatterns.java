package unnamed;

import kotlin.text.Regex;

public final class RegexPatterns {
    // Characters that are neither letters, digits nor whitespace
    public static final Regex NON_LETTER_PATTERN;
    public static final Regex WHITESPACE;

    static {
        // \P{L} excludes letters of any script, not only ASCII ones.
        NON_LETTER_PATTERN = new Regex("[\\P{L}&&[^0-9]&&[^\\s]]");
        WHITESPACE = new Regex("\\s+");
    }
}
