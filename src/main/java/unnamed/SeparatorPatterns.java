/*
 * Holds a shared regex matching one underscore or hyphen; for example, splitting a_b-c on it gives
 * three parts.
 */
package unnamed;

import kotlin.text.Regex;

public final class SeparatorPatterns {
    public static final Regex SEPARATOR = new Regex("[_\\-]");
}
