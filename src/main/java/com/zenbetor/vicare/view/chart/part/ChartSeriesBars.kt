package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.zenbetor.vicare.R
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.ChartTouchHandler
import unnamed.ChartViewport
import unnamed.ResultCallback7
import unnamed.TimeSeriesStore

/**
 * Draws a series as a bar chart.
 *
 * Attributes:
 * - seriesNameToDraw(String): The name of the series that will be drawn
 * - barColor
 * - barAlpha
 * - barWidth
 * - minBarWidth
 * - barsInGroup
 * - indexInGroup
 */
class ChartSeriesBars(context: Context, attrs: AttributeSet?) : View(context, attrs),
    ResultCallback7,
    ChartViewport.ChartEventListener,
    ChartTouchHandler.Listener {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dimmedBarsPath = Path()
    private val highlightedBarsPath = Path()
    private lateinit var seriesNameToDraw: String

    /**
     * Rebuilds at once, so a name change takes effect as soon as data and a viewport are present.
     */
    fun setSeriesNameToDraw(name: String) {
        seriesNameToDraw = name
        rebuildBars(chartData, chartAxis)
    }

    private var chartData: TimeSeriesStore? = null
    private var chartAxis: ChartViewport? = null

    // Color and the path used to fill
    private var barColor: Int = 0

    fun setBarColor(color: Int) {
        barColor = color
        paint.color = color
        // Assigning a color also replaces the paint's alpha, so barAlpha is applied again. onDraw
        // resets alpha before each path in any case.
        paint.alpha = barAlpha
        invalidate()
    }

    private var barAlpha: Int = 255

    // Width relative to all bars that are rendered next to/in place of this one
    private var barWidthWeight: Float = 0f

    fun setBarWidthWeight(weight: Float) {
        barWidthWeight = weight
        rebuildBars(chartData, chartAxis)
    }

    // Bars will be filtered when they won't be visible in the current chart viewport.

    private val minBarWidth: Float // pixels

    private var barsInGroup: Int = 0 // bars in group; including current

    /**
     * Width and offsets are computed only in rebuildBars, so a new count changes the bars only
     * after the next rebuild.
     */
    fun setBarsInGroup(barsInGroup: Int) {
        this.barsInGroup = barsInGroup
        invalidate() // Re-render only
    }

    private var groupedBarIndex: Int = 0

    fun setGroupedBarIndex(groupedBarIndex: Int) {
        this.groupedBarIndex = groupedBarIndex
        invalidate() // Re-render only
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ChartSeriesBars,
            0,
            0
        )

        val configuredSeriesNameToDraw = typedArray.getString(
            R.styleable.ChartSeriesBars_seriesNameToDraw
        ) ?: error("Please provide seriesNameToDraw")

        // The attribute is still required in the editor, because the error above is raised before
        // this check.
        this.seriesNameToDraw = if (isInEditMode) { // sample id for preview in editor
            "test_primary"
        } else {
            configuredSeriesNameToDraw
        }

        this.barColor = typedArray.getColor(R.styleable.ChartSeriesBars_barColor, Color.RED)

        this.barWidthWeight = typedArray.getFloat(R.styleable.ChartSeriesBars_barWidth, 0.66f)

        this.minBarWidth = typedArray.getDimensionPixelSize(R.styleable.ChartSeriesBars_minBarWidth, 1).toFloat()

        this.barsInGroup = typedArray.getInt(R.styleable.ChartSeriesBars_barsInGroup, 1)
        this.groupedBarIndex = typedArray.getInt(R.styleable.ChartSeriesBars_indexInGroup, 0)

        paint.color = barColor
        paint.style = Paint.Style.FILL

        // Base 1 turns a fraction into 0..1, then into a paint alpha. For example, 50% gives 0.5 *
        // 255 = 127.5, which rounds to 128.
        barAlpha = (typedArray.getFraction(R.styleable.ChartSeriesBars_barAlpha, 1, 1, 1f) * 255.0).roundToInt()
        typedArray.recycle()
    }

    override fun onResult(result: TimeSeriesStore) {
        chartData = result
        rebuildBars(result, chartAxis)
    }

    private fun rebuildBars(data: TimeSeriesStore?, axis: ChartViewport?) {
        // Both paths are cleared on every call, so the early return below leaves nothing drawn.
        dimmedBarsPath.rewind()
        highlightedBarsPath.rewind()

        if (axis == null || data == null || data.samplesById.count() <= 0) {
            invalidate()
            return
        }

        // Bar width (ignoring min bar width and paddings)
        val pathWidthPx = axis.zoomedWidth * barWidthWeight
        // The weighted width is split evenly across the group and never goes below minBarWidth. A
        // zero count falls back to minBarWidth instead of dividing by zero. For example, 60 * 0.66
        // / 2 = 19.8 px.
        val barWidth = barsInGroup.let { barsInGroup ->
            if (barsInGroup != 0) max(minBarWidth, pathWidthPx / barsInGroup) else minBarWidth
        }

        // Horizontal offset to place grouped bars side by side
        val groupOffset = (barWidth * groupedBarIndex)
        // Offset for the first bar to render in the group including offset (pos/neg. bars)
        val baseOffset = (barWidth * barsInGroup) / 2.0f

        data.getSeries(seriesNameToDraw).forEach {
            val (sampleId, value) = it.sampleId to it.value

            // Filter bars that are not in view or should be drawn with a different path
            if (!axis.isInXRange(sampleId.toDouble(), 1.0)) return@forEach
            // With no selection, every bar goes to the highlighted path at full opacity. Once a
            // time is selected, only that sample stays opaque and the rest are drawn with
            // barAlpha.
            if (highlightedTime != null && sampleId != highlightedTime) {
                // This is the bar's left edge. With barWidth 10, 3 bars and index 1, it is x - 15
                // + 10 = x - 5, so the middle bar is centered on the sample.
                val centerX = axis.xToViewX(
                    sampleId.toDouble(),
                    this
                ) - baseOffset + groupOffset

                // Height mapping
                val barTop = axis.yToViewY(this, value)
                val barBottom = axis.yToViewY(this, 0.0f)

                // Height needed to fill all the space (gaps, intervals ...)
                // Actual positions will be floored/rounded by rasterizer
                val viewBarWidth = barWidth
                dimmedBarsPath.addRect(
                    centerX,
                    barTop,
                    centerX + viewBarWidth,
                    barBottom,
                    Path.Direction.CW
                )
            } else {
                val centerX = axis.xToViewX(
                    sampleId.toDouble(),
                    this
                ) - baseOffset + groupOffset

                // Height mapping
                val barTop = axis.yToViewY(this, value)
                val barBottom = axis.yToViewY(this, 0.0f)

                // Height needed to fill all the space (gaps, intervals ...)
                // Actual positions will be floored/rounded by rasterizer
                val viewBarWidth = barWidth
                highlightedBarsPath.addRect(
                    centerX,
                    barTop,
                    centerX + viewBarWidth,
                    barBottom,
                    Path.Direction.CW
                )
                highlightedBarsPath.close()
            }
        }

        if (!dimmedBarsPath.isEmpty) {
            dimmedBarsPath.close()
        }

        invalidate()
    }

    private var highlightedTime: Long? = null

    /**
     * A null time clears the highlight, so all bars are drawn at full opacity again.
     */
    override fun onPointSelected(data: TimeSeriesStore, selectedTime: Long?, point: PointF) {
        this.highlightedTime = selectedTime
        rebuildBars(data, chartAxis)
    }

    override fun onViewportChanged(viewport: ChartViewport) {
        this.chartAxis = viewport
        rebuildBars(chartData, viewport)
    }

    override fun onDraw(canvas: Canvas) {
        if (!dimmedBarsPath.isEmpty) {
            // One paint is shared by both paths, so alpha is set before each draw.
            paint.alpha = barAlpha
            canvas.drawPath(dimmedBarsPath, paint)
        }
        if (!highlightedBarsPath.isEmpty) {
            paint.alpha = 255
            canvas.drawPath(highlightedBarsPath, paint)
        }
    }
}
