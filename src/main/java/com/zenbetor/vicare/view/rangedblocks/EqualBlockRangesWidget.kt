/*
 * Draws `levels` as equal-width blocks by splitting a 0–1000 range into one slice per level. Each
 * slice is passed to `drawBlock` from the parent widget, together with the value `levelLocators`
 * returns for that level.
 */
package com.zenbetor.vicare.view.rangedblocks

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel

class EqualBlockRangesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RangedBlocksWidget(context, attrs, defStyle) {

    var levels: List<ScheduleLevel> = emptyList()

    init {
        fillMode = FillMode.Filled
    }

    override fun drawBlocks(canvas: Canvas) {
        // Each block spans 1000 divided by the level count, so 4 levels give offsets 250, 500, 750
        // and 1000. With no levels the division yields infinity, but the loop below never runs, so
        // nothing is drawn.
        val blockToDraw = 1000f / levels.count()
        var previousPosition = 0
        levels.forEachIndexed { index, level ->
            val offset = ((index + 1) * blockToDraw).toInt()
            drawBlock(canvas, previousPosition, offset, levelLocators.locate(level))
            previousPosition = offset
        }
    }
}
