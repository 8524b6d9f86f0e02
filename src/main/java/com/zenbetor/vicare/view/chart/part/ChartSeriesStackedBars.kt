/*
 * Draws time-series samples as stacked bars: series that share a group index stack in one bar, and
 * the groups sit side by side around each sample's x position. Data arrives through onResult, the
 * visible range through onViewportChanged and the selected sample through onPointSelected. Each of
 * these, like the public setters, stores its input and reruns layoutBars. layoutBars turns store,
 * viewport and selection into rectangles in four reusable Paths per series (normal or dimmed fill
 * and border), and onDraw only paints those paths with alpha from defaultAlpha and alphaScale.
 * Layout and drawing share the series list and its paths on the main thread.
 */
package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import com.zenbetor.vicare.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.ChartTouchHandler
import unnamed.ChartViewport
import unnamed.ResultCallback7
import unnamed.ChartDataPoint
import unnamed.TimeSeriesStore
import unnamed.colorOf

/**
 * Takes its series either from the seriesName and barColor attributes or from setSeriesToDraw,
 * which replaces the whole list.
 */
class ChartSeriesStackedBars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs), ResultCallback7, ChartViewport.ChartEventListener, ChartTouchHandler.Listener {

    /**
     * Data fields
     */

    private var series = emptyList<SeriesRenderingData>()
    /**
     * Last data received by onResult; setters and viewport changes lay out again from it.
     */
    private var store: TimeSeriesStore? = null
    private var viewport: ChartViewport? = null
    /**
     * Sample id of the current selection, or null; while set, every other sample is drawn from the
     * dimmed paths.
     */
    private var selectedX: Long? = null
    /**
     * Multiplier on top of defaultAlpha for dimmed bars and borders; at 1, dimmed and normal bars
     * look alike.
     */
    private var alphaScale = 1f

    /**
     * Layout fields
     */

    private val groupCount: Int get() = series.distinctBy { it.groupIndex }.size

    /**
     * Gap taken off the base of every stacked segment after the first in a sample.
     */
    private var seriesDividerHeight: Float = resources.getDimension(R.dimen.divider_height_small)

    /**
     * Share of the viewport's zoomedWidth that all groups at one sample take together.
     */
    private var barWidthWeight = 0.66f

    /**
     * Lower bound for one bar's width in pixels, 1 when the attribute is absent.
     */
    private val minBarWidth: Float
    /**
     * Extra pixel gap between neighbouring groups, applied by the spacing factor in layoutBars; 0
     * disables it.
     */
    private val groupSpacing: Float

    init {
        // An XML seriesName yields one series in group 0 with no border and full alpha; without it
        // the list stays empty until setSeriesToDraw is called.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChartSeriesStackedBars)
        val seriesName = a.getString(R.styleable.ChartSeriesStackedBars_seriesName)
        val barColor = a.getColor(R.styleable.ChartSeriesStackedBars_barColor, Color.RED)
        barWidthWeight = a.getFloat(R.styleable.ChartSeriesStackedBars_barWidthWeight, barWidthWeight)
        minBarWidth = a.getDimensionPixelSize(R.styleable.ChartSeriesStackedBars_minBarWidth, 1).toFloat()
        groupSpacing = a.getDimensionPixelOffset(R.styleable.ChartSeriesStackedBars_barGroupSpacing, 0).toFloat()
        // Read as a fraction with base 1, so 40% gives 0.4, defaulting to 1.
        alphaScale = a.getFraction(R.styleable.ChartSeriesStackedBars_alphaScale, 1, 1, 1f)
        if (seriesName != null) {
            this.series = listOf(
                SeriesRenderingData(
                    seriesName = seriesName,
                    barColor = barColor,
                    groupIndex = 0,
                    dimmed = false,
                    barBorderColor = null,
                    defaultAlpha = 1f
                )
            )
        }
        a.recycle()

        // Layout previews show four sample series in two groups, replacing any series read from
        // XML.
        if (isInEditMode) {
            setSeriesToDraw(
                listOf(
                    Config(
                        style = Config.FallbackEngine.ColorStyle(context.colorOf(R.attr.colorAdvancedReportsDhwGas)),
                        seriesName = "test_primary",
                        groupIndex = 0,
                    ),
                    Config(
                        style = Config.FallbackEngine.ColorStyle(context.colorOf(R.attr.colorAdvancedReportsHeatingGas)),
                        seriesName = "test_secondary",
                        groupIndex = 0,
                    ),
                    Config(
                        style = Config.FallbackEngine.ColorStyle(context.colorOf(R.attr.colorAdvancedReportsDhwElectricity)),
                        seriesName = "test_third",
                        groupIndex = 1,
                    ),
                    Config(
                        style = Config.FallbackEngine.ColorStyle(context.colorOf(R.attr.colorAdvancedReportsHeatingElectricity)),
                        seriesName = "test_fourth",
                        groupIndex = 1,
                    )
                )
            )
        }
    }

    /**
     * TimeSeriesStore and ChartViewport
     */

    @MainThread
    override fun onResult(timeSeries: TimeSeriesStore?) {
        store = timeSeries
        layoutBars(timeSeries, viewport)
    }

    /**
     * Rebuilds every series' paths from scratch, so it must run after any change to data,
     * viewport, selection, series or sizing before the next draw.
     */
    private fun layoutBars(timeSeries: TimeSeriesStore?, chartViewport: ChartViewport?) {
        // rewind empties the paths while keeping their storage, so missing data or viewport leaves
        // nothing drawn rather than stale bars.
        series.forEach {
            it.dimmedFill.rewind()
            it.normalFill.rewind()
            it.dimmedBorder.rewind()
            it.normalBorder.rewind()
        }

        chartViewport ?: run {
            invalidate()
            return
        }

        if (timeSeries == null
            || timeSeries.samplesById.isEmpty()
            || series.isEmpty()
        ) {
            invalidate()
            return
        }

        // Calculate the layout with the current bar width weight
        val groupWidth = chartViewport.zoomedWidth * barWidthWeight
        // bar width is the scaled time width
        val calculatedBarWidth = if (groupCount == 0) {
            minBarWidth
        } else {
            // groupCount counts distinct group indexes, but the loop below visits only indexes 0
            // until groupCount, so with indexes 0 and 2 group 2 is never drawn.
            groupWidth / groupCount
        }

        // Example: zoomedWidth 30 and weight 0.66 give a group width of 19.8; with two groups each
        // bar is 9.9 pixels unless minBarWidth is larger.
        val barWidth = max(
            minBarWidth,
            calculatedBarWidth
        )
        // Half the combined width of all group bars, used to centre them on x; two bars of 10 give
        // 10, so group 0 spans x-10..x and group 1 spans x..x+10 before spacing.
        val groupHalfWidth = barWidth * groupCount / 2f
        // Each group of series is drawn one bar width further to the right
        repeat(groupCount) { barOffset ->
            val visibleSeries = series.asSequence()
                .filter { it.groupIndex == barOffset }
                // Unique by series name
                .distinctBy(SeriesRenderingData::seriesName)
                .flatMap { timeSeries.getSeries(it.seriesName).asSequence() }
                .filter { chartViewport.isInXRange(it.sampleId.toDouble(), 1.0) }

            // Group all points by the sample id they belong to
            val sampleToPoints = visibleSeries.groupBy(ChartDataPoint::sampleId)

            // Points keep the order of series in the list, since groupBy preserves encounter
            // order, so that order decides stacking from the base outward.
            sampleToPoints.forEach { (sampleId, points) ->
                var upwardGroup = 0f
                // Positive values stack upward from 0 and negative ones downward, each on its own
                // running total; values 3, -2, 4 give segments 0..3, 0..-2 and 3..7.
                var downwardGroup = 0f
                points.forEachIndexed { index, point ->
                    val seriesValue = point.value
                    val seriesId = point.seriesName
                    // Zero values add no rectangle, though they still count toward index and so
                    // toward the divider rule.
                    if (seriesValue != 0f) {
                        val basePoint = if (seriesValue >= 0) upwardGroup else downwardGroup

                        val x = chartViewport.xToViewX(point.sampleId.toDouble(), this)
                        val yTop = chartViewport.yToViewY(this, basePoint + seriesValue)
                        val yPos = chartViewport.yToViewY(this, basePoint)
                        // Every segment after the first in the sample's point list loses
                        // seriesDividerHeight at its base edge, leaving a divider between stacked
                        // pieces.
                        val barHeightDecrease = if (index > 0) seriesDividerHeight else 0f

                        // Shifts each group outward from the centre in groupSpacing steps so the
                        // groups stay symmetric around x; with four groups and spacing s, offsets
                        // 0 to 3 get -1.5s, -0.5s, 0.5s and 1.5s, and with three groups -s, 0 and
                        // s.
                        val spacingFactor = when {
                            groupCount < 2 -> 0f
                            groupSpacing == 0f -> 0f
                            // For an even count the two middle groups move half a spacing apart,
                            // and each group further out adds one full spacing.
                            groupCount % 2 == 0 -> {
                                val middle = groupCount / 2
                                val lowerMiddle = middle - 1
                                val lowerDist = if (barOffset < lowerMiddle) {
                                    abs(barOffset - lowerMiddle)
                                } else if (barOffset > middle) {
                                    abs(barOffset - middle)
                                } else 0
                                var spacingFactor = groupSpacing / 2f
                                if (barOffset < lowerMiddle) {
                                    spacingFactor += lowerDist * groupSpacing
                                    spacingFactor *= -1f
                                } else if (barOffset > middle) {
                                    spacingFactor += lowerDist * groupSpacing
                                } else if (barOffset == lowerMiddle) {
                                    spacingFactor *= -1f
                                } else if (barOffset != middle) {
                                    spacingFactor = 0f
                                }
                                spacingFactor
                            }
                            else -> {
                                val middle = groupCount / 2
                                val spacingFactor = groupSpacing
                                val distTotal = abs(barOffset - middle)
                                if (barOffset < middle) {
                                    (distTotal * spacingFactor) * -1
                                } else if (barOffset > middle) {
                                    distTotal * spacingFactor
                                } else {
                                    0f
                                }
                            }
                        }

                        // The first series entry with the point's name supplies the paths and
                        // dimmed flag, so a repeated name always draws through its first entry.
                        val seriesRenderingData = series.first { it.seriesName == seriesId }.let {
                            val selectedSampleId = selectedX

                            // With a selection, every sample other than the selected one is dimmed
                            // whatever the series flag says.
                            val dimmed = when {
                                selectedSampleId == null -> it.dimmed
                                sampleId != selectedSampleId -> true
                                // Selected sample: dimmed only if the series itself is
                                else -> it.dimmed
                            }

                            if (dimmed) {
                                it.dimmedFill
                            } else {
                                it.normalFill
                            }
                        }
                        // Same choice as above, made separately for the border paths.
                        val seriesRenderingDataBorder = series.first { it.seriesName == seriesId }.let {
                            val selectedSampleId = selectedX

                            val dimmed = when {
                                selectedSampleId == null -> it.dimmed
                                sampleId != selectedSampleId -> true
                                // Selected sample: dimmed only if the series itself is
                                else -> it.dimmed
                            }

                            if (dimmed) {
                                it.dimmedBorder
                            } else {
                                it.normalBorder
                            }
                        }
                        // The bar's slot is its group offset from the left edge of the centred
                        // group block, plus the spacing shift.
                        val left = (x - groupHalfWidth) + barWidth * barOffset + spacingFactor
                        val right = x - groupHalfWidth + barWidth * barOffset + barWidth + spacingFactor
                        seriesRenderingData.addRect(
                            left,
                            yTop,
                            right,
                            yPos - barHeightDecrease,
                            Path.Direction.CW
                        )
                        seriesRenderingData.close()
                        // The border rectangle is inset by half the stroke width on each side so
                        // the stroke stays inside the filled bar.
                        val borderTop = yTop + BORDER_WIDTH / 2f
                        // Example: yTop 100 and a base of 104 give 101.5 and 102.5, a difference
                        // of 1, so no border is added.
                        val borderBottom = yPos - barHeightDecrease - BORDER_WIDTH / 2f
                        // Only bars taller than the border get one
                        if (abs(borderTop - borderBottom) > BORDER_WIDTH) {
                            seriesRenderingDataBorder.addRect(
                                left + BORDER_WIDTH / 2f,
                                borderTop,
                                right - BORDER_WIDTH / 2f,
                                borderBottom,
                                Path.Direction.CW,
                            )
                        }
                        seriesRenderingDataBorder.close()

                        // The running total advances only after the rectangle is added, so the
                        // next segment of the same sign starts where this one ended.
                        if (seriesValue >= 0) {
                            upwardGroup += seriesValue
                        } else {
                            downwardGroup += seriesValue
                        }
                    }
                }
            }
        }
        invalidate()
    }

    @MainThread
    override fun onPointSelected(timeSeries: TimeSeriesStore, time: Long?, point: PointF) {
        // The supplied timeSeries is used for this layout but not stored; later layouts use the
        // one from onResult.
        selectedX = time
        layoutBars(timeSeries, viewport)
    }

    @MainThread
    override fun onViewportChanged(viewport: ChartViewport) {
        // Kept so later data and setter calls can lay out without a new viewport event.
        this.viewport = viewport
        layoutBars(store, viewport)
    }

    /**
     * View rendering and Lifecycle
     */

    @MainThread
    override fun onDraw(canvas: Canvas) {
        // Series are painted in list order, so later series cover earlier ones where bars overlap.
        for (serie in series) {
            val dimmedFill = serie.dimmedFill
            val normalFill = serie.normalFill
            val dimmedBorder = serie.dimmedBorder
            val normalBorder = serie.normalBorder
            val defaultAlpha = serie.defaultAlpha
            val fillPaint = serie.fillPaint
            val borderPaint = serie.borderPaint
            val alphaScale = alphaScale

            if (!dimmedFill.isEmpty) {
                // Dimmed fills use defaultAlpha times alphaScale; defaultAlpha 1 with alphaScale
                // 0.4 gives alpha 102, while normal fills use defaultAlpha alone.
                fillPaint.alpha = (defaultAlpha * alphaScale * 255f).roundToInt()
                canvas.drawPath(dimmedFill, fillPaint)
            }
            if (!normalFill.isEmpty) {
                fillPaint.alpha = (defaultAlpha * 255f).roundToInt()
                canvas.drawPath(normalFill, fillPaint)
            }

            // Borders exist only for series with a border color; dimmed borders scale full opacity
            // by alphaScale.
            borderPaint?.let { paint ->
                if (!dimmedBorder.isEmpty) {
                    paint.alpha = (255f * alphaScale).roundToInt()
                    canvas.drawPath(dimmedBorder, paint)
                }

                if (!normalBorder.isEmpty) {
                    paint.alpha = 255
                    canvas.drawPath(normalBorder, paint)
                }
            }
        }
    }

    /**
     * Public API
     */

    fun setBarWidthWeight(weight: Float) {
        // Takes effect at once through a new layout, or at the next one if data or viewport is
        // still missing.
        barWidthWeight = weight
        layoutBars(store, viewport)
    }

    fun setSeriesDividerHeight(height: Float) {
        seriesDividerHeight = height
        layoutBars(store, viewport)
    }

    /**
     * Replaces every series and its paths, and the new list is laid out against the stored data,
     * viewport and selection.
     */
    fun setSeriesToDraw(config: List<Config>) {
        this.series =
            config.map { configEntry ->
                val baseStyle = configEntry.style

                SeriesRenderingData(
                    seriesName = configEntry.seriesName,
                    barColor = baseStyle.color,
                    groupIndex = configEntry.groupIndex,
                    dimmed = configEntry.seriesDimmed,
                    barBorderColor = baseStyle.borderColor,
                    defaultAlpha = baseStyle.defaultAlpha,
                )
            }
        layoutBars(store, viewport)
    }

    /**
     * One entry per series: its style, the group it stacks into, and whether it is always drawn
     * dimmed.
     */
    data class Config(
        val style: FallbackEngine,
        val seriesName: String,
        val groupIndex: Int = 0,
        val seriesDimmed: Boolean = false,
    ) {
        /**
         * Supplies fill color, optional border color and fill alpha for a series.
         */
        sealed class FallbackEngine(
            @ColorInt open val color: Int,
            @ColorInt open val borderColor: Int?,
            open val defaultAlpha: Float
        ) {
            class ResolvedStyle(
                @ColorInt color: Int,
                @ColorInt borderColor: Int?,
                defaultAlpha: Float,
            ) : FallbackEngine(color, borderColor, defaultAlpha)

            /**
             * Plain color style: no border and full fill alpha.
             */
            class ColorStyle(@ColorInt color: Int) : FallbackEngine(color, null, 1f)
        }
    }

    /**
     * Per-series paint and path state shared by layoutBars, which fills the paths, and onDraw,
     * which paints them.
     */
    private data class SeriesRenderingData(
        val seriesName: String,
        @ColorInt
        val barColor: Int,
        val groupIndex: Int,
        val dimmed: Boolean,
        @ColorInt
        val barBorderColor: Int?,
        val defaultAlpha: Float
    ) {
        val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = barColor
            style = Paint.Style.FILL
            // Initial alpha only; onDraw sets alpha again before each path it paints.
            alpha = (defaultAlpha * 255f).roundToInt()
        }

        val borderPaint: Paint? = barBorderColor?.let { borderColor ->
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = borderColor
                style = Paint.Style.STROKE
                strokeWidth = BORDER_WIDTH
                // Dashed stroke with 3-pixel dashes and 3-pixel gaps.
                pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
                alpha = 255
            }
        }

        // Keep and re-use paths to avoid creating garbage each layout
        val dimmedFill = Path()
        val normalFill = Path()
        val dimmedBorder = Path()
        val normalBorder = Path()
    }

    private companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Stroke width of borders, and also the inset that keeps them inside the fill.
         */
        const val BORDER_WIDTH = 3f
    }
}
