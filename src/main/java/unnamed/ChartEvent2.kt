package unnamed

import android.graphics.PointF
import android.graphics.RectF
import android.view.View
import com.zenbetor.vicare.view.chart.ChartViewportLayout
import kotlin.math.max

/**
 * Keeps the viewport state of a [ChartViewportLayout].
 */
class ChartEvent2(
    private val clampAtEdge: Boolean,
    private val snapToGrid: Boolean
) : View.OnLayoutChangeListener,
    ResultCallback7 {

    /**
     * Snapshot of the visible data range and screen rectangle, compared by value so updateLayout
     * can tell whether a recompute changed anything.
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
    interface LayoutListener {
        /**
         * Called each time when a chart viewport is changed.
         * @param chart An instance of a chart that dispatches the event.
         */
        fun onViewportChanged(chart: ChartEvent2)
    }

    private var chartData = SeriesStatistics()
    private val baseRange = DataRect()
    private val zoomedRange = DataRect()
    private val panRange = DataRect()
    val visibleRange = DataRect()
    private val wsRect = RectF()
    private val wsViewFrame = RectF()
    private val contentFrame = RectF()
    private var extraWidth = 0f

    private val plotRect = RectF()

    /**
     * Shared result of getViewOrigin, overwritten on every call, so read it before calling again.
     */
    private val tmpPoint = PointF()

    private val listeners = mutableListOf<LayoutListener>()

    private val layoutState = LayoutState()
    var viewportLayout: ChartViewportLayout? = null

    private var scrollRange = 0.0
    private var zoomFraction: Double = 0.0

    /**
     * Duplicates are ignored, so a listener is never notified twice per change.
     */
    fun addListener(listener: LayoutListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Returns the view's position plus its parent's position when the parent is a
     * ChartViewportLayout, in the same space as wsRect.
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

    fun isVisibleX(x: Double, tolerance: Double): Boolean {
        return x >= visibleRange.left - tolerance && x <= visibleRange.right + tolerance
    }

    /**
     * Maps a data y onto wsRect, with visibleRange.bottom at wsRect.bottom, then subtracts the
     * view origin to give a view-local coordinate.
     */
    fun yToViewY(view: View, y: Float): Float {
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
     * Width of one sample slot in content space; with no samples the whole content width is
     * returned instead of dividing by zero.
     */
    fun getZoomedWidth(): Float {
        return if (chartData.count != 0) {
            (contentFrame.width() / chartData.count)
        } else {
            contentFrame.width()
        }
    }

    fun setZoom(zoom: Float) {
        // extraWidth is the scrollable pixel surplus, so zoom is limited to 0..extraWidth pixels
        // and stored as a fraction of it.
        val zoomValue = zoom.coerceIn(0.0f, extraWidth)
        // compares the approximated values only
        if (FloatCompare.approximate(zoomValue.toDouble())
            != FloatCompare.approximateFloat((zoomFraction * extraWidth).toFloat())
        ) {
            zoomFraction = (zoomValue.toDouble() / extraWidth).coerceIn(0.0, 1.0)
            applyZoom()
            clampRanges()
            listeners.forEach { it.onViewportChanged(this) }
        }
    }

    /**
     * Both ranges start with their right edge shortened by the full scroll range and are then
     * widened by the zoomed share of it.
     */
    private fun applyZoom() {
        zoomedRange.copyFrom(baseRange)
        zoomedRange.right -= scrollRange
        DataRect.growHorizontally(zoomedRange, zoomFraction * scrollRange)

        visibleRange.copyFrom(panRange)
        visibleRange.right -= scrollRange
        DataRect.growHorizontally(visibleRange, zoomFraction * scrollRange)
    }

    /**
     * Extends baseRange by the data-unit equivalent of the gap between wsViewFrame and
     * contentFrame on each side; height is negated because screen y grows downward while data top
     * is the maximum.
     */
    private fun clampRanges() {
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

    private fun updateLayout(layout: ChartViewportLayout) {
        layoutState.dataFrame.copyFrom(visibleRange)
        layoutState.viewFrame.set(wsRect)

        baseRange.left = chartData.startTime
        baseRange.top = chartData.maxValue
        baseRange.right = chartData.endTime
        baseRange.bottom = chartData.minValue
        // Half a unit on each side keeps samples at startTime and endTime inside the range rather
        // than on its edges.
        baseRange.left -= 0.5
        baseRange.right += 0.5

        // Runs after the widening, so an explicit margin replaces it.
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

        wsLeft = wsX + layout.paddingLeft
        wsTop = wsY + layout.paddingTop
        wsRight = wsX + layout.width - layout.paddingRight
        wsBottom = wsY + layout.height - layout.paddingBottom
        wsRect.set(wsLeft, wsTop, wsRight, wsBottom)

        plotRect.set(
            wsRect.left + layout.paddingStrategy.resolvePadding(
                layout.relativePosition.left, MathUtils.scaleValue(
                    (baseRange.width() + layout.chartPadding.left + layout.chartPadding.right),
                    layout.width.toDouble(),
                    layout.chartPadding.left.toDouble(),
                ).toFloat()
            ),
            wsRect.top + layout.paddingStrategy.resolvePadding(
                layout.relativePosition.top, MathUtils.scaleValue(
                    (baseRange.top - baseRange.bottom + layout.chartPadding.top + layout.chartPadding.bottom),
                    layout.height.toDouble(),
                    layout.chartPadding.top.toDouble()
                ).toFloat()
            ),
            wsRect.right - layout.paddingStrategy.resolvePadding(
                layout.relativePosition.right, MathUtils.scaleValue(
                    (baseRange.width() + layout.chartPadding.left + layout.chartPadding.right),
                    layout.width.toDouble(),
                    layout.chartPadding.right.toDouble()
                ).toFloat()
            ),
            wsRect.bottom - layout.paddingStrategy.resolvePadding(
                layout.relativePosition.bottom, MathUtils.scaleValue(
                    (baseRange.top - baseRange.bottom + layout.chartPadding.top + layout.chartPadding.bottom),
                    layout.height.toDouble(),
                    layout.chartPadding.bottom.toDouble()
                ).toFloat()
            )
        )

        // Each sample gets at least vsMinSampleWidth pixels; 100 samples at 8 px on a 300 px plot
        // give 800 px of data and 500 px of extraWidth, never less than zero.
        val dataWidth =
            max(
                (layout.vsMinSampleWidth * chartData.count).toFloat(),
                plotRect.width()
            )
        val scrollWidth = dataWidth - plotRect.width()
        extraWidth = scrollWidth

        contentFrame.set(plotRect)
        contentFrame.right += extraWidth

        wsViewFrame.set(wsRect)
        wsViewFrame.right += extraWidth

        clampRanges()

        // Must follow the contentFrame update: converts extraWidth pixels into data units over the
        // widened content width.
        scrollRange =
            MathUtils.scaleValue(contentFrame.width().toDouble(), baseRange.width(), extraWidth.toDouble())

        // Needs both the fresh panRange and scrollRange, so it runs last.
        applyZoom()

        // Listeners hear only of changes to the visible range or the screen rectangle.
        if (layoutState.dataFrame != visibleRange || layoutState.viewFrame != wsRect) {
            listeners.forEach { callback -> callback.onViewportChanged(this) }
        }
    }

    private fun applyPadding(layout: ChartViewportLayout, dataRange: DataRect) {
        val dataMargins = layout.dataMargins

        val leftMargin = if (dataMargins.left.isNaN()) dataRange.left else dataMargins.left.toDouble()
        val rightMargin = if (dataMargins.right.isNaN()) dataRange.right else dataMargins.right.toDouble()
        val bottomMargin = if (dataMargins.bottom.isNaN()) dataRange.bottom else dataMargins.bottom.toDouble()
        val topMargin = if (dataMargins.top.isNaN()) dataRange.top else dataMargins.top.toDouble()

        dataRange.left = leftMargin
        dataRange.top = topMargin
        dataRange.right = rightMargin
        dataRange.bottom = bottomMargin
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
        // This listener must be registered only on the layout held in viewportLayout; any other
        // view is rejected with an Error.
        if (view != viewportLayout || viewportLayout == null) {
            // we don't handle locations of other views
            throw Error("We should listen events of a currently attached view")
        }
        viewportLayout?.let { updateLayout(it) }
            ?: ErrorReporter.reportError("Required value was null.")
    }

    override fun onResult(m: TimeSeriesStore?) {
        // A null result keeps the previous statistics.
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
