package com.zenbetor.vicare.util.formatter

import androidx.annotation.ColorInt
import java.util.Locale

/**
 * Colour values for HTML texts whose string resources hold `<font color=%1$s>` placeholders:
 * the colour as "#RRGGBB" (alpha dropped), optionally followed by a font face.
 */
object ColorFormatter {

    private val FORMAT_SPECIFIER = Regex("%(\\d+\\$)?[-#+ 0,(<]*\\d*(\\.\\d+)?([a-zA-Z%])")

    /**
     * The alpha byte is masked off and the value padded to six digits, e.g. 0xFF336699 gives
     * "#336699".
     */
    @JvmStatic
    fun formatColorAsHex(@ColorInt color: Int): String =
        String.format(Locale.US, "#%06X", 0xFFFFFF and color)

    /**
     * The quoted colour and the font face as attributes of an open font tag, e.g.
     * "#336699" face="sans-serif".
     */
    @JvmStatic
    fun formatColorAsHexWithFont(@ColorInt color: Int, fontFace: String): String =
        "\"${formatColorAsHex(color)}\" face=\"$fontFace\""

    /**
     * Fills every format parameter of [text] with the same colour and font value, so each
     * highlighted part is styled alike.
     */
    @JvmStatic
    fun formatAllParameters(text: String, @ColorInt color: Int, fontFace: String): String {
        var sequential = 0
        var highestIndex = 0
        FORMAT_SPECIFIER.findAll(text).forEach { match ->
            val conversion = match.groupValues[3]
            // "%%", "%n" and "%<s" (the previous argument again) take no argument of their own.
            if (conversion == "%" || conversion == "n" || match.value.contains('<')) return@forEach
            val index = match.groupValues[1]
            if (index.isNotEmpty()) {
                highestIndex = maxOf(highestIndex, index.dropLast(1).toInt())
            } else {
                sequential++
            }
        }
        val count = maxOf(sequential, highestIndex)
        if (count == 0) return text
        val value = formatColorAsHexWithFont(color, fontFace)
        return String.format(text, *Array(count) { value })
    }
}
