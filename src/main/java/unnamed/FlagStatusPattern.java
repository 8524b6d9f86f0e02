/*
 * Holds a regex matching exactly four characters: 1, then three of n, N, y, Y or -. For example,
 * "1Yn-" matches.
 */
package unnamed;

import kotlin.text.Regex;

public final class FlagStatusPattern {
    public static final Regex statusPattern = new Regex("^[1][nNyY-][nNyY-][nNyY-]$");
}
