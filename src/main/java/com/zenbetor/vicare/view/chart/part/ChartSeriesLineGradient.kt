/*
 * Draws one named series from a time-series store as a straight-segment line over a
 * gradient-filled area, positioned by a chart viewport. Data arrives through onResult and the
 * viewport through onViewportChanged. Each of them calls updatePaths, which rebuilds both paths
 * and shaders from whichever inputs are present and then invalidates, so onDraw only strokes the
 * cached paths. updateStyle sets seriesNameToDraw and the gradient colors that updatePaths reads,
 * so onResult and the config setter run it first. The selection is a single x value, and it is
 * cleared whenever the series has no entry at that x.
 */
package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines.PositionedGradientColors

import unnamed.ResultCallback7
import unnamed.ChartPathBuilder
import unnamed.ChartPathBuilder.Point2
import unnamed.ChartTouchHandler
import unnamed.ChartViewport
import unnamed.TimeSeriesStore

class ChartSeriesLineGradient(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs), ResultCallback7, ChartViewport.ChartEventListener, ChartTouchHandler.Listener {

    /**
     * lineWidth holds a dimension resource id, not pixels, and gradientAlpha is a 0–1 fraction of
     * full opacity for the fill.
     */
    data class Config(
        val gradientAlpha: Float = 0.3f,
        val lineWidth: Int = R.dimen.chart_common_line_width,
        val seriesName: String = "airQualityLine",
        val fillGradientReference: GradientReferenceColors = GradientReferenceColors(0f, 0f, PositionedGradientColors()),
        val lineGradientReference: GradientReferenceColors = GradientReferenceColors(0f, 0f, PositionedGradientColors())
    )

    private var viewport: ChartViewport? = null
    private var data: TimeSeriesStore? = null

    private var chartPath: Path? = null
    private var gradientPath: Path? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Assigned only in updateStyle and read by updatePaths when it builds the shaders.
     */
    private lateinit var fillGradientColors: PositionedGradientColors
    private lateinit var lineGradientColors: PositionedGradientColors

    /**
     * Null when nothing is selected or when the series has no entry at the chosen x.
     */
    private var selectedX: Long? = null

    private lateinit var seriesNameToDraw: String

    /**
     * Reapplies style and paths so a new width or new colors show on the current data without
     * waiting for new data.
     */
    var config: Config = Config()
        set(value) {
            field = value
            this.updateStyle()
            this.updatePaths(data, viewport)
        }

    /**
     * Data is stored before updateStyle runs, because updateStyle derives the gradient colors from
     * the data's min and max values.
     */
    override fun onResult(data: TimeSeriesStore) {
        this.data = data
        this.updateStyle()
        this.updatePaths(this.data, this.viewport)
    }

    private fun updatePaths(data: TimeSeriesStore?, viewport: ChartViewport?) {

        // Clearing both paths first means onDraw draws nothing while either the data or the
        // viewport is missing.
        chartPath = null
        gradientPath = null

        if (viewport != null && data != null) {

            val xPoints = data.getSampleTimes()
                .filter { viewport.isInXRange(it.toDouble(), 1.0) }

            val pathPoints = ArrayList<Point2>(xPoints.size).apply {
                for (x in xPoints) {
                    val viewX = viewport.xToViewX(x.toDouble(), this@ChartSeriesLineGradient)
                    // A sample time with no entry for this series becomes a point at value 0 that
                    // is flagged as a gap.
                    val entry = data.findEntry(seriesNameToDraw, x)
                    val viewY = viewport.yToViewY(this@ChartSeriesLineGradient, entry?.value ?: 0f)

                    add(Point2(viewX, viewY, entry == null))
                }
            }

            @Suppress("ReplaceSizeCheckWithIsNotEmpty")
            val effectivePoints = when {
                @Suppress("UNCHECKED_CAST")
                pathPoints.filterNot { it.isGap }.size == 1 -> ChartPathBuilder.splitPointAt(pathPoints, pathPoints.indexOfFirst { !it.isGap }, viewport.zoomedWidth) as List<Point2>
                else -> pathPoints
            }

            if (effectivePoints.size > 0) {
                val pair = ChartPathBuilder.buildNoCurvePaths(effectivePoints)
                chartPath = pair.chartPath
                // The fill outline runs from the end of the line down to the baseline at the
                // latest time, back along it to the earliest time, and then closes.
                gradientPath = pair.gradientPath.apply {
                    fillType = Path.FillType.EVEN_ODD
                    val y = viewport.yOffsetOf(this@ChartSeriesLineGradient)
                    data.let {
                        it.latestTime?.let { time -> this@apply.lineTo(viewport.xToViewX(time.toDouble(), this@ChartSeriesLineGradient), y) }
                        it.getEarliestTime()?.let { time -> this@apply.lineTo(viewport.xToViewX(time.toDouble(), this@ChartSeriesLineGradient), y) }
                    }
                    this@apply.close()
                }

                // Both shaders run vertically from 0 down to the baseline offset. CLAMP repeats
                // the end colors beyond that span.
                val gradientLength = viewport.yOffsetOf(this@ChartSeriesLineGradient)

                val fillGradient = LinearGradient(0f, 0f, 0f, gradientLength, fillGradientColors.colors(), fillGradientColors.positions(), Shader.TileMode.CLAMP)

                val lineGradient = LinearGradient(0f, 0f, 0f, gradientLength, lineGradientColors.colors(), lineGradientColors.positions(), Shader.TileMode.CLAMP)

                fillPaint.shader = fillGradient
                linePaint.shader = lineGradient
            }
        }

        // drop the selection if its entry is no longer in the data
        if (viewport != null && data != null && selectedX != null && data.findEntry(seriesNameToDraw, selectedX!!) == null) {
            selectedX = null
        }

        // This also invalidates when the paths were just cleared, so a stale drawing is removed.
        this.invalidate()
    }

    private fun updateStyle() {
        // The layout preview uses a fixed series name instead of the configured one.
        this.seriesNameToDraw = if (this.isInEditMode) {
            "test_primary"
        } else {
            this.config.seriesName
        }

        val lineWidth: Float = resources.getDimensionPixelSize(this.config.lineWidth).toFloat()

        this.linePaint.apply {
            strokeWidth = lineWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        this.fillPaint.apply {
            // The default 0.3 gives (255 × 0.3).toInt() = 76.
            alpha = (255 * this@ChartSeriesLineGradient.config.gradientAlpha).toInt()
            style = Paint.Style.FILL
        }

        // When interpolation returns null, the reference colors are used as they are.
        this.fillGradientColors = GradientColorResolver.interpolateColors(minDataValue, maxDataValue, this.config.fillGradientReference)
            ?: this.config.fillGradientReference.referenceColors

        this.lineGradientColors = GradientColorResolver.interpolateColors(minDataValue, maxDataValue, this.config.lineGradientReference)
            ?: this.config.lineGradientReference.referenceColors
    }

    /**
     * The selection is stored but no redraw is requested here.
     */
    override fun onPointSelected(data: TimeSeriesStore, selectedX: Long?, point: PointF) {
        this.selectedX = selectedX
        if (viewport != null && selectedX != null && data.findEntry(this.seriesNameToDraw, selectedX) == null) {
            this.selectedX = null
        }
    }

    override fun onViewportChanged(viewport: ChartViewport) {
        this.viewport = viewport
        this.updatePaths(data, this.viewport)
    }

    override fun onDraw(canvas: Canvas) {
        // The fill is drawn before the line so the line stays on top of it.
        gradientPath?.let { canvas.drawPath(it, fillPaint) }
        chartPath?.let { canvas.drawPath(it, linePaint) }
    }

    /**
     * Falls back to 0 when there is no data or flatEntries is empty. The same holds for
     * maxDataValue.
     */
    private val minDataValue: Float
        get() = data?.flatEntries?.minByOrNull { it.value }?.value ?: 0f

    private val maxDataValue: Float
        get() = data?.flatEntries?.maxByOrNull { it.value }?.value ?: 0f
}
