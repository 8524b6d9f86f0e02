package com.zenbetor.vicare.compose.ui

import unnamed.CollapsingToolbarState
import unnamed.LongScrollConnection
import unnamed.PixelVelocity
import unnamed.createAnimatedFloat
import unnamed.createSpring
import androidx.compose.animation.core.g

class CollapsingToolbarNestedScrollConnection(
    val toolbarState: CollapsingToolbarState
) : LongScrollConnection {
    /**
     * Offsets run from endCoordinate (collapsed) to 0 (expanded); coerceIn throws if endCoordinate
     * is greater than 0.
     */
    override fun getLongValue(source: Int, cons: Long): Long {
        // y is stored in the lower 32 bits
        val consumedY = Float.fromBits((cons and 0xffffffffL).toInt())

        if (consumedY < 0 && toolbarState.startCoordinate.value > toolbarState.endCoordinate) {

            val delta = consumedY // need to be consumed
            // For example, offset -20, end -100 and consumedY -50 give newOffset -70 and usedDelta
            // -50.
            val newOffset = (toolbarState.startCoordinate.value + delta).coerceIn(toolbarState.endCoordinate, 0f)
            
            val usedDelta = newOffset - toolbarState.startCoordinate.value // return how much is consumed
            toolbarState.startCoordinate.value = newOffset

            // x = 0 in the upper, y = usedDelta in the lower 32 bits
            return (usedDelta.toRawBits().toLong() and 0xffffffffL) or (0f.toRawBits().toLong() shl 32)
        }
        return 0x0L
    }

    override fun getLongInRange(source: Int, preConsumed: Long, available: Long): Long {
        val availableY = Float.fromBits((available and 0xffffffffL).toInt())

        // Expands only while the toolbar is partly collapsed, using scroll the child left
        // unconsumed.
        if (availableY > 0f && toolbarState.startCoordinate.value < 0f) {

            val delta = availableY // need to be consumed
            val newOffset = (toolbarState.startCoordinate.value + delta).coerceIn(toolbarState.endCoordinate, 0f)
            val usedDelta = newOffset - toolbarState.startCoordinate.value // return how much is consumed
            toolbarState.startCoordinate.value = newOffset

            return (usedDelta.toRawBits().toLong() and 0xffffffffL) or (0f.toRawBits().toLong() shl 32)
        }
        return 0x0L
    }

    override suspend fun fetchRangeValue(consumed: Long, available: Long): PixelVelocity {
        // A zero range would make the division NaN; 0 means fully expanded and 1 means fully
        // collapsed.
        val toolbarProgress = if (toolbarState.endCoordinate == 0f) 0f else {
            (toolbarState.startCoordinate.value / toolbarState.endCoordinate).coerceIn(0f, 1f)
        }

        // Only react/change when needed, start/end searching for collapse target point
        if (toolbarProgress > 0f && toolbarProgress < 1f) {
            val openAnim = createAnimatedFloat(toolbarState.startCoordinate.value)
            // For example, offset -60 of -100 is progress 0.6, so the toolbar snaps collapsed; at
            // 0.5 or below it snaps open.
            val target = when {
                toolbarProgress > 0.5f -> toolbarState.endCoordinate
                else -> 0f
            }

            openAnim.g(target, createSpring(stiffness = 400f)) { t, _ -> toolbarState.startCoordinate.value = t }
        }
        return PixelVelocity(0L)
    }
}
