package com.zenbetor.vicare.view.rangedblocks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel

/**
 * A bar of blocks along a range of 1000 units; a subclass decides the blocks in drawBlocks and
 * draws each with drawBlock in its level's colour.
 */
abstract class RangedBlocksWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    enum class FillMode {
        Filled,
        FilledWithoutDefaultIcon
    }

    private val blockPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var locators: ScheduleLocators? = null

    var fillMode: FillMode = FillMode.Filled
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The level that blocks without a level of their own are drawn with.
     */
    var defaultLevel: ScheduleLevel? = null

    val levelLocators: ScheduleLocators
        get() = locators ?: throw IllegalStateException("level locators not set")

    fun setLevelLocators(levelLocators: ScheduleLocators) {
        locators = levelLocators
        invalidate()
    }

    abstract fun drawBlocks(canvas: Canvas)

    /**
     * Fills the part from start to end (in 1000ths of the inner width) with the locator's colour:
     * colorRes, else the colour resource backgroundColor (a price level's only colour); transparent
     * without either.
     */
    fun drawBlock(canvas: Canvas, start: Int, end: Int, locator: LevelLocator) {
        val innerWidth = (width - paddingLeft - paddingRight).toFloat()
        val left = paddingLeft + innerWidth * start / 1000f
        val right = paddingLeft + innerWidth * end / 1000f
        val colorRes = if (locator.colorRes != 0) locator.colorRes else locator.backgroundColor
        blockPaint.color = if (colorRes != 0) ContextCompat.getColor(context, colorRes) else 0
        canvas.drawRect(left, paddingTop.toFloat(), right, (height - paddingBottom).toFloat(), blockPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing can be coloured before the locators are known.
        if (locators != null) {
            drawBlocks(canvas)
        }
    }
}
