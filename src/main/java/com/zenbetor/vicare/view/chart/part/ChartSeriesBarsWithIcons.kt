/*
 * Renders one or more named time series as side-by-side bars at each sample's x position,
 * optionally with a tinted icon above each bar. Data arrives through onResult and the viewport
 * through onViewportChanged; both are cached, and each of these callbacks, onPointSelected and
 * setSeriesToDraw calls rebuildBars. rebuildBars clears and refills each series' paths and icon
 * list, then invalidates. onDraw only replays those prepared paths and drawables, so geometry is
 * computed when an input changes, not in every frame. The series come from the seriesToDraw
 * attribute or from setSeriesToDraw, whose list order decides each bar's slot within a group.
 */
package com.zenbetor.vicare.view.chart.part

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.zenbetor.vicare.R
import kotlin.math.max
import kotlin.math.min
import unnamed.ChartTouchHandler
import unnamed.ChartViewport
import unnamed.ResultCallback7
import unnamed.TimeSeriesStore

/**
 * Draws multiple bar series as a grouped bar chart,
 * with the ability to draw icons over the data bars.
 *
 * Attributes:
 * - seriesToDraw(String): Name of the series that should be drawn
 * - barColor
 * - barWidth
 * - maxBarWidth
 * - minBarWidth
 * - barGap
 * - iconSize
 * - iconOffset Distance between plot and icon, negative moves under plot
 * - iconColor
 */
internal class ChartSeriesBarsWithIcons(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs), ResultCallback7,
    ChartViewport.ChartEventListener,
    ChartTouchHandler.Listener {

    /**
     * Latest store and viewport are cached so that whichever callback arrives second can rebuild
     * with the other's last value; until both are set, rebuildBars only clears.
     */
    private var chartData: TimeSeriesStore? = null
    private var chartAxis: ChartViewport? = null

    /**
     * One entry per configured series; the list is replaced whole by setSeriesToDraw, while each
     * entry's paths and icons are mutated in place on every rebuild.
     */
    private var seriesRenderData: List<SeriesRenderingData> = emptyList()

    private var iconColor: Int = Color.RED

    /**
     * Holds one series' configuration together with the geometry prepared for it, so that onDraw
     * needs nothing but this list.
     */
    class SeriesRenderingData(
        val seriesName: String,
        val seriesIndex: Int,
        val barColor: Int,
        val iconRes: Int?, // Resource drawable bar to set on top of bar
        val fade: Boolean
    ) {

        val barPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = barColor
            style = Paint.Style.FILL
            // Faded series draw at half opacity; positive and negative bars share this paint, so
            // both fade together.
            alpha = if (fade) {
                128 // 50%
            } else {
                255
            }
        }

        /**
         * Bars are split by the sign of the value, but both paths are filled with the same paint.
         */
        val positiveBarPath = Path()
        val negativeBarPath = Path()
        val icons = ArrayList<Drawable>()

        var iconPaint: Paint = Paint()

        /**
         * Equality and hashing use only the five constructor values, so two entries with the same
         * configuration compare equal even when their built paths and icons differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SeriesRenderingData) return false

            if (seriesName != other.seriesName) return false
            if (seriesIndex != other.seriesIndex) return false
            if (barColor != other.barColor) return false
            if (iconRes != other.iconRes) return false
            if (fade != other.fade) return false

            return true
        }

        override fun hashCode(): Int {
            var result = seriesName.hashCode()
            result = 31 * result + seriesIndex
            result = 31 * result + barColor
            result = 31 * result + (iconRes?.hashCode() ?: 0)
            result = 31 * result + fade.hashCode()
            return result
        }

        override fun toString(): String {
            return "SeriesRenderingData(seriesName=$seriesName, seriesIndex=$seriesIndex, barColor=$barColor, iconRes=$iconRes, fade=$fade)"
        }
    }

    // /0-1, always tries to share the same space
    // Either this or maxBarWidth can be used to determine the final bar width
    private val widthFraction: Float

    // Minimum bar width in pixels
    private val minBarWidth: Float

    // Max. width in pixels, if set. When multiple bars are rendered (multiple series),
    // they may not be as wide as widthFraction would make them to be.
    private var maxBarWidth: Float? = null

    // Space between bars
    private val barGap: Float

    private val iconSize: Float

    // Distance between bar and icon
    private val iconOffset: Float

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ChartSeriesBarsWithIcons,
            0,
            0
        )

        val seriesToDraw = typedArray
            .getString(R.styleable.ChartSeriesBarsWithIcons_seriesToDraw)
        val barColor = typedArray
            .getColor(
                R.styleable.ChartSeriesBarsWithIcons_barColor,
                Color.RED
            )

        // A series given as an attribute becomes the single entry at slot 0, with no icon and no
        // fade; without the attribute the list stays empty and nothing is drawn until
        // setSeriesToDraw is called.
        if (seriesToDraw != null) {
            seriesRenderData = listOf(
                SeriesRenderingData(
                    seriesToDraw,
                    0,
                    barColor,
                    null,
                    false
                )
            )
        }

        widthFraction = typedArray.getFloat(R.styleable.ChartSeriesBarsWithIcons_barWidth, 0.66f)

        minBarWidth = typedArray.getDimensionPixelSize(
            R.styleable.ChartSeriesBarsWithIcons_minBarWidth,
            1
        ).toFloat()

        // maxBarWidth stays null unless the attribute is present, and null means bar width has no
        // upper cap.
        if (typedArray.hasValue(R.styleable.ChartSeriesBarsWithIcons_maxBarWidth)) {
            maxBarWidth = typedArray.getDimensionPixelSize(
                R.styleable.ChartSeriesBarsWithIcons_maxBarWidth,
                1
            ).toFloat()
        }

        barGap = typedArray.getDimensionPixelSize(
            R.styleable.ChartSeriesBarsWithIcons_barGap,
            0
        ).toFloat()

        iconSize = typedArray.getDimensionPixelSize(
            R.styleable.ChartSeriesBarsWithIcons_iconSize,
            1
        ).toFloat()

        // Defaults to 1 pixel; the attribute may be negative to pull the icon down into the bar.
        iconOffset = typedArray.getDimensionPixelSize(
            R.styleable.ChartSeriesBarsWithIcons_iconOffset,
            1
        ).toFloat()

        iconColor = typedArray.getColor(
            R.styleable.ChartSeriesBarsWithIcons_iconColor,
            Color.RED
        )

        typedArray.recycle()

        // Render view in android studio - dummy data
        if (isInEditMode) {
            // Editor preview replaces any attribute series with two sample series whose colors are
            // resolved from theme attributes; chartData and chartAxis are still null here, so this
            // call only clears and invalidates.
            setSeriesToDraw(
                listOf(
                    Config(
                        Config.Style.ColorStyle(
                            color = TypedValue().also {
                                context.theme.resolveAttribute(R.attr.colorAdvancedReportsHeatingGas, it, true)
                            }.data,
                            icon = R.drawable.ic_gas,
                            fade = false
                        ), "test_primary"
                    ),
                    Config(
                        Config.Style.ColorStyle(
                            color = TypedValue().also {
                                context.theme.resolveAttribute(R.attr.colorAdvancedReportsHeatingElectricity, it, true)
                            }.data,
                            icon = R.drawable.ic_energy,
                            fade = false
                        ), "test_secondary"
                    )
                )
            )
        }
    }

    override fun onResult(result: TimeSeriesStore) {
        chartData = result
        rebuildBars(result, chartAxis)
    }

    /**
     * Clearing comes first so stale bars and icons disappear even when the early return below is
     * taken.
     */
    private fun rebuildBars(data: TimeSeriesStore?, axis: ChartViewport?) {
        seriesRenderData.forEach {
            val s = it
            s.icons.clear()
            s.positiveBarPath.rewind()
            s.negativeBarPath.rewind()
        }

        // Map series data to series name. Filter those which should be shown
        if (axis == null || data == null || data.samplesById.count() <= 0 || seriesRenderData.isEmpty()) {
            invalidate()
            return
        }

        // Filter samples to be rendered in current viewport.
        val seriesNamesToDraw = seriesRenderData.asSequence()
            .map(SeriesRenderingData::seriesName)
            .distinct()
        val filteredSamples = seriesNamesToDraw.map {
            data.getSeries(it)
        }.flatten()
            .filter { axis.isInXRange(it.sampleId.toDouble(), 1.0) }
            .toList()

        // Icon paint tinted with iconColor
        seriesRenderData.forEach {
            it.iconPaint = Paint().apply {
                colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            }
        }

        // All space available for barGap + bar(s)
        val pathWidthPx = axis.zoomedWidth * widthFraction

        // The cell width is shared by all bars plus one gap between each neighbouring pair.
        // Example: zoomedWidth 30 and widthFraction 0.66 give 19.8; with two series and barGap 2,
        // (19.8 - 2) / 2 = 8.9 per bar.
        val numberOfGaps = max(0, seriesRenderData.size - 1)
        val widthAfterGaps = pathWidthPx - (numberOfGaps * barGap)
        val barWidthForAllSeries = widthAfterGaps / seriesRenderData.size
        var barWidth = max(minBarWidth, barWidthForAllSeries)
        val maxBarWidth = this.maxBarWidth
        // The cap is applied after the minimum, so maxBarWidth wins when it is smaller than
        // minBarWidth; with maxBarWidth 6 the 8.9 above becomes 6.
        if (maxBarWidth != null) barWidth = min(maxBarWidth, barWidth)

        // Recomputed from the final barWidth, because clamping can make the group narrower or
        // wider than pathWidthPx. Example: 2 * 6 + 2 * 1 = 14, giving a half-width of 7.
        val widthUsedFor3IntervalsAndAllBars = (seriesRenderData.size * barWidth) + (barGap * numberOfGaps)

        val cellHorizontalOffset = widthUsedFor3IntervalsAndAllBars / 2

        for (filteredSample in filteredSamples) {
            // A sample goes to the first entry with its series name, so when names repeat only the
            // first entry receives bars.
            val renderData = seriesRenderData.first { it.seriesName == filteredSample.seriesName }

            val (sampleId, barYValue) = filteredSample.sampleId to filteredSample.value

            val horizontalSeriesOffset = renderData.seriesIndex * barGap
            val plottedOffset = renderData.seriesIndex * barWidth

            // Slot offset is the bar widths plus gaps before this series. Example: slot 1 gets 1 *
            // 2 + 1 * 6 = 8; with half-width 7 its bar spans x + 1 to x + 7, and slot 0 spans x -
            // 7 to x - 1, so the group is centered on the sample's x.
            val totalOffset = horizontalSeriesOffset + plottedOffset

            // Negative values are collected in a separate path
            val targetPath = if (barYValue < 0) {
                renderData.negativeBarPath
            } else {
                renderData.positiveBarPath
            }

            // Filter samples that are not in view
            if (!axis.isInXRange(sampleId.toDouble(), 1.0)) continue

            val centerX = axis.xToViewX(sampleId.toDouble(), this) - cellHorizontalOffset
            val cellLeft = centerX + totalOffset

            // Height mapping
            val barTop = axis.yToViewY(this, barYValue)
            val barBottom = axis.yToViewY(this, 0.0f)

            // Taking min and max keeps the rectangle ordered whichever side of the zero line the
            // value maps to.
            val realTop = min(barTop, barBottom)
            val cellRight = centerX + barWidth + totalOffset
            val realBottom = max(barTop, barBottom)

            // Height needed to fill all the space (gaps, intervals ...)
            // Actual positions will be floored/rounded by rasterizer
            targetPath.addRect(
                cellLeft,
                realTop,
                cellRight,
                realBottom,
                Path.Direction.CW
            )
            targetPath.close()

            // Get drawable by given res id
            val vectorDrawable = renderData.iconRes?.let {
                // A drawable is loaded for every visible sample, and bounds and tint are then set
                // on it for this one bar.
                resources.getDrawable(it, null)
            }

            if (vectorDrawable != null) {
                // Position icon horizontally centered above the bar
                val drawableXOffset = (cellRight - cellLeft) / 2 + cellLeft - iconSize / 2
                val drawableYOffset = realTop - iconSize - iconOffset

                val drawableBounds = RectF(
                    drawableXOffset,
                    drawableYOffset,
                    iconSize + drawableXOffset,
                    realTop - iconOffset
                )
                val bounds = Rect()
                // roundOut widens the float bounds to the smallest integer rectangle containing
                // them, since drawable bounds are integer.
                drawableBounds.roundOut(bounds)
                vectorDrawable.bounds = bounds
                // SRC_IN keeps the icon's shape but replaces its colors with iconColor.
                vectorDrawable.colorFilter =
                    PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)

                renderData.icons.add(vectorDrawable)
            }
        }

        invalidate()
    }

    override fun onPointSelected(data: TimeSeriesStore, selectedTime: Long?, point: PointF) {
        // Rebuilds from the store passed with the selection and the cached viewport; the selected
        // time and point do not change the output, and chartData is left unchanged.
        rebuildBars(data, chartAxis)
    }

    override fun onViewportChanged(viewport: ChartViewport) {
        this.chartAxis = viewport
        rebuildBars(chartData, viewport)
    }

    override fun onDraw(canvas: Canvas) {
        // Each series draws its bars and then its icons, so a later series' bars can cover an
        // earlier series' icons.
        seriesRenderData.forEach {
            val positiveBarPath = it.positiveBarPath
            val negativeBarPath = it.negativeBarPath
            val paint = it.barPaint

            if (!positiveBarPath.isEmpty) {
                canvas.drawPath(positiveBarPath, paint)
            }
            if (!negativeBarPath.isEmpty) {
                canvas.drawPath(negativeBarPath, paint)
            }

            it.icons.forEach { iconDrawable ->
                iconDrawable.draw(canvas)
            }
        }
    }

    data class Config(
        val style: Style.ColorStyle,
        val seriesName: String
    ) {
        /**
         * Only fade is kept as a property of Style; color and icon are read from ColorStyle's own
         * properties.
         */
        sealed class Style(color: Int, icon: Int?, val fade: Boolean) {
            class ColorStyle(
                val color: Int,
                val icon: Int?,
                fade: Boolean
            ) : Style(color, icon, fade)
        }
    }

    fun setSeriesToDraw(seriesNames: List<Config>) {
        // The position in the list becomes seriesIndex, which sets the bar's horizontal slot
        // within each group.
        val newDefaultRenderingData = seriesNames.mapIndexed { index, config ->
            val (seriesName, style) = config.seriesName to config.style

            SeriesRenderingData(
                seriesName,
                index,
                style.color,
                style.icon,
                style.fade
            )
        }

        seriesRenderData = newDefaultRenderingData

        // Rebuilds at once with the cached store and viewport, so the change shows without waiting
        // for new data.
        rebuildBars(chartData, chartAxis)
    }

    companion object {
        const val defaultIndex = 0
    }
}
