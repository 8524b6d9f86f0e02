/*
 * Chooses where a dropdown popup goes by trying candidate placements in a fixed order and keeping
 * the first one that fits the window. On each axis it tries anchor-relative candidates first and
 * then one window-edge candidate, which is used as-is if nothing earlier fits. All candidates are
 * built once in init from the content offset and density. Every calculation then reports the
 * anchor and the chosen menu rectangle through onPositionCalculated.
 */
package unnamed
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

import androidx.compose.ui.unit.LayoutDirection

internal class DropdownMenuPositionProvider(
    private val contentOffset: DpOffset,
    private val density: Density,
    private val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    /**
     * Vertical margin between the window edge and the content.
     */
    private val verticalMargin: Int

    // Compute horizontal position.
    private val startToAnchorStart: HorizontalMenuPositionProvider
    private val endToAnchorEnd: HorizontalMenuPositionProvider
    private val leftToWindowMargin: HorizontalWindowMarginPosition
    private val rightToWindowMargin: HorizontalWindowMarginPosition

    // Compute vertical position.
    private val topToAnchorTop: VerticalMenuPositionProvider
    private val bottomToAnchorBottom: VerticalMenuPositionProvider
    private val centerToAnchorTop: VerticalMenuPositionProvider
    private val topToWindowMargin: VerticalWindowMarginPosition
    private val bottomToWindowMargin: VerticalWindowMarginPosition
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Compute horizontal position.
        val toRight = anchorBounds.center.x < windowSize.width / 2
        var x = 0
        // toRight picks the fallback candidate. For example, an anchor centred at x 300 in a
        // 1080-px window gives 300 < 540, so the left-margin candidate is used; otherwise the
        // right-margin one is.
        val horizontalPositionProviders = listOf(
            startToAnchorStart,
            endToAnchorEnd,
            if (toRight) leftToWindowMargin else rightToWindowMargin
        )
        for (i in horizontalPositionProviders.indices) {
            val positionProvider = horizontalPositionProviders[i]
            x = positionProvider.calculatePosition(
                anchorBounds,
                windowSize,
                popupContentSize.width,
                layoutDirection
            )

            // Ignore providers that place us off-screen, if `x` is out-of-bounds on all
            // providers, then the last one wins.
            if (i == horizontalPositionProviders.lastIndex ||
                x >= 0 && x + popupContentSize.width <= windowSize.width) {
                break
            }
        }

        // Compute vertical position.
        var y = 0
        // The vertical fallback follows the same rule on y: an anchor centred in the top half of
        // the window falls back to the top-margin candidate, otherwise to the bottom-margin one.
        val verticalPositionProviders = listOf(
            topToAnchorTop,
            bottomToAnchorBottom,
            centerToAnchorTop,
            if (anchorBounds.center.y < windowSize.height / 2) {
                topToWindowMargin
            } else {
                bottomToWindowMargin
            }
        )
        for (i in verticalPositionProviders.indices) {
            val positionProvider = verticalPositionProviders[i]
            y = positionProvider.calculatePosition(anchorBounds, windowSize, popupContentSize.height)
            // Unlike the horizontal test, this one keeps verticalMargin clear at both ends. With a
            // 96-px margin, a 2000-px window and 400-px content, y is accepted only in 96..1504;
            // otherwise the last candidate's y is kept unchanged.
            if (i == verticalPositionProviders.lastIndex ||
                y >= verticalMargin && y + popupContentSize.height <= windowSize.height - verticalMargin) {
                break
            }
        }
        // The listener is called on every calculation, receiving the anchor bounds and the menu's
        // final bounds at the returned offset.
        return IntOffset(x, y).also {
            onPositionCalculated(anchorBounds, IntRect(it, popupContentSize))
        }
    }

    /**
     * Hash and equality use only the constructor inputs plus verticalMargin. The candidate fields
     * are left out because init derives them from contentOffset and density alone.
     */
    override fun hashCode(): Int {
        var hashCode = contentOffset.hashCode()
        hashCode = 31 * hashCode + density.hashCode()
        hashCode = 31 * hashCode + verticalMargin
        hashCode = 31 * hashCode + onPositionCalculated.hashCode()
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DropdownMenuPositionProvider) {
            return false
        }
        return contentOffset == other.contentOffset &&
            density == other.density &&
            verticalMargin == other.verticalMargin &&
            onPositionCalculated == other.onPositionCalculated
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(" +
            "contentOffset=$contentOffset, " +
            "density=$density, " +
            "verticalMargin=$verticalMargin, " +
            "onPositionCalculated=$onPositionCalculated)"
    }

    /**
     * Assigns each val exactly once. verticalMargin is set first because both vertical
     * window-margin candidates take it. The content offset is rounded to pixels per axis before
     * the anchor-relative candidates are built.
     */
    init {
        verticalMargin = with(density) { Dp(48.0f).roundToPx() }
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        startToAnchorStart = HorizontalMenuPositionProvider(Alignment.Start, Alignment.Start, contentOffsetX)
        endToAnchorEnd = HorizontalMenuPositionProvider(Alignment.End, Alignment.End, contentOffsetX)
        leftToWindowMargin = HorizontalWindowMarginPosition(HorizontalEdgeAlignment.Left)
        rightToWindowMargin = HorizontalWindowMarginPosition(HorizontalEdgeAlignment.Right)
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }
        topToAnchorTop = VerticalMenuPositionProvider(Alignment.Top, Alignment.Bottom, contentOffsetY)
        bottomToAnchorBottom = VerticalMenuPositionProvider(Alignment.Bottom, Alignment.Top, contentOffsetY)
        centerToAnchorTop = VerticalMenuPositionProvider(Alignment.CenterVertically, Alignment.Top, contentOffsetY)
        topToWindowMargin = VerticalWindowMarginPosition(Alignment.Top, verticalMargin)
        bottomToWindowMargin = VerticalWindowMarginPosition(Alignment.Bottom, verticalMargin)
    }
}
