package com.zenbetor.vicare.view.rangedblocks

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel

/**
 * One day of a schedule as a bar: the default level across the whole day, each block over its
 * part of the day in its own level (a schedule row's view).
 */
class DayBlocksWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RangedBlocksWidget(context, attrs, defStyle) {

    private var blocks: List<ScheduleBlock> = emptyList()

    fun update(blocks: List<ScheduleBlock>, defaultLevel: ScheduleLevel, locators: ScheduleLocators) {
        this.blocks = blocks
        this.defaultLevel = defaultLevel
        setLevelLocators(locators)
    }

    override fun drawBlocks(canvas: Canvas) {
        defaultLevel?.let { drawBlock(canvas, 0, 1000, levelLocators.locate(it)) }
        blocks.forEach {
            drawBlock(canvas, it.start.minutesOfDay * 1000 / MINUTES_OF_DAY, it.end.minutesOfDay * 1000 / MINUTES_OF_DAY, levelLocators.locate(it.level))
        }
    }

    private companion object {
        const val MINUTES_OF_DAY = 24 * 60
    }
}
