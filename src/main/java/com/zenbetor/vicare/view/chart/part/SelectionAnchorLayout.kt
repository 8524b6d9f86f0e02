package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.zenbetor.vicare.R
import kotlin.math.max
import unnamed.ChartTouchHandler
import unnamed.ChartViewport
import unnamed.ResultCallback7
import unnamed.TimeSeriesStore

/**
 * Positions it's specified content view according to the current selection. Like anchoring a pin or knob by it's center bottom.
 *
 * Needs to wrap exactly ONE child. Otherwise will render all child `View`s at the anchor location.
 */
class SelectionAnchorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), ResultCallback7, ChartViewport.ChartEventListener, ChartTouchHandler.Listener {
    /**
     * Data fields
     */

    private var store: TimeSeriesStore? = null
    private var viewport: ChartViewport? = null
    private var selectedX: Long? = null
    private val selectedPoint = PointF()

    /**
     * Layout fields
     */

    private val selectionPoint: View? by lazy {
        findViewWithTag("selectionPoint")
    }
    private val alignToSeries: Boolean

    /**
     * Offset of the bottom edge to the top of the selected point.
     */
    private val verticalOffset: Float

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SelectionAnchorLayout).apply {
            alignToSeries = getBoolean(R.styleable.SelectionAnchorLayout_alignToSeries, false)
            verticalOffset = getDimension(R.styleable.SelectionAnchorLayout_verticalOffset, 0f)
            recycle()
        }
    }

    /**
     * TimeSeriesStore & layout
     */

    @MainThread
    override fun onResult(timeSeries: TimeSeriesStore?) {
        store = timeSeries
        layoutAnchor(timeSeries, viewport, selectedX)
    }

    private fun layoutAnchor(timeSeries: TimeSeriesStore?, viewport: ChartViewport?, selectedTime: Long?) {
        if (visibility == GONE) {
            return
        }

        if (timeSeries != null && viewport != null && selectedTime != null && parent is View) {
            // Horizontally position the view centered horizontally around selected time
            val width = width.toFloat().takeIf { it != 0f } ?: measuredWidth.toFloat()
            val horizontalOffset = width / 2f
            x = viewport.xToViewX(selectedTime.toDouble(), (parent as View)) - horizontalOffset

            // With alignToSeries the bottom of the view is aligned to the highest
            // value of the selected samples, but never below zero
            if (alignToSeries) {
                val maxValue = timeSeries.getSamples(selectedTime)
                    .map { it.value }
                    .maxOrNull() ?: 0f
                val minValue = 0f
                y = viewport.yToViewY((parent as View), max(maxValue, minValue)) - height - verticalOffset
            }

            visibility = VISIBLE

            selectionPoint?.let { view ->
                val pointValue = timeSeries.getSamples(selectedTime).firstOrNull { it.seriesName == view.tag }?.value ?: 0f
                view.y = viewport.yToViewY((parent as View), pointValue) - (view.height / 2)
            }
        } else {
            visibility = INVISIBLE
        }
    }

    @MainThread
    override fun onPointSelected(timeSeries: TimeSeriesStore, time: Long?, point: PointF) {
        this.selectedX = time
        selectedPoint.set(point.x, point.y)
        layoutAnchor(timeSeries, viewport, time)
    }

    @MainThread
    override fun onViewportChanged(viewport: ChartViewport) {
        this.viewport = viewport
        layoutAnchor(store, viewport, selectedX)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
