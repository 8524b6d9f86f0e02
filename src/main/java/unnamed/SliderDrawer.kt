/*
 * Draws a slider track split at the thumb: first the segment past the thumb, then the segment
 * before it, each kept a gap away from the thumb, and last the tick marks outside that gap.
 * Positions are measured in pixels along the slider's axis from the track start. For horizontal
 * right-to-left layout, x offsets are mirrored against the width. Segments go to kbc.d with their
 * color and corner radii, while onCenterDrawn and tickDrawer receive the stop point and each tick.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

class SliderDrawer(
    val sliderState: SliderState,
    val startTrackColor: Color,
    val endTrackColor: Color,
    val inactiveTickColor: Color,
    val activeTickColor: Color,
    val gapSize: Dp,
    val trackEndOffset: Dp,
    val onCenterDrawn: (DrawScope.(Offset) -> Unit)?,
    val tickDrawer: DrawScope.(Offset, Color) -> Unit
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // No track thickness is given, so half of the cross-axis size is used as the corner radius
            val trackThickness = Dp.Unspecified
            // Half the cross-axis size becomes the outer corner radius r: a horizontal track 8px
            // tall gives r = 4px.
            val halfThickness = if (trackThickness == Dp.Unspecified) {
                (if (sliderState.orientation == Orientation.Vertical) size.width else size.height) / 2f
            } else {
                trackThickness.toPx()
            }
            val tickFractions = sliderState.tickFractions
            val fraction = sliderState.coercedValueAsFraction
            val thumbWidth = sliderState.thumbWidth.toDp()
            val thumbHeight = sliderState.thumbHeight.toDp()
            val outerRadiusDp = halfThickness.toDp()
            val orientation = sliderState.orientation
            val isVerticalSlider = orientation == Orientation.Vertical
            val isRtl = layoutDirection == LayoutDirection.Rtl
            val isRtlHorizontal = isRtl && !isVerticalSlider
            val outerRadius = outerRadiusDp.toPx()
            val trackLength = if (isVerticalSlider) size.height else size.width

            // On the first or last tick the thumb position spans the whole track length
            val isAtEdgeTick = fraction == tickFractions.firstOrNull() || fraction == tickFractions.lastOrNull()
            // Otherwise the thumb is kept r from each end. With L = 200px, r = 4px and fraction
            // 0.5, this gives 192 × 0.5 + 4 = 100px. Without ticks, fraction 1 gives 200px.
            val thumbPosition = if (tickFractions.isEmpty() || isAtEdgeTick) {
                (trackLength - 0f) * fraction + 0f
            } else {
                (trackLength - 0f - outerRadius * 2f) * fraction + 0f + outerRadius
            }
            val insideCornerRadius = trackEndOffset.toPx()
            // The gap reaches from the thumb center past half the thumb along the axis: gapSize
            // 2dp with a 4dp-wide thumb at density 2 gives 4 + 4 = 8px.
            val gapWidth = if (gapSize > 0.dp) {
                if (isVerticalSlider) {
                    gapSize.toPx() + thumbHeight.toPx() / 2f
                } else {
                    gapSize.toPx() + thumbWidth.toPx() / 2f
                }
            } else {
                0f
            }

            // The segment past the thumb is drawn only if more than r remains after the gap. With
            // L = 200, a gap of 8 and r = 4, the thumb must be below 188px.
            if (thumbPosition < trackLength - gapWidth - outerRadius) {
                val startCorner = if (isRtlHorizontal) outerRadius else insideCornerRadius
                val endCorner = if (isRtlHorizontal) insideCornerRadius else outerRadius
                val start = thumbPosition + gapWidth
                val length = trackLength - start
                val partOffset = when {
                    isVerticalSlider -> Offset(0f, start)
                    isRtl -> Offset(0f, 0f)
                    else -> Offset(start, 0f)
                }
                val partSize = when {
                    isVerticalSlider -> Size(size.width, length)
                    // In horizontal right-to-left layout, this segment is mirrored to the left
                    // edge, spanning from 0 to width minus start.
                    isRtl -> Size(size.width - start, size.height)
                    else -> Size(length, size.height)
                }
                kbc.d(this, orientation, partOffset, partSize, startTrackColor, startCorner, endCorner)
                val stopOffset = when {
                    // The stop point sits r before the track end, where a tick at fraction 1 would
                    // land. It is reported only when this segment is drawn.
                    isVerticalSlider -> Offset(center.x, trackLength - outerRadius)
                    isRtl -> Offset(outerRadius, center.y)
                    else -> Offset(trackLength - outerRadius, center.y)
                }
                onCenterDrawn?.invoke(this, stopOffset)
            }

            val end2 = thumbPosition - gapWidth
            val startCorner2 = if (!isRtlHorizontal) outerRadius else insideCornerRadius
            val endCorner2 = if (isRtlHorizontal) outerRadius else insideCornerRadius
            val length2 = if (isRtlHorizontal) end2 else end2 - 0f
            // The segment before the thumb is skipped when it is no longer than its leading corner
            // radius, so a thumb near the start draws nothing there.
            if (length2 > startCorner2) {
                val partOffset = when {
                    isVerticalSlider -> Offset(0f, 0f)
                    isRtl -> Offset(size.width - end2, 0f)
                    else -> Offset(0f, 0f)
                }
                val partSize = when {
                    isVerticalSlider -> Size(size.width, length2)
                    isRtl -> Size(end2, size.height)
                    else -> Size(length2, size.height)
                }
                kbc.d(this, orientation, partOffset, partSize, endTrackColor, startCorner2, endCorner2)
            }

            val sliderStart = 0f + outerRadius
            val sliderEnd = trackLength - outerRadius
            val gapStart = thumbPosition - gapWidth
            val gapEnd = thumbPosition + gapWidth
            // Ticks are spread from r to L − r, so fraction 0.25 on the 200px track lands at 4 +
            // 192 × 0.25 = 52px. Ticks within the gap on either side of the thumb are not drawn.
            tickFractions.forEachIndexed { index, position ->
                // The last tick is skipped when onCenterDrawn is set
                if (onCenterDrawn == null || index != tickFractions.size - 1) {
                    val lerp = lerp(sliderStart, sliderEnd, position)
                    if (lerp !in gapStart..gapEnd) {
                        val tickOffset = when {
                            isVerticalSlider -> Offset(center.x, lerp)
                            isRtl -> Offset(size.width - lerp, center.y)
                            else -> Offset(lerp, center.y)
                        }
                        // Ticks up to the end of the segment before the thumb get the active
                        // color; all others get the inactive one.
                        val tickColor = if (lerp >= 0f && lerp <= end2) activeTickColor else inactiveTickColor
                        tickDrawer(this, tickOffset, tickColor)
                    }
                }
            }
        }
    }
}
