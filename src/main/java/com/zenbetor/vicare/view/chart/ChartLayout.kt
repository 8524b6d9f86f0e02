/*
 * Hosts a time-series chart and routes data and touch input to a ChartViewport, a
 * ChartTouchHandler for selection and a ChartScrollController for scrolling. onFinishInflate must
 * find a ChartViewportLayout among the descendants. It then registers the viewport, every
 * ResultCallback7 child and both controllers as listeners, and assigning data notifies them in
 * that order. Touches are taken from the children and offered first to the scroll gestures, then
 * to selection. The selection methods set the handler's selectedX and push the new selection, and
 * selectAndScroll also moves the viewport when the timestamp is out of view.
 */
package com.zenbetor.vicare.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.descendants
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import unnamed.ChartScrollController
import unnamed.ChartTouchHandler
import unnamed.ChartUpdateListener
import unnamed.ChartViewport
import unnamed.MathUtils
import unnamed.ResultCallback7
import unnamed.ResourceIds
import unnamed.SeriesEntry
import unnamed.TimeSeriesStore

class ChartLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Iteration runs over a snapshot, so adding or removing listeners during a notification does
     * not disturb the loop.
     */
    private val listeners: CopyOnWriteArrayList<ResultCallback7> = CopyOnWriteArrayList()

    /**
     * Both values come from styled attributes and feed getDataPaddingTopAccordingResolution.
     */
    private val dataPaddingTopFactor: Float
    private val dataPaddingMin: Float

    var data: TimeSeriesStore? = null
        set(value) {
            // Only a store that is not equal to the current one notifies listeners; reassigning
            // the same data does nothing.
            if (field != value) {
                field = value

                listeners.forEach {
                    it.onResult(value)
                }

                // Runs after the listeners, the viewport among them, have received the new data.
                selectionController.hasExtraWidth = viewport.extraWidth != 0.0f
            }
        }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Claims every touch, so child views never get touch events and all gestures go through
        // onTouchEvent.
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val scrollAction = event.action
        // On release or cancel, the parent may intercept touches again.
        if (scrollAction == MotionEvent.ACTION_UP || scrollAction == MotionEvent.ACTION_CANCEL) {
            scrollController.view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Scroll gestures take priority; the selection detector only sees events the scroll
        // detector did not consume.
        if (scrollController.gestureDetector.onTouchEvent(event)) {
            return true
        }

        val selectionAction = event.action
        if (selectionAction == MotionEvent.ACTION_UP || selectionAction == MotionEvent.ACTION_CANCEL) {
            selectionController.chartLayout.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return selectionController.gestureDetector.onTouchEvent(event) ||
                super.onTouchEvent(event)
    }

    @JvmField val viewport: ChartViewport

    internal val selectionController: ChartTouchHandler
    internal val scrollController: ChartScrollController

    init {
        val array = context.obtainStyledAttributes(attrs, ResourceIds.chartLayoutStyle, 0, 0)

        val clampAtEdge = array.getBoolean(0, false)

        val snapToGrid = array.getBoolean(1, true)

        // With no attribute, the fraction defaults to 1, which is full zoom; it is clamped to 0..1
        // further down.
        val initialZoom = array.getFraction(2, 1, 1, 1f)

        val rounder = NumberRounder.OneFractionDigit

        // Both paddings default to the step of NumberRounder.OneFractionDigit.
        dataPaddingTopFactor = array.getFloat(4, rounder.step())

        dataPaddingMin = array.getFloat(3, rounder.step())

        array.recycle()

        // The viewport is created first because both controllers take it in their constructors.
        viewport = ChartViewport(clampAtEdge, snapToGrid)

        selectionController = ChartTouchHandler(this, viewport)

        scrollController = ChartScrollController(this, viewport)

        // Sets, applies and clamps the initial zoom, then tells viewport listeners, all before any
        // data exists.
        viewport.zoomFraction = initialZoom.toDouble().coerceIn(0.0, 1.0)
        viewport.applyZoom()
        viewport.clampRanges()
        viewport.listeners.forEach {
            it.onViewportChanged(viewport)
        }
    }

    fun addSelectionListener(listener: ChartTouchHandler.Listener) {
        selectionController.addListener(listener)
    }

    fun clearSelection() {
        val controller = selectionController
        // Does nothing when nothing is selected. Otherwise it clears selectedX, refreshes the
        // viewport layout if one is attached, and pushes the empty selection when data exists.
        if (controller.selectedX != null) {
            controller.selectedX = null

            val controllerViewport = controller.viewport
            controllerViewport.viewportLayout?.let {
                controllerViewport.updateLayout(it)
            }

            controller.data?.let {
                controller.updateSelection(it, controller.selectedX, controller.state)
            }
        }
    }

    fun removeSelectionListener(listener: ChartTouchHandler.Listener) {
        selectionController.listeners.remove(listener)
    }

    override fun computeScroll() {
        super.computeScroll()
        val controller = scrollController
        val controllerViewport = controller.viewport
        val scroller = controller.scroller
        // computeScrollOffset stays true while a fling runs; each frame moves the viewport to the
        // scroller's current x, requests another frame and reports the scroll.
        if (scroller.computeScrollOffset()) {
            controllerViewport.setZoom(scroller.currX.toFloat())
            postInvalidateOnAnimation()
            controller.onScrolled(controller.scrollState, controllerViewport)
        }
    }

    fun setSelection(timestampMs: Long) {
        val controller = selectionController
        val selectedTimestamp = controller.selectedX
        // Selecting the current timestamp again does nothing; the selection is only pushed when
        // the handler has data.
        if (selectedTimestamp == null || selectedTimestamp != timestampMs) {
            controller.selectedX = timestampMs

            controller.data?.let {
                controller.updateSelection(it, timestampMs, controller.state)
            }
        }
    }

    fun selectAndScroll(timestampMs: Long) {
        setSelection(timestampMs)

        val visibleRange = viewport.visibleRange
        // A visible range one unit wide or less skips scrolling entirely.
        if (visibleRange.width() > 1.0) {
            val timestamp = timestampMs.toDouble()
            // Maps the timestamp to a content position from the visible range width and the
            // content frame width.
            val position = MathUtils.scaleValue(
                visibleRange.width(),
                viewport.contentFrame.width().toDouble(),
                timestamp
            ).toFloat()
            // Shifts the position back by the plot width and forward by the end inset, the target
            // used when the timestamp lies right of the range.
            val endPosition = viewport.endInset() + (position - viewport.plotRect.width())

            // Scroll only when the timestamp lies outside the visible range.
            if (visibleRange.left > timestamp) {
                // The timestamp lies before the visible range: scroll to its position and stop.
                viewport.setZoom(position)
                return
            }
            if (visibleRange.right < timestamp) {
                // The timestamp lies after the visible range: scroll to endPosition. A timestamp
                // inside the range causes no scroll.
                viewport.setZoom(endPosition)
            }
        }
    }

    fun getDataPaddingTopAccordingResolution(): Float? {
        // Returns null when there is no data or no entry in any series; otherwise takes the
        // largest value across all series.
        val maxValue = data?.seriesByName?.values?.flatten()?.maxOfOrNull { it.value } ?: return null

        val visibleRange = viewport.visibleRange

        // The resolution is the visible value span times dataPaddingTopFactor, rounded down to a
        // nice number and kept at least dataPaddingMin.
        val resolution = MathUtils.roundDownToNiceNumber(
            (visibleRange.top.toFloat() - visibleRange.bottom.toFloat()) * dataPaddingTopFactor
        )

        val resolutionWithAtLeastMinPadding = max(dataPaddingMin, resolution)

        // Pads up to the next multiple of the resolution plus 2%. Example: a maximum of 47 with
        // resolution 10 gives 10 - 7 + 0.2 = 3.2, so the top sits at 50.2. A maximum of exactly 50
        // gets a full step, 10.2.
        val maxValueRemainder = maxValue % resolutionWithAtLeastMinPadding

        // Adds 2% of the resolution on top.
        return resolutionWithAtLeastMinPadding - maxValueRemainder + resolutionWithAtLeastMinPadding * 0.02f
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Detaches from any earlier viewport layout so that inflating twice leaves no stale layout
        // listener.
        viewport.viewportLayout?.removeOnLayoutChangeListener(viewport)
        viewport.viewportLayout = null

        // Finds the viewport layout among the children.
        descendants.forEach { view ->
            if (view is ChartViewportLayout) {
                viewport.viewportLayout = view
                view.addOnLayoutChangeListener(viewport)
            }
        }

        // Without a ChartViewportLayout the branch below throws IllegalArgumentException.
        if (viewport.viewportLayout != null) {
            // All three listener lists are emptied before registering, so repeated calls do not
            // duplicate listeners.
            listeners.clear()
            viewport.listeners.clear()
            selectionController.listeners.clear()

            // Registers the children that react to chart changes.
            descendants.forEach { view ->
                if (view is ResultCallback7) {
                    listeners.add(view)
                }
            }

            viewport.addListener(ChartUpdateListener(this))

            // The viewport goes first so it handles new data before the child views and the
            // controllers do.
            listeners.add(0, viewport)
            listeners.add(selectionController)
            listeners.add(scrollController)

            // Layout preview sample of four series with timestamps 6 and 7 absent; it is assigned
            // through the data setter so every listener is notified.
            if (isInEditMode) {
                val sampleData = TimeSeriesStore(null)
                sampleData.addSeries(
                    "test_primary",
                    SeriesEntry(null, 0, 20f),
                    SeriesEntry(null, 1, 40f),
                    SeriesEntry(null, 2, 110f),
                    SeriesEntry(null, 3, 60.5f),
                    SeriesEntry(null, 4, 30.5f),
                    SeriesEntry(null, 5, -15.5f),
                    SeriesEntry(null, 8, 10.1f),
                    SeriesEntry(null, 9, 60.2f),
                    SeriesEntry(null, 10, 30.3f),
                )
                sampleData.addSeries(
                    "test_secondary",
                    SeriesEntry(null, 0, 20f),
                    SeriesEntry(null, 1, 10f),
                    SeriesEntry(null, 2, 30f),
                    SeriesEntry(null, 3, 70.5f),
                    SeriesEntry(null, 4, 130.5f),
                    SeriesEntry(null, 5, -75.5f),
                    SeriesEntry(null, 8, 30.1f),
                    SeriesEntry(null, 9, 10.2f),
                    SeriesEntry(null, 10, 20.3f),
                )
                sampleData.addSeries(
                    "test_third",
                    SeriesEntry(null, 0, 30f),
                    SeriesEntry(null, 1, 50f),
                    SeriesEntry(null, 2, 100f),
                    SeriesEntry(null, 3, 80.5f),
                    SeriesEntry(null, 4, 20.5f),
                    SeriesEntry(null, 5, -15.5f),
                    SeriesEntry(null, 8, 10.1f),
                    SeriesEntry(null, 9, 60.2f),
                    SeriesEntry(null, 10, 30.3f),
                )
                sampleData.addSeries(
                    "test_fourth",
                    SeriesEntry(null, 0, 20f),
                    SeriesEntry(null, 1, 10f),
                    SeriesEntry(null, 2, 30f),
                    SeriesEntry(null, 3, 70.5f),
                    SeriesEntry(null, 4, 130.5f),
                    SeriesEntry(null, 5, -75.5f),
                    SeriesEntry(null, 8, 30.1f),
                    SeriesEntry(null, 9, 10.2f),
                    SeriesEntry(null, 10, 20.3f),
                )
                data = sampleData
            }
        } else {
            throw IllegalArgumentException("ChartViewportLayout wasn't found. ChartLayout must contain exactly one ChartViewportLayout.")
        }
    }

    fun interface ViewListener {
        fun onViewUpdated(view: View)
    }

    fun setSkipSelectingEmptySamples(skipEmptySamples: Boolean) {
        selectionController.snapToData = skipEmptySamples
    }
}
