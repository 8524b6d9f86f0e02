package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import unnamed.ChartPathBuilder
import unnamed.ChartPathBuilder.Paths2
import unnamed.ChartPathBuilder.Point2
import unnamed.ChartTouchHandler
import unnamed.ChartViewport
import unnamed.DataPresentationManipulator
import unnamed.ResultCallback7
import unnamed.TimeSeriesStore
import com.zenbetor.vicare.mobile.AppResources

/**
 * ChartSeries for drawing a set of stacked lines.
 * The actual amount of lines depends on the configurations handed to the _ChartSeries_.
 * The area between the lines marked as top and bottom gradient border is filled with a vertical gradient.
 * It also defines a selection for its lines which is depicted as gradient or dot around the corresponding value in a line.
 */
class ChartSeriesStackedLines(context: Context, attrs: AttributeSet?) : View(context, attrs), ResultCallback7, ChartViewport.ChartEventListener, ChartTouchHandler.Listener {

    private var series: List<SeriesItem> = emptyList()
    private var gradientState: GradientState? = null
    private var data: TimeSeriesStore? = null
    private var viewport: ChartViewport? = null
    private var selectionId: Long? = null

    /**
     * Optional object which may override the values presented for a series.
     */
    var dataPresentationManipulator: DataPresentationManipulator? = null

    /**
     * Demo series are loaded only in the layout editor. At runtime nothing is drawn until
     * setSeriesConfigs is called.
     */
    init {
        if (isInEditMode) {
            loadThemeConfigs()
        }
    }

    /**
     * Declaring the way a line is rendered.
     * Solid is rendered as solid line. Dash is rendered as dotted line with given dot size.
     */
    sealed class LineStyle {
        /**
         * Renders a solid line.
         */
        object Solid : LineStyle()

        /**
         * Renders a dotted line with given _dashSize_
         */
        data class Dash(val dashSize: Float) : LineStyle()
    }

    /**
     * Defines a context for rendering a line
     *
     * @param seriesNameToDraw The name of the serie represented by the line.
     * @param useSmoothLine Indicate whether the line shall be rendered curvy, or not.
     * @param useFillPathGradient Indicate whether there is a filling gradient between the line and the chart bottom.
     * @param fillPathGradientStartColor Declares the start color of the line fill gradient.
     * @param fillPathGradientEndColor The end color of the line fill gradient.
     * @param style Configures the line style like solid or dotted.
     * @param lineColor Sets the color of the line.
     * @param lineWidth Defines the line width.
     * @param useSelectionGradient Indicate whether there is a radial gradient depicting the current selection id around a distinct line value.
     * @param selectionGradientRadius The radius of the above gradient
     * @param selectionPointSize The size of the selection drawn at the current selection position as dot.
     * @param selectionColor The color of the selection dot
     * @param fillPathGradientAlpha Controls the alpha value of the fill gradient of the filling between the line and the chart bottom.
     * @param gradientBorderPosition Declares whether this line is used as top or bottom border of the large gradient drawn in a [ChartSeriesStackedLines].
     */
    data class Config(
        val seriesNameToDraw: String,
        val useSmoothLine: Boolean = false,
        val useFillPathGradient: Boolean = false,
        @ColorInt val fillPathGradientStartColor: Int = 0,
        @ColorInt val fillPathGradientEndColor: Int = 0,
        val style: LineStyle = LineStyle.Solid,
        @ColorInt val lineColor: Int = 0,
        val lineWidth: Float = 1f,
        val useSelectionGradient: Boolean = false,
        val selectionGradientRadius: Float = 100f,
        val selectionPointSize: Float = 1f,
        @ColorInt val selectionColor: Int = Color.RED,
        val fillPathGradientAlpha: Float = 1f,
        val gradientBorderPosition: GradientBorderPosition = GradientBorderPosition.None
    )

    /**
     * Defines the position of the gradient border.
     */
    enum class GradientBorderPosition {
        Top,
        Bottom,
        None
    }

    /**
     * Defines configuration for the gradient between the border lines of this [ChartSeriesStackedLines].
     *
     * @param gradientStart Sets the start color to render for the gradient.
     * @param gradientEnd The end color of the gradient.
     * @param alpha Sets the alpha of the gradient.
     */
    data class GradientConfig(
        @ColorInt val gradientStart: Int,
        @ColorInt val gradientEnd: Int,
        val alpha: Float
    )

    /**
     * Gradient colour stops keyed by their relative position, 0 the start and 1 the end, kept in
     * position order.
     */
    class PositionedGradientColors : java.util.TreeMap<Float, Int>() {

        /**
         * A position clamped into the stops' range 0..1.
         */
        fun normalize(position: Float): Float = position.coerceIn(0f, 1f)

        /**
         * The key of the stop at or before the position; the first stop for positions before it.
         */
        fun keyFor(position: Float): Float? = floorKey(position) ?: if (isEmpty()) null else firstKey()

        /**
         * The stop colours in position order, for LinearGradient.
         */
        fun colors(): IntArray = values.toIntArray()

        /**
         * The stop positions in order, matching colors().
         */
        fun positions(): FloatArray = keys.toFloatArray()

        companion object {
            /**
             * A two-stop gradient from start (position 0) to end (position 1).
             */
            @JvmStatic
            fun of(@ColorInt start: Int, @ColorInt end: Int): PositionedGradientColors =
                PositionedGradientColors().apply {
                    put(0f, start)
                    put(1f, end)
                }
        }
    }

    /**
     * Sets the configurations for the chart and the configuration of the gradient between the border lines.
     *
     * @param configs Configurations to be used when rendering each line of the chart.
     * @param gradientConfigs This is used for the gradient between the border lines with its alpha value.
     */
    fun setSeriesConfigs(configs: List<Config>, gradientConfigs: GradientConfig?) {
        series = configs.map { SeriesItem(it) }
        /**
         * Without a GradientConfig there is no gradient state, so Top and Bottom border positions
         * have no effect.
         */
        gradientState = gradientConfigs?.run(::GradientState)
        /**
         * New SeriesItems carry fresh paints and null paths, so the current data and viewport are
         * applied again at once.
         */
        recompute(data, viewport)
    }

    /**
     * Static test configurations used only during [isInEditMode]
     */
    private fun loadThemeConfigs() {
        val primary = TypedValue().also { typedValue ->
            context.theme.resolveAttribute(AppResources.Attrs.primaryColor, typedValue, true)
        }.data
        val secondary = TypedValue().also { typedValue ->
            context.theme.resolveAttribute(AppResources.Attrs.secondaryColor, typedValue, true)
        }.data
        val width = resources.getDimensionPixelSize(AppResources.Dimen.lineWidth).toFloat()

        setSeriesConfigs(listOf(
            Config(
                seriesNameToDraw = "test_primary",
                lineColor = primary,
                lineWidth = width,
                style = LineStyle.Dash(width)
            ),
            Config(
                seriesNameToDraw = "test_secondary",
                lineColor = secondary,
                lineWidth = width
            )
        ), GradientConfig(
            gradientStart = TypedValue().also { typedValue ->
                context.theme.resolveAttribute(AppResources.Attrs.gradientStart, typedValue, true)
            }.data,
            gradientEnd = TypedValue().also { typedValue ->
                context.theme.resolveAttribute(AppResources.Attrs.gradientEnd, typedValue, true)
            }.data,
            alpha = TypedValue().also { typedValue ->
                context.theme.resolveAttribute(AppResources.Attrs.gradientAlpha, typedValue, true)
            }.float
        ))
    }

    /**
     * Recomputes the drawing areas of the chart based on a data set and view port.
     * This is called indirectly via [ChartDataListener] and [ChartViewport.ChartEventListener].
     *
     * @param chartData The data set to represent.
     * @param currentViewport The current view port to be used.
     */
    private fun recompute(chartData: TimeSeriesStore?, currentViewport: ChartViewport?) {
        // reset all calculated paths - they only exist if data exists
        gradientState?.reset()
        // Paths are cleared before the data check, so losing data or the viewport clears the
        // drawing on the next frame.
        series.forEach {
            it.fillPath = null
            it.linePath = null
        }

        // the paths stay in their rest state if there is either no data or no viewport
        if (currentViewport != null && chartData != null) {
            series.forEach { item ->
                // Get the chart points for this series and create a line result out of them
                val linePoints = chartData.getSampleTimes()
                    .filter { id -> currentViewport.isInXRange(id.toDouble(), 1.0) || item.config.useSmoothLine }
                    .map { id ->
                        val x: Float = currentViewport.xToViewX(id.toDouble(), this@ChartSeriesStackedLines)
                        val chartPoint = chartData.findEntry(item.config.seriesNameToDraw, id)
                        val manipulatedValue = dataPresentationManipulator?.manipulate(chartData, item.config.seriesNameToDraw, id)
                        // A manipulated value wins over the stored value, and a missing point
                        // falls back to 0. The point is flagged as a gap only when the series has
                        // no stored point, even if the manipulator supplies a value.
                        val y: Float = currentViewport.yToViewY(
                            this@ChartSeriesStackedLines, manipulatedValue ?: chartPoint?.value ?: 0f
                        )
                        Point2(x, y, chartPoint == null)
                    }
                // Exactly one non-gap point gets a baseline point inserted at its index. With zero
                // or several non-gap points, the list is used unchanged.
                val singlePoint = linePoints.filter { !it.isGap }.size == 1
                val linePointsWithSingle = if (singlePoint) {
                    val pointIndex = linePoints.indexOfFirst { !it.isGap }
                    @Suppress("UNCHECKED_CAST")
                    (ChartPathBuilder.splitPointAt(ArrayList(linePoints), pointIndex, currentViewport.zoomedWidth) as List<Point2>)
                } else linePoints
                // An empty list, for example when no ids exist, leaves both paths null, so nothing
                // is drawn for this series.
                if (linePointsWithSingle.isNotEmpty()) {
                    val lineResult = createLine(item, linePointsWithSingle)

                    item.fillPath = lineResult.gradientPath
                    // linePath is assigned only when useFillPathGradient is set; otherwise it
                    // stays null from the reset above.
                    fillSeriesPath(item, lineResult.chartPath, chartData, currentViewport)

                    // collect all line points to be added to the final gradient definition path
                    when (item.config.gradientBorderPosition) {
                        GradientBorderPosition.Top -> {
                            // Points of every Top series are appended in series order, so several
                            // Top series form one long border. The same holds for Bottom.
                            gradientState?.topPoints?.addAll(linePointsWithSingle)
                        }
                        GradientBorderPosition.Bottom -> {
                            gradientState?.bottomPoints?.addAll(linePointsWithSingle)
                        }
                        GradientBorderPosition.None -> {
                            // irrelevant for this case
                        }
                    }
                }
            }
        }

        // recompute the gradient of this view
        recomputeGradient(chartData, currentViewport)

        // recompute the selection
        recomputeSelection(chartData, currentViewport)

        invalidate()
    }

    /**
     * Recomputes the big gradient spanned between the top and bottom border lines.
     */
    private fun recomputeGradient(chartData: TimeSeriesStore?, currentViewport: ChartViewport?) {
        // don't recalculate if there is no data yet
        if (chartData == null || currentViewport == null) return

        // otherwise, calculate the whole gradient area via the stored border points of all series
        gradientState?.also { state ->
            val borderTopPoints = state.topPoints.dropWhile(Point2::isGap).dropLastWhile(Point2::isGap)
            val borderBottomPoints = state.bottomPoints.dropWhile(Point2::isGap).dropLastWhile(Point2::isGap)

            // it is required that there is no gap left at the top nor the bottom!
            if (!(borderTopPoints.any { it.isGap } || borderBottomPoints.any { it.isGap })) {
                // ... and the border points from top to bottom must match
                if (borderTopPoints.size != borderBottomPoints.size) return
                for (i in borderTopPoints.indices) {
                    // ignore when different x values are involved for the top and bottom points
                    if (borderBottomPoints[i].posX != borderTopPoints[i].posX) return
                }

                // connect the top and bottom border points to one shape defining the gradient
                if (borderTopPoints.isNotEmpty() && borderBottomPoints.isNotEmpty()) {
                    val path = state.path
                    val bottomLast = borderBottomPoints.last()
                    val topFirst = borderTopPoints.first()
                    // The outline runs along the top border left to right, drops to the last
                    // bottom point, runs back along the reversed bottom border, then returns to
                    // the first top point.
                    path.addPath(ChartPathBuilder.buildNoCurvePaths(borderTopPoints).chartPath)
                    path.lineTo(bottomLast.posX, bottomLast.posY)
                    path.addPath(ChartPathBuilder.buildNoCurvePaths(borderBottomPoints.reversed()).chartPath)
                    path.lineTo(topFirst.posX, topFirst.posY)
                }

                // rebuild the gradient for the calculated area
                state.paint.shader = LinearGradient(
                    0f,
                    0f,
                    0f, /* 0 means start at the top of the chart view... */
                    currentViewport.yOffsetOf(this@ChartSeriesStackedLines), /* ... until the end here at the bottom */
                    state.gradientConfig.gradientStart,
                    state.gradientConfig.gradientEnd,
                    Shader.TileMode.CLAMP
                )
            }
        }
    }

    /**
     * Creates the line either curvy or straight, depending on the series configuration.
     */
    private fun createLine(seriesItem: SeriesItem, points: List<Point2>): Paths2 {
        return if (seriesItem.config.useSmoothLine) {
            ChartPathBuilder.buildSmoothPaths(points)
        } else {
            ChartPathBuilder.buildNoCurvePaths(points)
        }
    }

    /**
     * Prepares a filling for the area below the _LinePath_.
     *
     * @param seriesItem Stores information on how to build the drawing.
     * @param path A copy of the _LinePath_
     * @param data The data points to be drawn within the constraints of a viewport.
     * @param viewport The viewport containing the ranges of the series to be drawn.
     */
    private fun fillSeriesPath(seriesItem: SeriesItem, path: Path, data: TimeSeriesStore, viewport: ChartViewport) {
        if (seriesItem.config.useFillPathGradient) {
            // EVEN_ODD is used for the closed line-and-baseline shape filled with gradientPaint.
            path.fillType = Path.FillType.EVEN_ODD
            // Closes the line down to the baseline so the area under it can be filled.
            addBaselinePoints(path, data, viewport)
            seriesItem.linePath = path
            // As with the large gradient, the fill colours span from pixel 0 down to the viewport
            // bottom.
            seriesItem.gradientPaint.shader = LinearGradient(
                0f,
                0f,
                0f,
                viewport.yOffsetOf(this),
                seriesItem.config.fillPathGradientStartColor,
                seriesItem.config.fillPathGradientEndColor,
                Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * Adds left and right vertical line to the baseline of the [viewport]
     *
     * @param path The path to store the created line points.
     * @param data The data providing the start and end id.
     * @param viewport The current view port to be used.
     */
    private fun addBaselinePoints(path: Path, data: TimeSeriesStore, viewport: ChartViewport) {
        val bottomY = viewport.yOffsetOf(this)

        // add the left and right baseline points, if present, to draw straight lines to the baseline
        data.getLatestTime()?.also { endId ->
            path.lineTo(
                viewport.xToViewX(endId.toDouble(), this@ChartSeriesStackedLines),
                bottomY
            )
        }
        data.getEarliestTime()?.also { startId ->
            path.lineTo(
                viewport.xToViewX(startId.toDouble(), this@ChartSeriesStackedLines),
                bottomY
            )
        }
        path.close()
    }

    /**
     * Recomputes the selection dot and gradient for the current selection id.
     *
     * @param currentViewport The current view port to be used.
     * @param data The data points to be drawn within the constraints of a viewport.
     */
    private fun recomputeSelection(data: TimeSeriesStore?, currentViewport: ChartViewport?) {
        series.forEach iterator@{ item ->
            if (item.config.useSelectionGradient) {
                // Every pass first restores the plain line colour and drops any old radial shader,
                // so a cleared or moved selection never leaves the previous highlight on the line.
                item.linePaint.color = item.config.lineColor
                item.linePaint.shader = null
            }
            // The paint reset above happens even when there is no selection, data or viewport.
            if (currentViewport == null || data == null || selectionId == null) {
                return@iterator
            }
            val selectedItem = data.findEntry(item.config.seriesNameToDraw, selectionId)
            if (selectedItem == null) {
                // Clearing selectionId here makes every later series in this loop return early,
                // and onDraw then draws no selection dots at all.
                selectionId = null
                return@iterator
            }
            val x = currentViewport.xToViewX(requireNotNull(selectionId).toDouble(), this)
            val y = currentViewport.yToViewY(this, selectedItem.value)
            val radius = item.config.selectionPointSize / 2f
            // Despite the names, these are the top-left corner of the bounds. With
            // selectionPointSize 8 at x 100, y 50, the bounds are 96..104 by 46..54, which centres
            // the dot on the value.
            val centerX = x - radius
            val centerY = y - radius
            item.selectionBounds.set(centerX, centerY, centerX + item.config.selectionPointSize, centerY + item.config.selectionPointSize)
            if (item.config.useSelectionGradient) {
                // Both colours are read before linePaint is changed below. The gradient runs from
                // the selection colour at the selected value out to the plain line colour at
                // selectionGradientRadius.
                val initialColor = item.selectionPaint.color
                val endColor = item.linePaint.color
                // The shader replaces the paint's colour while it is set, but the paint's alpha
                // still applies, so opaque black lets the radial gradient show at full strength.
                // endColor was read above, before this overwrite.
                item.linePaint.color = Color.BLACK
                item.linePaint.shader = RadialGradient(
                    item.selectionBounds.centerX(),
                    item.selectionBounds.centerY(),
                    item.config.selectionGradientRadius,
                    initialColor,
                    endColor,
                    Shader.TileMode.CLAMP
                )
            }
        }
        invalidate()
    }

    /**
     * Executes the provided [action] against every [SeriesItem] in [series].
     *
     * @param action The action to be executed.
     */
    private fun runOnEverySeriesParametrization(action: (SeriesItem) -> Unit) {
        series.forEach {
            action.invoke(it)
        }
    }

    /**
     * Only the selection is recomputed here; the line and gradient paths stay as they are.
     */
    override fun onPointSelected(data: TimeSeriesStore, selectionId: Long?, selectionEpicenter: PointF) {
        this.selectionId = selectionId
        recomputeSelection(data, viewport)
    }

    override fun onResult(chartData: TimeSeriesStore?) {
        data = chartData
        recompute(data, viewport)
    }

    override fun onViewportChanged(changedViewport: ChartViewport) {
        // The viewport is stored before recomputing so that later data or selection changes use
        // it.
        this.viewport = changedViewport
        recompute(data, changedViewport)
    }

    override fun onDraw(canvas: Canvas) {
        // draw the calculated path of the big gradient
        gradientState?.also { state -> canvas.drawPath(state.path, state.paint) }

        // draw the line and selection for each series which are calculated elsewhere
        runOnEverySeriesParametrization { seriesItem ->
            seriesItem.linePath?.let { path -> canvas.drawPath(path, seriesItem.gradientPaint) }
            // The selection dot is drawn only for series that have a drawn line and only while a
            // selection exists.
            seriesItem.fillPath?.let { path ->
                canvas.drawPath(path, seriesItem.linePaint)
                if (selectionId != null) {
                    canvas.drawOval(seriesItem.selectionBounds, seriesItem.selectionPaint)
                }
            }
        }
    }

    /**
     * Defines the configuration for rendering a line of the chart.
     */
    private class SeriesItem(val config: Config) {
        val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = config.lineColor
            strokeWidth = config.lineWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            if (config.style is LineStyle.Dash) {
                val dashSize = config.style.dashSize
                pathEffect = DashPathEffect(
                    FloatArray(2) { i -> i * dashSize + dashSize }, 0f
                )
            }
        }
        val selectionPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = config.selectionColor
            style = Paint.Style.FILL
        }
        val gradientPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The fraction 0..1 is scaled to 0..255 and truncated: 0.5 gives 127.
            alpha = (config.fillPathGradientAlpha * 255).toInt()
            style = Paint.Style.FILL
        }
        val selectionBounds: RectF = RectF()

        var linePath: Path? = null
        var fillPath: Path? = null
    }

    /**
     * Internal state storing the top and bottom line to connect in order to add the gradient.
     */
    private class GradientState(val gradientConfig: GradientConfig) {
        val topPoints: MutableList<Point2> = mutableListOf()
        val bottomPoints: MutableList<Point2> = mutableListOf()
        val path: Path = Path()
        val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Same scaling as the fill alpha: 0.4 gives 102.
            alpha = (255 * gradientConfig.alpha).toInt()
        }

        /**
         * Clears the collected border points and the outline so every recompute starts from an
         * empty shape.
         */
        fun reset() {
            topPoints.clear()
            bottomPoints.clear()
            path.reset()
        }
    }
}
