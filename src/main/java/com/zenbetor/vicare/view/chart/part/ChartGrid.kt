/*
 * Draws a chart's background grid lines as a View that listens for data results and viewport
 * changes. Each data, viewport or size change empties both line lists, refills one of them through
 * the compute method that matches the orientation, and invalidates. onDraw then strokes whatever
 * the lists hold across the full view bounds. Line positions step through multiples of a spacing
 * taken from the visible range times spacingFactor, raised to minSpacing when smaller, and the
 * viewport converts them to view pixels. No lines are computed until both the data and the
 * viewport have arrived.
 */
package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import java.util.LinkedList
import kotlin.math.max
import unnamed.ChartViewport
import unnamed.MathUtils
import unnamed.ResultCallback7
import unnamed.TimeSeriesStore
import unnamed.ViewBounds

class ChartGrid : View, ResultCallback7, ChartViewport.ChartEventListener {
    

    /**
     * Only checked for null before computing lines; its contents are not read here.
     */
    private var data: TimeSeriesStore? = null
    private var viewport: ChartViewport? = null

    /**
     * Holds view y positions; onDraw draws each one as a line across the full width.
     */
    private val verticalLines = LinkedList<Float>()
    /**
     * Holds view x positions; onDraw draws each one as a line across the full height.
     */
    private val horizontalLines = LinkedList<Float>()

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val viewBounds = ViewBounds(this)

    private lateinit var orientation: Orientation
    private lateinit var style: Style
    private var dashLength: Float = 0f
    private var spacingFactor: Float = 0f
    private var minSpacing: Float = 0f
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Below Android P the view draws in a software layer; from P on, the default layer type is
        // kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        val styleable = R.styleable.ChartGrid
        val a = context.obtainStyledAttributes(attrs, styleable, 0, 0)

        // The enum ordinal comes straight from the attribute and defaults to 0, which is Vertical.
        orientation =
            Orientation.values()[a.getInt(R.styleable.ChartGrid_chartGridOrientation, 0)]
        
        style = Style.values()[a.getInt(R.styleable.ChartGrid_chartGridStyle, 0)]

        dashLength = a.getDimensionPixelSize(
            R.styleable.ChartGrid_chartGridDashLength,
            0
        ).toFloat()

        spacingFactor = a.getFloat(R.styleable.ChartGrid_chartGridSpacingFactor, 0.1f)
        minSpacing = a.getFloat(R.styleable.ChartGrid_chartGridMinSpacing, NumberRounder.OneFractionDigit.step())
        gridPaint.color = a.getColor(R.styleable.ChartGrid_chartGridColor, 0)
        gridPaint.strokeWidth = a.getDimensionPixelSize(R.styleable.ChartGrid_chartGridStrokeWidth, 1).toFloat()
        gridPaint.strokeCap = Paint.Cap.ROUND
        gridPaint.style = Paint.Style.STROKE
        a.recycle()

        if (style == Style.Dash && dashLength > 0) {
            // The intervals are [dashLength, 2 * dashLength], so a 4 px dash is followed by an 8
            // px gap.
            val intervals = FloatArray(2) { i -> dashLength + i * dashLength }
            gridPaint.pathEffect = DashPathEffect(intervals, 0f)
        }
    }

    private fun addVerticalLine(x: Float) {
        // Lines outside the view bounds are dropped, so the loops below may overshoot freely.
        // This list holds y positions (see onDraw), so they are checked against the height.
        if (viewBounds.containsY(x)) {
            verticalLines.add(x)
        }
    }

    private fun addHorizontalLine(y: Float) {
        // This list holds x positions, so they are checked against the width.
        if (viewBounds.containsX(y)) {
            horizontalLines.add(y)
        }
    }

    private fun updateGrid() {
        // Both lists are emptied before each rebuild so positions from an earlier viewport or size
        // do not persist.
        verticalLines.clear()
        horizontalLines.clear()
        if (orientation == Orientation.Vertical) {
            computeVerticalLines(data, viewport)
        } else {
            computeHorizontalLines(data, viewport)
        }
        invalidate()
    }

    private fun computeVerticalLines(data: TimeSeriesStore?, viewport: ChartViewport?) {
        if (data == null || viewport == null) { return }
        // A spacing factor near zero produces no grid lines at all.
        if (!MathUtils.isNotNearZero(spacingFactor)) { return }

        val (bottom, top) = viewport.visibleRange.bottom.toFloat() to viewport.visibleRange.top.toFloat()
        val range = top - bottom

        // Example: a visible range from 0 to 200 with factor 0.1 gives roundDownToNiceNumber(20),
        // replaced by minSpacing if minSpacing is larger.
        val spacing = max(minSpacing, MathUtils.roundDownToNiceNumber(range * spacingFactor))
        // Start at the multiple of the spacing that lies at or below the visible range
        var v = bottom - bottom % spacing
        // Example: bottom 23 and spacing 5 give lines at 20, 25, 30 and so on up to top;
        // addVerticalLine drops the 20, which lies below the view.
        while (v <= top) {
            val y = viewport.yToViewY(this, v)
            addVerticalLine(y)
            v += spacing
        }

    }


    private fun computeHorizontalLines(data: TimeSeriesStore?, viewport: ChartViewport?) {
        if (data == null || viewport == null) { return }
        if (!MathUtils.isNotNearZero(spacingFactor)) { return }

        // Here the range is the visible x span from left to right, kept as doubles.
        val (bottom, top) = viewport.visibleRange.left to viewport.visibleRange.right
        val range = viewport.visibleRange.width()

        // The spacing is truncated to a whole number of x units, so 12.7 becomes 12.0.
        val spacing = max(minSpacing, MathUtils.roundDownToNiceNumber((range * spacingFactor).toFloat())).toLong().toDouble()
        var v = bottom - bottom % spacing
        while (v <= top) {
            val y = viewport.xToViewX(v, this)
            addHorizontalLine(y)
            v += spacing
        }
        
    }
    
    override fun onResult(data: TimeSeriesStore?) {
        this.data = data
        updateGrid()
    }

    override fun onViewportChanged(viewport: ChartViewport) {
        this.viewport = viewport
        updateGrid()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Pixel positions depend on the view size, so they are recomputed here.
        updateGrid()
    }

    override fun onDraw(canvas: Canvas) {

        // Positions from the vertical orientation are drawn as horizontal lines between the left
        // and right bounds.
        verticalLines.forEach {
            canvas.drawLine(viewBounds.left(), it, viewBounds.right(), it, gridPaint)
        }

        horizontalLines.forEach {
            canvas.drawLine(it, viewBounds.top(), it, viewBounds.bottom(), gridPaint)
        }
    }


    enum class Orientation {
        Vertical,
        Horizontal
    }

    enum class Style {
        Solid,
        Dash
    }
}
