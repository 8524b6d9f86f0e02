/*
 * Adapts a PaddingValues to IntrinsicDimension. Each intrinsic method turns one padding side into
 * whole pixels with the given DensityConverter's roundToPx. toString, equals and hashCode all
 * depend only on the wrapped value.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.PaddingValues

class PaddingValuesLayoutAdapter(internal val paddingValues: PaddingValues) : IntrinsicDimension {
    /**
     * Prints left, top, right and bottom, with left and right resolved for left-to-right layout.
     */
    override fun toString(): String {
        return "PaddingValues(" +
                "${DpFormat.format(paddingValues.calculateLeftPadding(LayoutDirection.Ltr))}, " +
                "${DpFormat.format(paddingValues.calculateTopPadding())}, " +
                "${DpFormat.format(paddingValues.calculateRightPadding(LayoutDirection.Ltr))}, " +
                "${DpFormat.format(paddingValues.calculateBottomPadding())}" +
                ")"
    }

    /**
     * Uses the top padding, which needs no layout direction.
     */
    override fun minIntrinsicWidth(density: DensityConverter): Int {
        return density.roundToPx(paddingValues.calculateTopPadding())
    }

    /**
     * Left padding is resolved for the given direction before conversion.
     */
    override fun minIntrinsicWidthForDirection(density: DensityConverter, layoutDirection: LayoutDirection): Int {
        return density.roundToPx(paddingValues.calculateLeftPadding(layoutDirection))
    }

    /**
     * Uses the bottom padding, which needs no layout direction.
     */
    override fun minIntrinsicHeight(density: DensityConverter): Int {
        return density.roundToPx(paddingValues.calculateBottomPadding())
    }

    /**
     * Right padding is resolved for the given direction before conversion.
     */
    override fun minIntrinsicHeightForDirection(density: DensityConverter, layoutDirection: LayoutDirection): Int {
        return density.roundToPx(paddingValues.calculateRightPadding(layoutDirection))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingValuesLayoutAdapter) return false

        // Two adapters are equal exactly when their wrapped PaddingValues are equal, which keeps
        // this consistent with hashCode.
        return other.paddingValues == this.paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }
}
