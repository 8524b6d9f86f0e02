/*
 * Draws one named series from a time-series store as a stroked path, with an optional
 * gradient-filled area under it and an optional highlight on a selected point. Data and viewport
 * arrive through onResult and onViewportChanged. Each of them triggers updateSeries, which maps
 * sample times to view points, builds the paths with ChartPathBuilder and ends by refreshing the
 * selection. onPointSelected refreshes only the selection. The selection step can override the
 * line paint's color and shader, which is why it runs after the paths are rebuilt. onDraw paints
 * the fill, then the line, then the selection dot.
 */
package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zenbetor.vicare.mobile.R
import unnamed.ChartPathBuilder
import unnamed.ChartTouchHandler
import unnamed.ChartViewport
import unnamed.DataPresentationManipulator
import unnamed.ResultCallback7
import unnamed.TimeSeriesStore

class ChartSeriesLine : View, ResultCallback7, ChartViewport.ChartEventListener, ChartTouchHandler.Listener {
    

    private var data: TimeSeriesStore? = null
    private var viewport: ChartViewport? = null

    private var linePath: Path? = null
    private var fillPath: Path? = null

    /**
     * The sample time of the selected point, or null when nothing is selected; it is cleared when
     * the series has no entry at that time.
     */
    private var selectedId: Long? = null

    /**
     * When set, the result of its manipulate call replaces the stored entry value as the y of each
     * plotted point.
     */
    var dataPresentationManipulator: DataPresentationManipulator? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Paints fillPath; its shader is the vertical gradient set in updateFillPath.
     */
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A square around the selected point, which onDraw draws as an oval.
     */
    private val selectionBounds = RectF()


    private lateinit var seriesNameToDraw: String
    private var lineColor: Int = 0
    private var showAllSeries = false
    private var highlightEnabled = false
    private var highlightRadius: Float = 0F
    private var highlightSize: Float = 0F
    
    private var fillArea = false
    @ColorInt
    private var fillStartColor: Int = 0
    @ColorInt
    private var fillEndColor: Int = 0

    private var dashLength: Float = 0f
    private lateinit var style: Style
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val styleable = R.styleable.ChartSeriesLine
        val a = context.obtainStyledAttributes(attrs, styleable, 0, 0)

        // The series name is required; if the attribute is missing, inflation throws.
        seriesNameToDraw = a.getString(R.styleable.ChartSeriesLine_chartSeriesLineSeriesName) ?: throw IllegalArgumentException("Please provide seriesNameToDraw")

        // In the layout editor the name is set to "test_primary" whatever the attribute says.
        if (isInEditMode) {
            this.seriesNameToDraw = "test_primary"
        }

        // Kept separately so updateSelection can restore the paint after a highlight shader has
        // changed it.
        lineColor = a.getColor(R.styleable.ChartSeriesLine_chartSeriesLineColor, Color.RED)
        linePaint.color = lineColor
        linePaint.strokeWidth = a.getDimensionPixelSize(R.styleable.ChartSeriesLine_chartSeriesLineStrokeWidth, 1).toFloat()
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeCap = Paint.Cap.ROUND

        showAllSeries = a.getBoolean(R.styleable.ChartSeriesLine_chartSeriesLineShowAllSeries, false)

        highlightEnabled = a.getBoolean(R.styleable.ChartSeriesLine_chartSeriesLineHighlightEnabled, false)
        fillPaint.color = a.getColor(R.styleable.ChartSeriesLine_chartSeriesLineHighlightColor, Color.RED)
        fillPaint.style = Paint.Style.FILL

        // Defaults to 100 px; this is the radius of the radial gradient used for highlighting.
        highlightRadius = a.getDimensionPixelSize(R.styleable.ChartSeriesLine_chartSeriesLineHighlightRadius, 100).toFloat()
        highlightSize = a.getDimensionPixelSize(R.styleable.ChartSeriesLine_chartSeriesLineHighlightSize, 1).toFloat()

        // The float attribute is scaled to the 0..255 range, so 0.5 gives alpha 127.
        gradientPaint.alpha = (255 * a.getFloat(R.styleable.ChartSeriesLine_chartSeriesLineGradientAlpha, 1f)).toInt()
        gradientPaint.style = Paint.Style.FILL
    
        fillArea = a.getBoolean(R.styleable.ChartSeriesLine_chartSeriesLineFillArea, false)
        fillStartColor = a.getColor(R.styleable.ChartSeriesLine_chartSeriesLineFillStartColor, ContextCompat.getColor(context, R.color.chartFillStart))
        fillEndColor = a.getColor(R.styleable.ChartSeriesLine_chartSeriesLineFillEndColor, ContextCompat.getColor(context, android.R.color.white))

        dashLength = a.getDimensionPixelSize(
            R.styleable.ChartSeriesLine_chartSeriesLineDashLength,
            0
        ).toFloat()

        style = Style.values()[a.getInt(R.styleable.ChartSeriesLine_chartSeriesLineStyle, 0)]

        if (style == Style.Dash && dashLength > 0) {
            // The intervals are [dashLength, 2 * dashLength], the same pattern ChartGrid uses.
            val intervals = FloatArray(2) { i -> dashLength + i * dashLength }
            linePaint.pathEffect = DashPathEffect(intervals, 0f)
        }
        
        a.recycle()
    }

    private fun closeFillPath(path: Path, data: TimeSeriesStore, viewport: ChartViewport) {
        // The baseline y of the fill, taken from the viewport's offset for this view.
        val bottom = viewport.yOffsetOf(this)
        // From the end of the path, the outline drops to the baseline at the latest time, runs
        // back to the earliest time, and close() joins it to the start of the path, enclosing the
        // area under the curve. If either time is null, that corner is skipped.
        data.getLatestTime()?.let {
            path.lineTo(viewport.xToViewX(it.toDouble(), this), bottom)
        }
        data.getEarliestTime()?.let {
            path.lineTo(viewport.xToViewX(it.toDouble(), this), bottom)
        }
        path.close()
    }

    private fun buildLinePoints(points: List<ChartPathBuilder.Point2>): ChartPathBuilder.Paths2 {
        // With showAllSeries the smooth builder is used; otherwise the no-curve builder is used.
        return if (showAllSeries) {
            ChartPathBuilder.buildSmoothPaths(points)
        } else {
            ChartPathBuilder.buildNoCurvePaths(points)
        }
    }

    private fun updateSeries(data: TimeSeriesStore?, viewport: ChartViewport?) {
        // Both paths are reset first, so nothing is drawn when there is no data, no viewport or no
        // points.
        linePath = null
        fillPath = null
        if (viewport != null && data != null) {
            val samples = ArrayList<Long>()
            data.getSampleTimes().forEach {
                // Each time is checked with isInXRange(time, 1.0); with showAllSeries every sample
                // is kept regardless of the range.
                if (viewport.isInXRange(it.toDouble(), 1.0) || showAllSeries) {
                    samples.add(it)
                }
            }
            
            var points: List<ChartPathBuilder.Point2> = samples.map { id ->
                
                val x = viewport.xToViewX(id.toDouble(), this)
                
                val point = data.findEntry(seriesNameToDraw, id)
                val y = viewport.yToViewY(
                    this,
                    dataPresentationManipulator?.manipulate(data, seriesNameToDraw, id) ?: point?.value ?: 0f
                )
                // Samples with no entry for this series are flagged as gaps.
                ChartPathBuilder.Point2(x, y, point == null)
            }

            // Exactly one sample carries a value
            val pointGaps = points.filter { !it.isGap }
            if (pointGaps.size == 1) {
                val pointIndex = points.indexOfFirst { !it.isGap }
                @Suppress("UNCHECKED_CAST")
                points = ChartPathBuilder.splitPointAt(ArrayList(points), pointIndex, viewport.zoomedWidth) as List<ChartPathBuilder.Point2>
            }
            
            if (points.isNotEmpty()) {
                val result = buildLinePoints(points)
                linePath = result.chartPath
                // gradientPath is kept as fillPath only when fillArea is set.
                updateFillPath(result.gradientPath, data, viewport)
            }
        }

        // Runs after the line path is rebuilt so the selection position and paint follow the new
        // data and viewport.
        updateSelection(data, viewport)

        invalidate()
    }

    private fun updateSelection(data: TimeSeriesStore?, viewport: ChartViewport?) {
        if (highlightEnabled) {
            // The paint is first restored to the plain line color so a highlight from an earlier
            // selection does not linger.
            linePaint.color = lineColor
            linePaint.shader = null
        }
        val id = selectedId
        if (data != null && viewport != null && id != null) {
            val point = data.findEntry(seriesNameToDraw, id)
            // If the selected time has no entry in this series, the selection is cleared and the
            // method returns without invalidating.
            if (point == null) {
                selectedId = null
                return
            }
            
            val x = viewport.xToViewX(id.toDouble(), this)
            val y = viewport.yToViewY(this, point.value)

            // A square of side highlightSize centred on the point; for example, size 10 at (50,
            // 80) gives left 45, top 75, right 55, bottom 85.
            selectionBounds.set(x - highlightSize / 2f, y - highlightSize / 2f, x - highlightSize / 2f + highlightSize, y - highlightSize / 2f + highlightSize)
            
            if (highlightEnabled) {
                val core = fillPaint.color
                val edge = linePaint.color

                // While a shader is set, the paint's color contributes only its alpha, so opaque
                // black leaves the gradient fully visible.
                linePaint.color = Color.BLACK
                // The line is colored by a radial gradient that runs from the highlight color at
                // the selected point to the line color at highlightRadius and stays at the line
                // color beyond it.
                linePaint.shader = RadialGradient(selectionBounds.centerX(), selectionBounds.centerY(), highlightRadius, core, edge, Shader.TileMode.CLAMP)
            }
        }

        invalidate()
    }

    private fun updateFillPath(fillPath: Path, data: TimeSeriesStore, viewport: ChartViewport) {
        if (fillArea) {
            fillPath.fillType = Path.FillType.EVEN_ODD

            closeFillPath(fillPath, data, viewport)

            this.fillPath = fillPath
            
            // The gradient runs from fillStartColor at y 0 to fillEndColor at the fill baseline.
            gradientPaint.shader = LinearGradient(
                0f, 0f,
                0f, viewport.yOffsetOf(this),
                fillStartColor, fillEndColor,
                Shader.TileMode.CLAMP
            )            
        }
    }

    override fun onPointSelected(data: TimeSeriesStore, id: Long?, epicenter: PointF) {
        // A null id clears the selection; updateSelection then only resets the paint and
        // invalidates.
        selectedId = id

        updateSelection(data, viewport)
    }

    override fun onResult(data: TimeSeriesStore?) {
        this.data = data
        updateSeries(data, viewport)
    }

    override fun onViewportChanged(viewport: ChartViewport) {
        this.viewport = viewport
        updateSeries(data, viewport)
    }

    override fun onDraw(canvas: Canvas) {
        // The fill is drawn first so the line stroke sits on top of it.
        fillPath?.let {
            canvas.drawPath(it, gradientPaint)
        }

        linePath?.let {
            canvas.drawPath(it, linePaint)

            // The selection dot is drawn only when a line path exists.
            if (selectedId != null) {
                canvas.drawOval(selectionBounds, fillPaint)
            }
        }
    }
    enum class Style {
        Solid,
        Dash
    }
}
