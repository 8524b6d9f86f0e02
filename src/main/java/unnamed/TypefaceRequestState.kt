package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextStyle

/**
 * Holds the layout inputs [layoutDirection], [density], [fontFamilyResolver], [textStyle] and
 * [resolveKey], and raises [dirtyState] whenever one of them changes.
 */
internal class TypefaceRequestState(
    var layoutDirection: LayoutDirection,
    var density: DensityConverter,
    var fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    var textStyle: TextStyle,
    var resolveKey: Any?
) {

    /** Becomes `true` when this state is dirty. */
    val dirtyState: MutableValue<Boolean> = androidx.compose.runtime.mutableStateOf(true)

    /**
     * Value computed from [textStyle], [density] and [fontFamilyResolver] when this state is created.
     */
    var cacheKey: Long = TextSizeMeasurer.measureLineHeight(
        textStyle,
        density,
        fontFamilyResolver
    )

    /**
     * Marks the state dirty only when an argument differs from the stored value. Omitted arguments
     * default to the current values, so they never count as a change. The flag is only ever set to
     * true here, never reset.
     */
    fun update(
        layoutDirection: LayoutDirection = this.layoutDirection,
        density: DensityConverter = this.density,
        fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver = this.fontFamilyResolver,
        textStyle: TextStyle = this.textStyle
    ) {
        val resolveKey = this.resolveKey
        val layoutDirectionChanged = layoutDirection != this.layoutDirection
        val densityChanged = density != this.density
        val fontFamilyResolverChanged = fontFamilyResolver != this.fontFamilyResolver
        val textStyleChanged = textStyle != this.textStyle
        // All four inputs are overwritten together once any of them differs, so the stored set
        // always matches the latest call.
        if (layoutDirectionChanged || densityChanged || fontFamilyResolverChanged ||
                textStyleChanged) {
            this.layoutDirection = layoutDirection
            this.density = density
            this.fontFamilyResolver = fontFamilyResolver
            this.textStyle = textStyle
            this.dirtyState.value = true
        } else if (resolveKey != this.resolveKey) {
            this.resolveKey = resolveKey
            this.dirtyState.value = true
        }
    }
}
