/*
 * Applies font synthesis to a platform Typeface. When the mask allows it and the loaded font lacks
 * the requested bold weight or style, it creates a derived Typeface. Any other object, or a
 * request needing no synthesis, is returned unchanged.
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import android.graphics.Typeface

fun applyFontStyle(
    displayUnitFontStyleMask: Int,
    typeFace: Any,
    font: Font,
    fontWeight: FontWeight,
    fontStyle: Int
): Any {
    if (typeFace !is Typeface) {
        return typeFace
    }

    // Bit 1 allows a synthesized weight, bit 2 a synthesized style
    val synthesizeWeight = (displayUnitFontStyleMask and 1) != 0 &&
        font.weight != fontWeight &&
        fontWeight >= FontWeight.W600 &&
        font.weight.weight < FontWeight.W600.weight
    // Style is synthesized whenever the requested style value differs from the font's.
    val synthesizeStyle = (displayUnitFontStyleMask and 2) != 0 && fontStyle != font.style.value

    if (!synthesizeStyle && !synthesizeWeight) {
        return typeFace
    }

    // Example: a W400 font, W700 requested, mask 1 gives weight 700 with the font's own italic
    // flag; requesting W500 from it synthesizes nothing, since only weights of 600 and up qualify.
    val finalWeight = if (synthesizeWeight) fontWeight.weight else font.weight.weight
    // Style value 1 is italic; otherwise the font's own style decides.
    val finalItalic = if (synthesizeStyle) fontStyle == 1 else font.style.value == 1
    return Typeface.create(typeFace, finalWeight, finalItalic)
}
