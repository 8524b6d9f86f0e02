/*
 * Pattern whose first group captures a leading run of word characters, followed by anything at
 * all.
 */
package unnamed;

import java.util.regex.Pattern;

public final class WordPatterns {
    public static final Pattern WORD_PATTERN = Pattern.compile("(\\w+).*");
}
