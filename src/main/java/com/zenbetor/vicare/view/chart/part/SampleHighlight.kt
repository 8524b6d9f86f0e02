/*
 * Draws a vertical line at one sample time, spanning from the lowest to the highest value the
 * store holds for that time. The sample comes from XML or from setHighlightedSample and falls back
 * to the store's earliest time. Data and viewport arrive through the listener callbacks, and each
 * change to any input recomputes the two endpoints in view pixels and invalidates.
 */
package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import unnamed.TimeSeriesStore
import unnamed.ResultCallback7
import unnamed.ChartViewport
import com.zenbetor.vicare.mobile.R

class SampleHighlight : View, ResultCallback7, ChartViewport.ChartEventListener {
    

    private var data: TimeSeriesStore? = null
    private var viewport: ChartViewport? = null
    
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val topPoint = PointF()
    private val bottomPoint = PointF()

    private var highlightedSample: Long? = null
    

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        
        val styleable = R.styleable.SampleHighlight
        val a = context.obtainStyledAttributes(attrs, styleable, 0, 0)

        linePaint.color = a.getColor(R.styleable.SampleHighlight_sampleHighlightColor, ResourcesCompat.getColor(a.resources, R.color.chartSampleColor, null))
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = a.getDimensionPixelSize(R.styleable.SampleHighlight_sampleHighlightStrokeWidth, 5).toFloat()
        linePaint.strokeCap = Paint.Cap.ROUND

        if (a.hasValue(R.styleable.SampleHighlight_sampleHighlightSample)) {
            // The attribute is a string parsed as a Long, so a non-numeric value throws
            // NumberFormatException.
            highlightedSample = a.getString(R.styleable.SampleHighlight_sampleHighlightSample)?.toLong()
        }
        
        a.recycle()
    }

    private fun updateHighlight(viewport: ChartViewport?, data: TimeSeriesStore?) {
        if (data != null && viewport != null) {
            // Without an explicit sample, the earliest time in the store is used.
            val sid = highlightedSample ?: data.getEarliestTime()
            val sampleData = data.getSamples(sid)

            // Both ends start at the first value, or at 0f when the sample has no values.
            var top = sampleData.firstOrNull()?.value ?: 0f
            var bottom = sampleData.firstOrNull()?.value ?: 0f

            // Example: values 3, 7 and 1 give top 7 and bottom 1.
            sampleData.drop(1).forEach {
                val v = it.value
                if (v > top) {
                    top = v
                } else if (v < bottom) {
                    bottom = v
                }
            }

            if (sid != null) {
                // Both ends share the sample's x, so the line is vertical.
                val x = viewport.xToViewX(sid.toDouble(), this)
                topPoint.set(x, viewport.yToViewY(this, top))
                bottomPoint.set(x, viewport.yToViewY(this, bottom))
            } else {
                // With no time at all, both points collapse to the origin, and onDraw skips them.
                topPoint.set(0f, 0f)
                bottomPoint.set(0f, 0f)
            }

        }

        invalidate()
    }

    override fun onResult(data: TimeSeriesStore?) {
        this.data = data
        
        updateHighlight(viewport, data)
    }

    override fun onViewportChanged(viewport: ChartViewport) {
        this.viewport = viewport
        
        updateHighlight(viewport, data)
    }

    override fun onDraw(canvas: Canvas) {
        if (data != null && viewport != null) {
            // Coincident endpoints, for example from a sample with a single value, draw nothing.
            if (topPoint.y != bottomPoint.y || topPoint.x != bottomPoint.x) {
                canvas.drawLine(topPoint.x, topPoint.y, bottomPoint.x, bottomPoint.y, linePaint)
            }
        }
    }

    fun setHighlightedSample(highlightedSample: Long?) {
        // Passing null reverts to the earliest time.
        this.highlightedSample = highlightedSample
        updateHighlight(viewport, data)
    }
}
