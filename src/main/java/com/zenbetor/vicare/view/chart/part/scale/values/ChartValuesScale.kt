/*
 * Turns the visible value range of a ChartViewport into a list of evenly spaced value labels and
 * places one TextView per label at the matching height. Data arrives through onResult and the
 * viewport through onViewportChanged; each of these, and the dataTop and valueFormatter setters,
 * rebuilds pendingLabels in updateLabels and asks for a layout pass. onLayout then copies
 * pendingLabels into labels, reuses the existing children for the new texts, and centres each
 * child on its value. Nothing is placed until a chart has been received.
 */
package com.zenbetor.vicare.view.chart.part.scale.values

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import java.util.ArrayDeque
import kotlin.math.abs
import unnamed.ChartViewport
import unnamed.ErrorReporter
import unnamed.MathUtils
import unnamed.OneDigitFormatter
import unnamed.ResourceIds
import unnamed.TimeSeriesStore
import unnamed.ResultCallback7

/**
 * This view displays value labels for the visible value range of a [ChartViewport],
 * laid out vertically in [ViewGroup.onLayout].
 */
class ChartValuesScale(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs), ResultCallback7, ChartViewport.ChartEventListener {

    var data: TimeSeriesStore? = null

    var chart: ChartViewport? = null

    /**
     * When set and inside the visible range, the labels stop at this value and it becomes the last
     * label.
     */
    var dataTop: Float? = null
        set(value) {
            field = value
            updateLabels(data, chart)
        }

    var valueFormatter: ValueFormatter = OneDigitFormatter.INSTANCE
        set(value) {
            field = value
            updateLabels(data, chart)
        }

    private val inflater = LayoutInflater.from(context)!!
    /**
     * Filled by updateLabels and only copied into labels and child views during onLayout.
     */
    private val pendingLabels = ArrayList<Entry>()
    private val labels = ArrayList<Entry>()
    /**
     * Children detached in onLayout wait here to be reused; any that are not needed stay queued
     * for later passes.
     */
    private val recycledViews = ArrayDeque<View>()
    private val stepRatio: Float
    private val minStep: Float
    private val itemLayoutId: Int

    init {
        // Attribute indexes follow ResourceIds.chartValuesScale: 0 is the minimum step, 1 the step
        // ratio (default 0.1) and 2 the item layout.
        val array = context.obtainStyledAttributes(attrs, ResourceIds.chartValuesScale, 0, 0)
        stepRatio = array.getFloat(1, .1f)
        minStep = array.getFloat(
            0,
            NumberRounder.OneFractionDigit.step()
        )
        itemLayoutId = array.getResourceId(
            2,
            R.layout.item_chart_scale_values
        )
        array.recycle()
    }

    /**
     * Leaves pendingLabels empty when data or chart is missing or stepRatio is near zero, so the
     * next layout removes every label.
     */
    fun updateLabels(data: TimeSeriesStore?, chart: ChartViewport?) {
        pendingLabels.clear()
        when {
            data == null -> Unit
            chart == null -> Unit
            !MathUtils.isNotNearZero(stepRatio) -> Unit
            else -> {
                val range = chart.visibleRange
                val (bottom, top) = range.bottom.toFloat() to range.top.toFloat()
                // With bottom 0, top 40 and ratio 0.1 the ideal step is 4; minStep then sets a
                // floor on the step actually used.
                val idealStepSize = (top - bottom) * stepRatio
                val roundStepSize = MathUtils.roundDownToNiceNumber(idealStepSize)
                val adjustedStepSize = maxOf(minStep, roundStepSize)
                val ceiledDataTop = dataTop?.takeIf { bottom <= it && it <= top }
                val adjustedTop = ceiledDataTop ?: top
                // Snaps the first label to a multiple of the step: bottom 3.7 with step 1 gives
                // 3.0. For a negative bottom the remainder is negative, so -3.7 gives -3.0.
                val numberLabelBottom = bottom - bottom % adjustedStepSize
                var previousFormatted: String? = null
                var number = numberLabelBottom
                while (number <= adjustedTop) {
                    val formatted = valueFormatter.format(number)
                    // When consecutive values format to the same text, only the first one is kept.
                    if (previousFormatted != formatted) pendingLabels.add(Entry(number, formatted))
                    number += adjustedStepSize
                    previousFormatted = formatted
                }
                if (ceiledDataTop != null) {
                    val topFormatted = valueFormatter.format(ceiledDataTop)
                    val lastLabel = pendingLabels.lastOrNull()
                    // With step 2 and labels ending at 8, a data top of 8.6 is within half a step
                    // and replaces 8, while 9.3 is appended after it.
                    val shouldRemoveLastLabel = lastLabel != null && (lastLabel.text == topFormatted
                        || abs(ceiledDataTop - lastLabel.value) < adjustedStepSize * .5f)
                    if (shouldRemoveLastLabel) pendingLabels.removeAt(pendingLabels.size - 1)
                    pendingLabels.add(Entry(ceiledDataTop, topFormatted))
                }
            }
        }
        // Labels take effect only in onLayout, so a change needs a layout pass; during a pass no
        // new request is made.
        if (!isInLayout) {
            @Suppress("LeakingThis")
            requestLayout()
        }
    }

    override fun onResult(t: TimeSeriesStore?) {
        data = t
        updateLabels(data, chart)
    }

    override fun onViewportChanged(chart: ChartViewport) {
        this.chart = chart
        updateLabels(data, chart)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val chart = chart ?: return
        // Entry has no equals, so this compares elements by identity and any rebuilt non-empty
        // list replaces the children.
        if (labels != pendingLabels) {
            labels.clear()
            labels.addAll(pendingLabels)
            for (i in 0 until childCount) recycledViews.add(getChildAt(i))
            removeAllViews()
            for (label in labels) {
                val view = when {
                    recycledViews.isEmpty() -> inflater.inflate(itemLayoutId, this, false) as TextView
                    else -> recycledViews.poll() as TextView
                }
                view.text = label.text
                view.tag = label
                // If no layout params can be obtained, the error is reported and the pass ends,
                // leaving the remaining labels unadded and every label unplaced.
                val lp = view.layoutParams ?: generateDefaultLayoutParams() ?: run {
                    ErrorReporter.report("generateDefaultLayoutParams() cannot return null")
                    return
                }
                addViewInLayout(view, -1, lp, true)
            }
        }
        // With l 0, r 100 and paddings of 10 this is 40.
        val dotCenterX = (r - paddingRight - l - paddingLeft) / 2
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val label = child.tag as? Entry ?: continue
            // Each label gets the scale's full width and at most its height.
            val widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
            child.measure(widthSpec, heightSpec)
            val dotCenterY = chart.yToViewY(this, label.value).toInt()
            val childLeft = dotCenterX - child.measuredWidth / 2
            val childTop = dotCenterY - child.measuredHeight / 2
            child.layout(
                childLeft,
                childTop,
                childLeft + child.measuredWidth,
                childTop + child.measuredHeight
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST and the suggested minimum for
        // UNSPECIFIED.
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    class Entry(val value: Float, val text: CharSequence)

    interface ValueFormatter {
        fun format(value: Float): String
    }
}
