/*
 * Wraps a Compose TextLayoutInput so that two inputs count as equal when they would lay out text
 * the same way. Text, placeholders, line limit, wrapping, overflow, density, direction and
 * constraints are compared as values. The style is compared only on its layout-affecting
 * attributes, and the font family resolver must be the same instance. The file-level suppression
 * of visibility errors lets the code reach Compose members hidden from this module. hashCode
 * builds a combined style hash from the span style fields, the paragraph style and the platform
 * style, then folds it into the hash of the other inputs with the usual multiply-by-31 pattern.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.text.TextLayoutInput

class TextParagraphHolder(val paragraph: TextLayoutInput) {
    override fun equals(other: Any?): Boolean {
        // The font family resolver is compared by reference, not by equals, unlike every other
        // field here.
        return this === other || (other is TextParagraphHolder &&
                paragraph.text == other.paragraph.text &&
                paragraph.style.hasSameLayoutAffectingAttributes(other.paragraph.style) &&
                paragraph.placeholders == other.paragraph.placeholders &&
                paragraph.maxLines == other.paragraph.maxLines &&
                paragraph.softWrap == other.paragraph.softWrap &&
                paragraph.overflow == other.paragraph.overflow &&
                paragraph.density == other.paragraph.density &&
                paragraph.layoutDirection == other.paragraph.layoutDirection &&
                paragraph.fontFamilyResolver === other.paragraph.fontFamilyResolver &&
                paragraph.constraints == other.paragraph.constraints)
    }

    override fun hashCode(): Int {
        var result = paragraph.text.hashCode()
        // Takes the span part of the style; its fields are folded one by one into styleHash,
        // starting from the font size.
        val paragraphStyle = paragraph.style.spanStyle
        // Hash of the style attributes that affect layout
        var styleHash = paragraphStyle.fontSize.hashCode()
        // The numeric weight is used directly, so a null weight adds 0.
        styleHash = 31 * styleHash + (paragraphStyle.fontWeight?.weight ?: 0)
        // Font style, synthesis, baseline shift and locale list are unwrapped to their inner value
        // before hashing; each null contributes 0.
        styleHash = 31 * styleHash + (paragraphStyle.fontStyle?.let { it.value.hashCode() } ?: 0)
        styleHash = 31 * styleHash + (paragraphStyle.fontSynthesis?.let { it.value.hashCode() } ?: 0)
        styleHash = 31 * styleHash + (paragraphStyle.fontFamily?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (paragraphStyle.fontFeatureSettings?.hashCode() ?: 0)
        styleHash = 31 * styleHash + paragraphStyle.letterSpacing.hashCode()
        styleHash = 31 * styleHash + (paragraphStyle.baselineShift?.let { it.multiplier.hashCode() } ?: 0)
        styleHash = 31 * styleHash + (paragraphStyle.textGeometricTransform?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (paragraphStyle.localeList?.let { it.localeList.hashCode() } ?: 0)
        styleHash = 31 * styleHash + paragraphStyle.background.hashCode()
        styleHash = 31 * styleHash + (paragraphStyle.platformStyle?.hashCode() ?: 0)
        // The paragraph-level part of the style is hashed as a whole instead of field by field.
        val paragraphStyleInternal = paragraph.style.paragraphStyle
        styleHash = 31 * styleHash + (paragraphStyleInternal.hashCode())
        val paragraphStyleInternalPlatform = paragraph.style.platformStyle
        styleHash = 31 * styleHash + (paragraphStyleInternalPlatform?.hashCode() ?: 0)
        // The finished style hash enters the main hash right after the text, matching the order of
        // the remaining checks in equals.
        result = 31 * result + styleHash
        result = 31 * result + paragraph.placeholders.hashCode()
        // maxLines is an Int, so it is added as is without calling hashCode.
        result = 31 * result + paragraph.maxLines
        result = 31 * result + paragraph.softWrap.hashCode()
        result = 31 * result + paragraph.overflow.hashCode()
        result = 31 * result + paragraph.density.hashCode()
        result = 31 * result + paragraph.layoutDirection.hashCode()
        result = 31 * result + paragraph.fontFamilyResolver.hashCode()
        result = 31 * result + paragraph.constraints.hashCode()
        return result
    }
}
