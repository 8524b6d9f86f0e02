/*
 * A key describing a typeface lookup by family, weight, style, synthesis flags and resource loader
 * cache key. equals compares all five fields, and toString spells out the style and synthesis
 * codes.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle || fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        // The weight enters the hash as its numeric weight, while equals compares the fontWeight
        // objects; a null family or cache key hashes as 0.
        var result = ((fontFamily?.hashCode() ?: 0) * 31 + fontWeight.weight) * 31
        result = (fontStyle.hashCode() + result) * 31
        result = (fontSynthesis.hashCode() + result) * 31
        return result + (resourceLoaderCacheKey?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Style code 0 prints Normal and 1 Italic; any other code prints Invalid.
        val style = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
        // Synthesis codes 0, 1, 2 and 65535 have names; any other value, such as 3, prints
        // Invalid.
        val synthesis = when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            65535 -> "All"
            else -> "Invalid"
        }
        return "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, fontStyle=$style, " +
            "fontSynthesis=$synthesis, resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
