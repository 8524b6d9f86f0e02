/*
 * Moves a small round marker so its centre sits on the chart point at the right end of the
 * viewport's zoomed range and at currentValue, then draws it as a filled oval with a smaller oval
 * of a second colour inside. The currentValue setter, onResult and onViewportChanged all call
 * updatePosition, which does nothing until data, chart and value are all present.
 */
package com.zenbetor.vicare.view.chart.part.temperature

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.zenbetor.vicare.R
import unnamed.ChartViewport
import unnamed.ResultCallback7
import unnamed.TimeSeriesStore

/**
 * This view draws a dot marking the current temperature at the end of the zoomed range
 * of a [ChartViewport].
 */
class CurrentTemperatureDot @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ResultCallback7, ChartViewport.ChartEventListener {

    /**
     * Starts at 0 rather than null, so a position is computed as soon as data and chart arrive.
     */
    var currentValue: Float? = 0f
        set(value) {
            field = value
            updatePosition(data, chart, value)
        }

    var data: TimeSeriesStore? = null

    var chart: ChartViewport? = null

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // The theme attribute is resolved with references followed, and its data is used as the
        // colour.
        color = TypedValue().apply {
            context.theme.resolveAttribute(
                R.attr.colorWeatherChartTemperatureCurrentHighlight,
                this,
                true
            )
        }.data
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = TypedValue().apply {
            context.theme.resolveAttribute(
                R.attr.colorWeatherChartTemperatureCurrent,
                this,
                true
            )
        }.data
    }

    fun updatePosition(data: TimeSeriesStore?, chart: ChartViewport?, currentValue: Float?) {
        when {
            data == null -> return
            chart == null -> return
            currentValue == null -> return
        }
        // Before the first layout the width is 0, so the measured size is used instead.
        val viewWidth = run {
            val actual = width.toFloat()
            if (actual == 0f) measuredWidth.toFloat() else actual
        }
        val viewHeight = run {
            val actual = height.toFloat()
            if (actual == 0f) measuredHeight.toFloat() else actual
        }
        val centerX = chart.xToViewX(chart.zoomedRange.right, this)
        val centerY = chart.yToViewY(this, currentValue)
        // Setting x and y moves the view through its translation; a centre at 200 with width 40
        // puts x at 180.
        x = centerX - viewWidth / 2f
        y = centerY - viewHeight / 2f
        invalidate()
    }

    override fun onResult(t: TimeSeriesStore?) {
        data = t
        updatePosition(data, chart, currentValue)
    }

    override fun onViewportChanged(chart: ChartViewport) {
        this.chart = chart
        updatePosition(data, chart, currentValue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A 40-pixel-wide view gets an inner oval inset 10 on each side, half the outer width.
        val highlightRx = width / 4f
        val highlightRy = height / 4f
        // The ovals below are in the parent's coordinates; the translation maps them onto this view.
        canvas.save()
        canvas.translate(-left.toFloat(), -top.toFloat())
        canvas.drawOval(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), highlightPaint)
        canvas.drawOval(left + highlightRx, top + highlightRy, right - highlightRx, bottom - highlightRy, paint)
        canvas.restore()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reassigning runs the setter, so the position is computed once inflation is done.
        currentValue = currentValue
    }
}
