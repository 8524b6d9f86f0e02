/*
 * Tracks a chart's data ranges and the matching pixel rectangles, keeping them in step with a
 * ChartViewportLayout's size and the latest series statistics. updateLayout is the central path,
 * driven both by layout changes and by new data in onResult. It rebuilds the base data range and
 * the pixel frames, then runs clampRanges and applyZoom, and notifies listeners only if the
 * visible range or workspace moved. setZoom changes just the zoom fraction and reruns the range
 * steps. The coordinate helpers map data values to pixels relative to a given view.
 */
package unnamed

import android.graphics.PointF
import android.graphics.RectF
import android.view.View
import com.zenbetor.vicare.view.chart.ChartViewportLayout
import kotlin.math.max

/**
 * Keeps the viewport state of a [ChartViewportLayout].
 */
class ChartViewport(
    private val clampAtEdge: Boolean,
    private val snapToGrid: Boolean
) : View.OnLayoutChangeListener,
    ResultCallback7 {

    /**
     * Snapshot of the visible data range and the workspace rect, taken at the start of
     * updateLayout so the method can tell afterwards whether listeners need a call.
     */
    private class LayoutState(
        val dataFrame: DataRect = DataRect(),
        val viewFrame: RectF = RectF()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LayoutState) return false
            if (dataFrame != other.dataFrame) return false
            if (viewFrame != other.viewFrame) return false
            return true
        }

        override fun hashCode(): Int {
            var result = dataFrame.hashCode()
            result = 31 * result + viewFrame.hashCode()
            return result
        }

        override fun toString(): String {
            return "LayoutState(dsContentFrame=$dataFrame, wsContentFrame=$viewFrame)"
        }
    }

    /**
     * Defines chart events.
     */
    interface ChartEventListener {
        /**
         * Called each time when a chart viewport is changed.
         * @param chart An instance of a chart that dispatches the event.
         */
        fun onViewportChanged(chart: ChartViewport)
    }

    /**
     * Sample count, time span and value extremes; replaced in onResult and read by updateLayout to
     * build baseRange.
     */
    private var chartData = SeriesStatistics()
    /**
     * Full data bounds: the time span widened by 0.5 on each side plus the value min/max, after
     * the layout's configured sides are applied.
     */
    private val baseRange = DataRect()
    @JvmField
    val zoomedRange = DataRect()
    /**
     * baseRange shifted by the pixel gap between wsViewFrame and contentFrame, converted to data
     * units by clampRanges; applyZoom derives visibleRange from it.
     */
    private val panRange = DataRect()
    @JvmField
    val visibleRange = DataRect()
    @JvmField
    val wsRect = RectF()
    @JvmField
    val wsViewFrame = RectF()
    @JvmField
    val contentFrame = RectF()
    /**
     * Pixels by which the samples at their minimum width overflow the plot, or 0 when they fit;
     * setZoom uses it as the upper bound.
     */
    var extraWidth = 0f

    @JvmField
    val plotRect = RectF()

    /**
     * Every getViewOrigin result is this same object, so a returned point is overwritten by the
     * next call.
     */
    private val tmpPoint = PointF()

    val listeners = mutableListOf<ChartEventListener>()

    private val layoutState = LayoutState()
    @JvmField
    var viewportLayout: ChartViewportLayout? = null

    /**
     * extraWidth expressed in data units; applyZoom trims it from the right edge and adds back a
     * share set by zoomFraction.
     */
    private var scrollRange = 0.0
    var zoomFraction: Double = 0.0

    /**
     * A listener already registered is ignored, so one added through here is notified at most once
     * per change.
     */
    fun addListener(listener: ChartEventListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Only one level of parent is added, and only when that parent is a ChartViewportLayout.
     */
    fun getViewOrigin(view: View): PointF {
        var left = view.left
        var top = view.top
        val parent = view.parent

        // adds the parent's offset only if the parent is a ChartViewportLayout
        val container = parent as? ChartViewportLayout

        container?.let {
            left += container.left
            top += container.top
        }
        return tmpPoint.apply {
            x = left.toFloat()
            y = top.toFloat()
        }
    }

    fun isInXRange(x: Double, tolerance: Double): Boolean {
        // Bounds are inclusive and the tolerance widens both sides, so with a visible range of
        // 10..20 and tolerance 1, x = 21 still counts.
        return x >= visibleRange.left - tolerance && x <= visibleRange.right + tolerance
    }

    fun yToViewY(view: View, y: Float): Float {
        // Maps y from the visible data range's bottom..top onto the workspace's pixel bottom..top,
        // then subtracts the view's origin to give a view-local coordinate.
        return MathUtils.interpolateValue(
            visibleRange.bottom, visibleRange.top, wsRect.bottom.toDouble(), wsRect.top.toDouble(), y.toDouble()
        ).toFloat() - getViewOrigin(view).y
    }

    fun yOffsetOf(view: View): Float {
        return yToViewY(view, zoomedRange.bottom.toFloat())
    }

    fun xToViewX(x: Double, view: View): Float {
        val result = MathUtils.interpolateValue(
            visibleRange.left,
            visibleRange.right,
            wsRect.left.toDouble(),
            wsRect.right.toDouble(),
            x
        ).toFloat() - getViewOrigin(view).x
        return result
    }

    /**
     * Pixels between the plot's right edge and the workspace's right edge (the right padding).
     */
    fun endInset(): Float = wsRect.right - plotRect.right

    val zoomedWidth: Float
        get() = if (chartData.count != 0) {
            (contentFrame.width() / chartData.count)
        } else {
            contentFrame.width()
        }

    fun setZoom(zoom: Float) {
        val zoomValue = zoom.coerceIn(0.0f, extraWidth)
        // compares the approximated values only
        if (MathUtils.isNotNearZero(zoomValue - (zoomFraction * extraWidth).toFloat())) {
            // Example: extraWidth 200 and zoom 50 give zoomFraction 0.25. This branch runs only
            // when the request differs from the current zoom, so a zero extraWidth (zoom forced to
            // 0) never reaches the division.
            zoomFraction = (zoomValue.toDouble() / extraWidth).coerceIn(0.0, 1.0)
            // clampRanges does not read zoomFraction, so its rerun leaves panRange as applyZoom
            // just used it.
            applyZoom()
            clampRanges()
            listeners.forEach { it.onViewportChanged(this) }
        }
    }

    fun applyZoom() {
        // Example: scrollRange 10 and zoomFraction 0.5 first cut 10 from the right edge, then pass
        // 5 to growHorizontally; at fraction 0 only the cut applies.
        zoomedRange.copyFrom(baseRange)
        zoomedRange.right -= scrollRange
        DataRect.growHorizontally(zoomedRange, zoomFraction * scrollRange)

        visibleRange.copyFrom(panRange)
        visibleRange.right -= scrollRange
        DataRect.growHorizontally(visibleRange, zoomFraction * scrollRange)
    }

    fun clampRanges() {
        // Each side moves by its pixel offset between wsViewFrame and contentFrame, scaled against
        // baseRange; heights are negated because pixel y grows downward while data top holds the
        // maximum.
        panRange.copyFrom(baseRange)
        panRange.left += MathUtils.scaleValue(contentFrame.width().toDouble(), baseRange.width(), wsViewFrame.left.toDouble() - contentFrame.left)
        panRange.top += MathUtils.scaleValue(-contentFrame.height().toDouble(), baseRange.top - baseRange.bottom, wsViewFrame.top.toDouble() - contentFrame.top)
        panRange.right += MathUtils.scaleValue(contentFrame.width().toDouble(), baseRange.width(), wsViewFrame.right.toDouble() - contentFrame.right)
        panRange.bottom += MathUtils.scaleValue(-contentFrame.height().toDouble(), baseRange.top - baseRange.bottom, wsViewFrame.bottom.toDouble() - contentFrame.bottom)

        // a flat range gets widened vertically
        if (panRange.top - panRange.bottom == 0.0 && snapToGrid) {
            if (clampAtEdge && panRange.bottom - 6.0 < 0.0) {
                panRange.bottom = 0.0
                panRange.top += 6.0
            } else {
                panRange.bottom -= 6.0
                panRange.top += 6.0
            }
        }
    }

    fun updateLayout(layout: ChartViewportLayout) {
        // The snapshot must precede any rebuild, or the comparison at the end could never see a
        // change.
        layoutState.dataFrame.copyFrom(visibleRange)
        layoutState.viewFrame.set(wsRect)

        baseRange.left = chartData.startTime.toDouble()
        baseRange.top = chartData.maxValue.toDouble()
        baseRange.right = chartData.endTime.toDouble()
        baseRange.bottom = chartData.minValue.toDouble()
        // Widens the time span by one unit in total, so a single sample at t gives t-0.5..t+0.5
        // instead of zero width.
        baseRange.left -= 0.5
        baseRange.right += 0.5

        applyPadding(layout, baseRange)

        val wsLeft: Float
        val wsTop: Float
        val wsRight: Float
        val wsBottom: Float

        val wsX: Float
        val wsY: Float

        val viewOrigin = getViewOrigin(layout)

        wsX = viewOrigin.x
        wsY = viewOrigin.y

        // The workspace is the view's rect in parent-adjusted coordinates, inset by the layout's
        // pixel padding.
        wsLeft = wsX + layout.paddingLeft
        wsTop = wsY + layout.paddingTop
        wsRight = wsX + layout.width - layout.paddingRight
        wsBottom = wsY + layout.height - layout.paddingBottom
        wsRect.set(wsLeft, wsTop, wsRight, wsBottom)

        // Each side is the workspace edge moved inwards by the layout's padding for that side,
        // which merges the outer pixel padding with the data padding converted to pixels.
        plotRect.set(
            wsRect.left + layout.computeLeft(baseRange),
            wsRect.top + layout.computeTop(baseRange),
            wsRect.right - layout.computeRight(baseRange),
            wsRect.bottom - layout.computeBottom(baseRange)
        )

        // Example: 50 samples at a minimum width of 10 need 500 px, so a 300 px plot gives
        // extraWidth 200 and a 600 px plot gives 0.
        val dataWidth =
            max(
                (layout.vsMinSampleWidth * chartData.count).toFloat(),
                plotRect.width()
            )
        val scrollWidth = dataWidth - plotRect.width()
        extraWidth = scrollWidth

        // Both frames grow to the right only, so the scrollable content starts at the plot's left
        // edge.
        contentFrame.set(plotRect)
        contentFrame.right += extraWidth

        wsViewFrame.set(wsRect)
        wsViewFrame.right += extraWidth

        // Must follow the frame updates above, since panRange is derived from contentFrame and
        // wsViewFrame.
        clampRanges()

        // scaleValue receives the content width, the base data width and the pixel overflow,
        // giving the overflow in data units for applyZoom.
        scrollRange =
            MathUtils.scaleValue(contentFrame.width().toDouble(), baseRange.width(), extraWidth.toDouble())

        applyZoom()

        if (layoutState.dataFrame != visibleRange || layoutState.viewFrame != wsRect) {
            listeners.forEach { callback -> callback.onViewportChanged(this) }
        }
    }

    private fun applyPadding(layout: ChartViewportLayout, dataRange: DataRect) {
        // Sides the layout configures replace the data bounds; open (NaN) sides keep them.
        layout.applyViewportTo(dataRange)
    }

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Any view other than the attached viewportLayout, or having no attached view, raises an
        // Error instead of being reported.
        if (view != viewportLayout || viewportLayout == null) {
            // we don't handle locations of other views
            throw Error("We should listen events of a currently attached view")
        }
        viewportLayout?.let { updateLayout(it) }
            ?: ErrorReporter.reportError("Required value was null.")
    }

    override fun onResult(m: TimeSeriesStore?) {
        // A null result keeps the previous statistics but still reruns the layout.
        if (m != null) {
            chartData = SeriesStatistics(m)
        }
        viewportLayout?.let { view ->
            if (view.isLaidOut()) {
                updateLayout(view)
            }
        }
    }
}
