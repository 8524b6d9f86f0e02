/*
 * Draws one dashed straight line through the middle of the view, either horizontal or vertical
 * depending on an orientation attribute, with its color, stroke width and dash lengths read from
 * XML.
 */
package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenbetor.vicare.mobile.R

class Line : View {


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        val styleable = R.styleable.Line
        val a = context.obtainStyledAttributes(attrs, styleable, 0, 0)

        // The view draws in a software layer that uses linePaint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, linePaint)

        linePaint.color = a.getColor(R.styleable.Line_lineColor, Color.RED)
        linePaint.strokeWidth = a.getDimensionPixelSize(R.styleable.Line_lineStrokeWidth, 3).toFloat()
        linePaint.style = Paint.Style.STROKE
        val dashOff = a.getDimensionPixelSize(R.styleable.Line_lineDashOffLength, 5)
        val dashOn = a.getDimensionPixelSize(R.styleable.Line_lineDashOnLength, 5)
        // The dash pattern is the on length followed by the off length, and both default to 5 px.
        linePaint.pathEffect = DashPathEffect(floatArrayOf(dashOn.toFloat(),dashOff.toFloat()), 0f)
        orientation = a.getInt(R.styleable.Line_lineOrientation, defaultOrientation)

        a.recycle()
    }

    /**
     * These initializers are declared after the constructor but run before its body, so linePaint
     * already exists when the constructor configures it.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var orientation = defaultOrientation

    override fun onDraw(canvas: Canvas) {
        // Orientation 0, the default, draws a horizontal line at half the height; any other value
        // draws a vertical line at half the width.
        if (orientation == defaultOrientation) {
            val y = height * 0.5f
            canvas.drawLine(0F, y, width.toFloat(), y, linePaint)
        } else {
            val x = width * 0.5f
            canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
        }
    }

    companion object {
        private var defaultOrientation = 0
    }

}
