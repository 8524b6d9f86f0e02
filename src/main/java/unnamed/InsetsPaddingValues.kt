package unnamed
import androidx.compose.ui.unit.Dp

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.PaddingValues

/**
 * Padding values derived from the given insets, converted with the given density.
 */
data class InsetsPaddingValues(
    val insets: IntrinsicDimension, // The insets to be used for the padding
    val density: DensityConverter
) : PaddingValues {
    /**
     * Every value is read in pixels from insets and converted to Dp with the same density. Only b
     * and c depend on the layout direction.
     */
    override fun a(): Dp = density.toDpFromPxInt(
        insets.minIntrinsicHeight(density)
    )

    override fun b(layoutDirection: LayoutDirection): Dp = density.toDpFromPxInt(
        insets.minIntrinsicWidthForDirection(density, layoutDirection)
    )

    override fun c(layoutDirection: LayoutDirection): Dp = density.toDpFromPxInt(
        insets.minIntrinsicHeightForDirection(density, layoutDirection)
    )

    override fun d(): Dp = density.toDpFromPxInt(
        insets.minIntrinsicWidth(density)
    )

}
