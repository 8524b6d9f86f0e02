/*
 * Shows one text bubble for each sample of a named series whose id the chart reports inside its x
 * range, centred on the sample's point in the chart. Data arrives through onResult and the
 * viewport through onViewportChanged; both store their argument and call updateBubbles, which
 * builds the formatted bubble list and requests layout only when it differs from the current one.
 * onLayout then grows or shrinks the pool of TextViews to the bubble count and pairs views with
 * bubbles by index to measure, fill and place them. Without a chart nothing is laid out.
 */
package com.zenbetor.vicare.view.chart.part.temperature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import unnamed.ChartViewport
import unnamed.DispatcherAdapter
import unnamed.ErrorReporter
import unnamed.ResultCallback7
import unnamed.ResourceIds
import unnamed.ServiceHolder
import unnamed.TemperatureSample
import unnamed.TimeSeriesStore
import unnamed.formatTemperature
import unnamed.roundToPixel

class ChartSeriesTemperatureBubbles(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs), ResultCallback7, ChartViewport.ChartEventListener {

    var data: TimeSeriesStore? = null

    var chart: ChartViewport? = null

    private val inflater = LayoutInflater.from(context)!!
    /**
     * Name of the series read from data; "test_primary" in the layout editor.
     */
    private val seriesNameToDraw: String
    /**
     * Pool of bubble views, kept the same size as bubbles in onLayout and matched to them index
     * for index.
     */
    private val views = ArrayList<TextView>()
    private val bubbles = ArrayList<Bubble>()
    private val layoutId: Int
    private val convertToCelsius: Boolean

    init {
        // Index 1 holds the series name, and a missing name throws IllegalStateException even in
        // edit mode; index 2 is the bubble layout and index 0 enables conversion to Celsius.
        with(context.obtainStyledAttributes(attrs, ResourceIds.chartSeriesTemperatureBubbles, 0, 0)) {
            val seriesName = getString(1) ?: error("Please provide seriesNameToDraw")
            seriesNameToDraw = if (isInEditMode) "test_primary" else seriesName
            layoutId = getResourceId(2,
                R.layout.include_chart_temperature_bubble_circle_redesigned)
            convertToCelsius = getBoolean(0,
                false)
            recycle()
        }
    }

    /**
     * With a missing chart or data the method returns early and the previous bubbles stay as they
     * are.
     */
    fun updateBubbles(data: TimeSeriesStore?, chart: ChartViewport?) {
        when {
            chart == null -> return
            data == null -> return
            else -> {
                val series = data.getSeries(seriesNameToDraw)
                val newBubbles = mutableListOf<Bubble>()
                series.forEachIndexed { index, sample: TemperatureSample ->
                    if (chart.isInXRange(sample.sampleId.toDouble(), 1.0)) {
                        // Only the text is converted to Celsius; the bubble's value, which sets
                        // its height in onLayout, stays the raw sample value.
                        val formattedValue = if (convertToCelsius) {
                            val value = DispatcherAdapter.convertTemperature(ServiceHolder.provider, sample.value, TemperatureUnit.Celsius)
                            FloatFormatter.formatWithRounder(value, NumberRounder.Integer)
                        } else {
                            FloatFormatter.formatWithRounder(sample.value, NumberRounder.Integer)
                        }
                        newBubbles.add(Bubble(
                            sampleId = sample.sampleId,
                            value = sample.value,
                            text = formatTemperature(ServiceHolder.provider, TemperatureDecorator.Degrees, formattedValue)
                        ))
                    }
                }
                // List equality uses Bubble.equals, so an unchanged visible set causes no new
                // layout.
                if (newBubbles != bubbles) {
                    bubbles.clear()
                    bubbles.addAll(newBubbles)
                    if (!isInLayout) {
                        @Suppress("LeakingThis")
                        requestLayout()
                    }
                }
            }
        }
    }

    override fun onResult(t: TimeSeriesStore?) {
        data = t
        updateBubbles(data, chart)
    }

    override fun onViewportChanged(chart: ChartViewport) {
        this.chart = chart
        updateBubbles(data, chart)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val chart = chart ?: return
        when {
            // Missing views are inflated and attached; on a layout-param failure the error is
            // reported and the whole pass ends without placing any bubble.
            views.size < bubbles.size -> repeat(bubbles.size - views.size) {
                val view = inflater.inflate(layoutId, this, false) as TextView
                val lp = view.layoutParams ?: generateDefaultLayoutParams() ?: run {
                    ErrorReporter.report("generateDefaultLayoutParams() cannot return null")
                    return
                }
                addViewInLayout(view, -1, lp, true)
                views.add(view)
            }
            views.size > bubbles.size -> repeat(views.size - bubbles.size) {
                // The first view of the pool is taken out of the list and then detached from this
                // group.
                val view = views.iterator().run {
                    next().also { remove() }
                }
                removeViewInLayout(view)
            }
        }
        bubbles.forEachIndexed { index: Int, bubble: Bubble ->
            val view = views[index]
            // Unspecified specs let each bubble take its own preferred size.
            view.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // With a sample at view x 120 and a bubble 30 pixels wide, the left edge lands at 105.
            val dotCenterX = chart.xToViewX(bubble.sampleId.toDouble(), this).roundToPixel()
            val dotCenterY = chart.yToViewY(this, bubble.value).roundToPixel()

            val childLeft = dotCenterX - view.measuredWidth / 2
            val childTop = dotCenterY - view.measuredHeight / 2

            view.text = bubble.text

            view.layout(
                childLeft,
                childTop,
                childLeft + view.measuredWidth,
                childTop + view.measuredHeight
            )
        }
    }

    class Bubble(val sampleId: Long, val value: Float, val text: CharSequence) {
        /**
         * Built from the same three fields as equals, so equal bubbles share a hash.
         */
        override fun hashCode(): Int {
            var result = sampleId.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            when {
                other === this -> return true
                other !is Bubble -> return false
                sampleId != other.sampleId -> return false
                // Float compareTo counts two NaN values as equal and tells 0.0 from -0.0.
                value.compareTo(other.value) != 0 -> return false
                text != other.text -> return false
                else -> return true
            }
        }

        override fun toString() = "Bubble(sampleId=$sampleId, value=$value, text=$text)"
    }
}
