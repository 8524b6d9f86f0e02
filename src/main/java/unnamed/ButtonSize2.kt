/*
 * Describes button sizing as composable getters for padding, text style, icon size, icon spacing
 * and label rounding. Small and Medium are fixed presets that supply only padding, text style and
 * icon size, inheriting the interface defaults for spacing and rounding. Custom takes every value
 * from its constructor. Because every getter is @Composable, it can only be read during
 * composition.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
@Stable
interface ButtonSize2 {
    @Composable
    fun getPaddingValues(): PaddingValues

    @Composable
    fun getIconSpacing(): Dp = viDimensions.iconSpacing

    @Composable
    fun getLabelRounding(): Dp = viDimensions.cards.smallerRounding

    @Composable
    fun getTextStyle(): TextStyle

    @Composable
    fun getIconSize(): Dp

    /**
     * Each value is fixed at construction. iconSpacingValue falls back to 8.dp, but
     * labelRoundingValue must be given even though the interface has a default for rounding.
     */
    data class Custom(
        val paddingValuesValue: PaddingValues,
        val textStyleValue: TextStyle,
        val iconSizeValue: Dp,
        val iconSpacingValue: Dp = 8.dp,
        val labelRoundingValue: Dp
    ) : ButtonSize2 {
        @Composable
        override fun getPaddingValues() = paddingValuesValue

        @Composable
        override fun getIconSpacing() = iconSpacingValue

        @Composable
        override fun getLabelRounding() = labelRoundingValue

        @Composable
        override fun getTextStyle() = textStyleValue

        @Composable
        override fun getIconSize() = iconSizeValue
    }

    data object Small : ButtonSize2 {
        @Composable
        override fun getPaddingValues() = PaddingValues(
            horizontal = 6.dp,
            vertical = 2.dp
        )

        @Composable
        override fun getTextStyle() = typographyChart.disabled

        @Composable
        override fun getIconSize() = 12.dp
    }

    data object Medium : ButtonSize2 {
        @Composable
        override fun getPaddingValues(): PaddingValues = PaddingValues(
            horizontal = viDimensions.inset.medium,
            vertical = viDimensions.inset.tiny
        )

        @Composable
        override fun getTextStyle() = typographyChart.hover

        @Composable
        override fun getIconSize() = viDimensions.cards.double
    }

    object ButtonSizes {
        /**
         * Holds only the Small and Medium presets, since Custom cannot exist without constructor
         * arguments.
         */
        val all = listOf(
            Small,
            Medium,
        )
    }
}
