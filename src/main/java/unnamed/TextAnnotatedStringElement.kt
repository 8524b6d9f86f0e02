/*
 * Node element for static annotated text: a() builds a SelectionStaticTextModifier from the text,
 * style, font resolver, layout options, callbacks and semantics holder, and b() pushes these
 * values into an existing node. b() computes four change flags before applying them in one call,
 * then stores semantics as the node's selection controller and invalidates the layout node. equals
 * and hashCode cover the same eleven properties.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

class TextAnnotatedStringElement(
  private val text: androidx.compose.ui.text.AnnotatedString,
  private val style: TextStyle,
  private val fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
  private val onTextLayout: Function1<ModifierState, Unit>?,
  private val overflow: Int,
  private val softWrap: Boolean,
  private val maxLines: Int,
  private val minLines: Int,
  private val placeholders: List<androidx.compose.ui.text.AnnotatedString.Range<PlaceholderData>>?,
  private val onPlaceholderLayout: Function1<List<Rect2>, Unit>?,
  private val semantics: SessionStateHolder?
) : ModifierNodeElement<SelectionStaticTextModifier>() {

  override fun a() = SelectionStaticTextModifier(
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
    semantics
  )

  override fun b(node: SelectionStaticTextModifier) {
    val bounds = node.modifierOrNull
    val previousStyle = bounds.visibilityOrNull
    // Styles whose layout parts are equivalent count as unchanged even when they are different
    // objects, so only layout-affecting differences set this flag.
    val layoutChanged = style !== previousStyle && !style.layout.isEquivalentTo(previousStyle.layout)
    val textChanged = bounds.textChanged(text)
    val layoutSettingsChanged = bounds.styleChanged(
      style,
      placeholders,
      minLines,
      maxLines,
      softWrap,
      fontFamilyResolver,
      overflow
    )
    val callbacksChanged = bounds.buildCallbacks(
      onTextLayout,
      onPlaceholderLayout,
      semantics,
      null
    )

    bounds.applyChanges(
      layoutChanged,
      textChanged,
      layoutSettingsChanged,
      callbacksChanged
    )

    node.selectionController = semantics

    // Invalidation runs after every update, even when no flag is set.
    LayoutNodeAccess.getLayoutNode(node).invalidate()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is TextAnnotatedStringElement) return false

    return text == other.text &&
      style == other.style &&
      placeholders == other.placeholders &&
      fontFamilyResolver == other.fontFamilyResolver &&
      onTextLayout === other.onTextLayout &&
      overflow == other.overflow &&
      softWrap == other.softWrap &&
      maxLines == other.maxLines &&
      minLines == other.minLines &&
      onPlaceholderLayout === other.onPlaceholderLayout &&
      semantics == other.semantics
  }

  /**
   * Properties fold in with multiplier 31, null callbacks, placeholders and semantics add 0, and
   * the result ends multiplied by 961, which is 31 squared.
   */
  override fun hashCode(): Int {
    var result = text.hashCode() * 31
    result = ObjectHashing.hashWith(style, result, 31)
    result = (fontFamilyResolver.hashCode() + result) * 31
    result = (result + (onTextLayout?.hashCode() ?: 0)) * 31
    result = ((SetDisjointHelpers.hashBoolean(IntHashing.hashWith(overflow, result, 31), 31, softWrap) + maxLines) * 31 + minLines) * 31
    result = (result + (placeholders?.hashCode() ?: 0)) * 31
    result = (result + (onPlaceholderLayout?.hashCode() ?: 0)) * 31
    return (result + (semantics?.hashCode() ?: 0)) * 961
  }
}
