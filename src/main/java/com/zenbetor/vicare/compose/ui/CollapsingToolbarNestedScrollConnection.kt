/*
 * Nested-scroll connection that collapses and expands a toolbar by moving a stored offset. The
 * offset, valueState.floatValue, stays between toolbarState.value (fully collapsed, at or below
 * zero) and 0 (fully expanded). Upward scrolls collapse the toolbar before the child scrolls;
 * downward scroll left over by the child expands it. After a fling, a half-moved toolbar springs
 * to whichever end is nearer.
 */
package com.zenbetor.vicare.compose.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import unnamed.FloatStateHolder

class CollapsingToolbarNestedScrollConnection(
    val toolbarState: FloatStateHolder
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val consumedY = available.y

        // Acts only on upward scrolls while the toolbar can still collapse; example: offset -20,
        // min -100, available -50 gives new offset -70 and consumes -50.
        if (consumedY < 0 && toolbarState.valueState.floatValue > toolbarState.value) {

            val delta = consumedY // need to be consumed
            val newOffset = (toolbarState.valueState.floatValue + delta).coerceIn(toolbarState.value, 0f)
            
            // When the offset hits its limit, only part is consumed; with available -100 from -20
            // it consumes -80, and the child gets the remaining -20.
            val usedDelta = newOffset - toolbarState.valueState.floatValue // return how much is consumed
            toolbarState.valueState.floatValue = newOffset

            return Offset(0f, usedDelta)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val availableY = available.y

        // Expands only with downward scroll that the child left unused, while the toolbar is at
        // least partly collapsed.
        if (availableY > 0f && toolbarState.valueState.floatValue < 0f) {

            val delta = availableY // need to be consumed
            val newOffset = (toolbarState.valueState.floatValue + delta).coerceIn(toolbarState.value, 0f)
            val usedDelta = newOffset - toolbarState.valueState.floatValue // return how much is consumed
            toolbarState.valueState.floatValue = newOffset

            return Offset(0f, usedDelta)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // A zero range counts as expanded, which also avoids dividing by zero.
        val toolbarProgress = if (toolbarState.value == 0f) 0f else {
            (toolbarState.valueState.floatValue / toolbarState.value).coerceIn(0f, 1f)
        }

        // Only react/change when needed, start/end searching for collapse target point
        if (toolbarProgress > 0f && toolbarProgress < 1f) {
            val target = when {
                // Example: offset -60 with min -100 gives progress 0.6, so it springs to -100
                // (collapsed); progress 0.3 springs to 0.
                toolbarProgress > 0.5f -> toolbarState.value
                else -> 0f
            }

            animate(toolbarState.valueState.floatValue, target, animationSpec = spring(stiffness = 400f)) { t, _ -> toolbarState.valueState.floatValue = t }
        }
        // No velocity is ever consumed, so the parent gets all remaining fling velocity.
        return Velocity.Zero
    }
}
