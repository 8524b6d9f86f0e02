/*
 * Draws a ring chart in which each Segment becomes an arc whose sweep is its share of a total,
 * with arcs laid end to end from startAngle. setData turns the values into sweep and start angles
 * and invalidates the view. onDraw reads those lists plus centerX, centerY, radius, innerRadius,
 * outerRadius and arcBounds, which this class never sets, so they must be filled before drawing.
 * Stroke, separator, total, circle colour and start angle come from styled attributes at
 * construction.
 */
package com.zenbetor.vicare.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.cos
import kotlin.math.sin
import unnamed.DoughnutLayoutListener
import unnamed.ResourceIds

class ChartDoughnut(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var outerRadius: Float = 0.0f

    var radius: Float = 0.0f
    var innerRadius: Float = 0.0f

    var centerX: Float = 0.0f
    var centerY: Float = 0.0f

    val data: List<Segment> get() = segments

    private var segments: List<Segment> = emptyList()

    val arcBounds = RectF()
    private val arcPaint: Paint
    private val separatorPaint: Paint

    var strokeWidth: Int = 0

    var separatorWidth: Int = 0

    var separatorColor: Int = 0

    private var sweepAngles: List<Float> = emptyList()
    private var startAngles: List<Float> = emptyList()

    /**
     * -1 means no fixed total: setData then uses the sum of the segment values, so the ring
     * closes; any other value leaves a gap when the segments add up to less.
     */
    private var total: Float = -1.0f

    /**
     * WHITE doubles as "no background circle": onDraw skips the circle for that colour.
     */
    var circleColor = Color.WHITE

    var startAngle = -90.0f

    init {
        context.obtainStyledAttributes(
            attrs,
            ResourceIds.doughnutStyleable,
            0,
            0
        ).apply {
            strokeWidth = getDimensionPixelSize(1, 1)

            separatorWidth = getDimensionPixelSize(3, 0)
            separatorColor = getColor(2, Color.TRANSPARENT)

            total = getFloat(5, -1.0f)

            circleColor = getColor(4, Color.WHITE)

            // A missing attribute yields -1 degrees, not the field's initial -90.
            startAngle = getFloat(0, -1.0f)

            recycle()
        }

        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@ChartDoughnut.strokeWidth.toFloat()
        }

        separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = this@ChartDoughnut.separatorWidth.toFloat()
            style = Paint.Style.STROKE
            color = this@ChartDoughnut.separatorColor
        }

        // DoughnutLayoutListener is told about every layout change of this view.
        addOnLayoutChangeListener(DoughnutLayoutListener(this))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val circleColor = circleColor
        val arcPaint = arcPaint

        val segments = segments

        // The circle is stroked with arcPaint at radius, so it takes the arc stroke width and is
        // drawn beneath the arcs.
        if (circleColor != Color.WHITE) {
            arcPaint.color = circleColor
            canvas.drawCircle(centerX, centerY, radius, arcPaint)
        }

        if (segments.isNotEmpty()) {
            // startAngles holds one more entry than sweepAngles, so indexing it by i stays in
            // range.
            sweepAngles.forEachIndexed { i, sweepAngle ->
                arcPaint.color = segments[i].color

                val startAngle = startAngles[i]

                canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint)
            }

            if (separatorWidth > 0) {
                // Walks every start angle including the final end angle, drawing a radial line
                // from innerRadius to outerRadius; on a closed ring the last line falls on the
                // first.
                startAngles.forEach { angle ->
                    val radians = Math.toRadians(angle.toDouble())
                    val cosAngle = cos(radians).toFloat()
                    val sinAngle = sin(radians).toFloat()

                    canvas.drawLine(
                        centerX + innerRadius * cosAngle,
                        centerY + innerRadius * sinAngle,
                        centerX + outerRadius * cosAngle,
                        centerY + outerRadius * sinAngle,
                        separatorPaint
                    )
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Layout preview sample: values 500, 250 and 125 with total 1000 give sweeps of 180, 90
        // and 45 degrees. The start angles are -90, 90, 180 and 225, leaving 45 degrees empty.
        if (isInEditMode) {
            strokeWidth = 30
            separatorWidth = 3
            separatorColor = Color.BLACK

            total = 1000.0f

            circleColor = Color.LTGRAY

            startAngle = -90.0f

            setData(listOf(Segment(500.0f, Color.RED), Segment(250.0f, Color.BLACK), Segment(125.0f, Color.GREEN)))
        }
    }

    fun setData(value: List<Segment>) {
        segments = value

        // Empty input, all-NaN values, or a sum of zero or less clears both angle lists, so onDraw
        // draws no arcs or separators.
        if (segments.isEmpty() || segments.all { it.value.isNaN() } ||
            segments.fold(0.0f) { sum, segment -> sum + segment.value } <= 0.0f
        ) {
            sweepAngles = emptyList()
            startAngles = sweepAngles
            invalidate()
            return
        }

        val total = total.takeIf { it != -1.0f } ?: segments.fold(0.0f) { sum, segment -> sum + segment.value }

        // Example: values 1 and 3 with no fixed total give a total of 4 and sweeps of 90 and 270
        // degrees.
        val newSweepAngles = segments.map { it.value / total * 360.0f }

        sweepAngles = newSweepAngles

        // Each segment starts where the previous one ended.
        startAngles = newSweepAngles.runningFold(startAngle) { angle, sweepAngle -> angle + sweepAngle }

        invalidate()
    }

    class Segment(val value: Float, @ColorInt val color: Int) {

        /**
         * Comparing with compareTo makes two NaN values equal and 0.0 unequal to -0.0, which keeps
         * equals consistent with Float.hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Segment) return false

            if (value.compareTo(other.value) != 0) return false
            if (color != other.color) return false

            return true
        }

        override fun hashCode(): Int {
            val prime = 31
            var result = value.hashCode()
            result = result * prime + color
            return result
        }

        override fun toString(): String {
            return "Segment(value=$value, color=$color)"
        }
    }
}
