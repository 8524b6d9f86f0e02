/*
 * Adjusts the overflow delta from another OverflowDeltaProvider so that it lines up with the
 * pager's page grid. overflowDelta first asks the base behavior. It then either extends that delta
 * in steps of pageSize plus pageSpacing, starting from the negated offset read from
 * pagerState.f_3, or derives a one-page step from lastScrolledForward and clamps it to plus or
 * minus maxValue. In horizontal right-to-left layouts the offset is mirrored within one page.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.abs

/**
 * Wraps a base behavior and aligns its result with the pager's page offset.
 */
internal class PagerFlingAdjuster(
    private val pagerState: PagerState,
    private val baseBehavior: OverflowDeltaProvider,
    private val layoutDirection: LayoutDirection,
) : OverflowDeltaProvider {

    override fun overflowDelta(
        velocity: Float,
        availableValue: Float,
        maxValue: Float,
    ): Float {
        val baseDelta = baseBehavior.overflowDelta(velocity, availableValue, maxValue)
        // lowerLimit is true when velocity plus availableValue exceeds maxValue for positive
        // velocity, or is at most 1 otherwise.
        val lowerLimit = when {
            velocity > 0f -> velocity + availableValue > maxValue
            else -> velocity + availableValue <= 1.0f
        }

        return if (abs(baseDelta) != 0f && lowerLimit) {
            // Mirrors the offset within one page; for example, page size 100, spacing 10 and f_3
            // of 30 give 80.
            val currentOffset = if (
                layoutDirection == LayoutDirection.Rtl && pagerState.layoutInfo.a() == Orientation.Horizontal
            ) {
                (pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing) - pagerState.f_3
            } else {
                pagerState.f_3
            }
            // step by whole pages until the base delta is reached
            var visibleDirection = currentOffset * -1f
            // Example: page size 100, spacing 10, offset 30, base delta 150 gives -30, then 80,
            // then 190, which is returned.
            while (baseDelta > 0f && visibleDirection < baseDelta) {
                visibleDirection += (pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing).toFloat()
            }
            while (baseDelta < 0f && visibleDirection > baseDelta) {
                visibleDirection -= (pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing).toFloat()
            }
            visibleDirection
        } else {
            // clamp within overflow
            if (abs(pagerState.f_3).toDouble() < 1e-6) {
                return 0f
            }
            val currentOffset = if (
                layoutDirection == LayoutDirection.Rtl && pagerState.layoutInfo.a() == Orientation.Horizontal
            ) {
                (pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing) - pagerState.f_3
            } else {
                pagerState.f_3
            }
            var theta = currentOffset * -1f
            // In mirrored layouts the extra page is added when the last scroll was not forward;
            // otherwise it is added when it was.
            if (layoutDirection == LayoutDirection.Rtl && pagerState.layoutInfo.a() == Orientation.Horizontal) {
                if (!pagerState.lastScrolledForward) {
                    theta += (pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing).toFloat()
                }
            } else if (pagerState.lastScrolledForward) {
                theta += (pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing).toFloat()
            }
            // For example, theta 140 with maxValue 120 returns 120.
            theta.coerceIn(-maxValue, maxValue)
        }
    }

}
