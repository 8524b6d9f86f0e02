/*
 * Compose modifier element for static text with selection support. a() builds a new
 * SelectionStaticTextDelegate node from every constructor parameter. b() pushes the current
 * parameters into an existing node and reports which groups of them changed. equals and hashCode
 * let Compose decide whether b() needs to run: text, style and other values are compared by value,
 * and the callbacks by identity.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextLayoutResult as ModifierState

class StyledTextElement(
    val text: androidx.compose.ui.text.AnnotatedString,
    val style: TextStyle,
    val fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    val onTextLayout: ((ModifierState) -> Unit)?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<androidx.compose.ui.text.AnnotatedString.Range<PlaceholderData>>?,
    val onPlaceholderLayout: ((List<Rect2>) -> Unit)?,
    val onTextLayoutResult: ((SelectionStaticTextDelegate.Result) -> Unit)?
) : ab9() {
    
    override fun a(): androidx.compose.ui.Modifier.Node {
        return SelectionStaticTextDelegate(
            text,
            style,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            placeholders,
            onPlaceholderLayout,
            null,
            onTextLayoutResult
        )
    }
    
    override fun b(node: androidx.compose.ui.Modifier.Node) {
        val textNode = node as SelectionStaticTextDelegate
        val oldStyle = textNode.currentStyle
        // When the style is the same instance, the layout comparison is skipped. When it is a
        // different instance, the style counts as changed only if its layout part differs, so a
        // different instance with the same layout gives false.
        val styleChanged = if (style !== oldStyle) {
            !style.layoutStyle.sameLayoutAs(oldStyle.layoutStyle)
        } else {
            false
        }
        // Each update call returns whether its part changed. All four run before applyChanges, so
        // every new value reaches the node even when an earlier group already reported a change.
        val textChanged = textNode.updateText(text)
        val layoutChanged = textNode.updateLayoutParameters(
            style, placeholders, minLines, maxLines, softWrap, fontFamilyResolver, overflow
        )
        // The null passed here sits in the same argument position as the null that a() passes to
        // the node constructor.
        val callbacksChanged = textNode.updateCallbacks(onTextLayout, onPlaceholderLayout, null, onTextLayoutResult)
        textNode.applyChanges(
            styleChanged, textChanged, layoutChanged, callbacksChanged
        )
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyledTextElement) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        // Callbacks are compared by reference, so a new lambda instance counts as a difference
        // even when its body is the same.
        if (onTextLayout !== other.onTextLayout) return false
        if (onTextLayoutResult !== other.onTextLayoutResult) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = text.hashCode() * 31
        result = HashCodes.accumulate(style, result, 31)
        result = (fontFamilyResolver.hashCode() + result) * 31
        result = (result + (onTextLayout?.hashCode() ?: 0)) * 31
        // This folds overflow, softWrap, maxLines and minLines into the running hash in that
        // order, each step multiplying by 31, as the other fields do.
        result = ((FunctionalHelper.hashBoolean(ViewStateAdapter.hashCombine(overflow, result, 31), 31, softWrap) + maxLines) * 31 + minLines) * 31
        result = (result + (placeholders?.hashCode() ?: 0)) * 31
        // 29791 == 31 * 31 * 31
        result = (result + (onPlaceholderLayout?.hashCode() ?: 0)) * 29791
        return result + (onTextLayoutResult?.hashCode() ?: 0)
    }
}
