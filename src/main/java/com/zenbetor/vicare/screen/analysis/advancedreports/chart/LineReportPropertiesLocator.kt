/*
 * Maps the three outside-temperature analysis properties (minimum, average, maximum) to what a
 * stacked-line chart needs to draw them: a gradient border position, a label attribute and a line
 * style, plus a line width in pixels. Each lookup compares the property for equality against those
 * three values, and no state is shared between lookups except the context. A property outside the
 * three is handled differently by each method: the gradient lookup returns None, the label lookup
 * throws, and the border lookup logs a warning and falls back to Solid.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.chart

import android.content.Context
import androidx.annotation.AttrRes
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines.GradientBorderPosition
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines.LineStyle
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines.LineStyle.Dash
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines.LineStyle.Solid
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideAverage
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin
import javax.inject.Inject

/**
 * Creates a mapping between a [AnalysisProperty] and properties like label id and border style.
 */
internal class LineReportPropertiesLocator @Inject constructor(
    private val context: Context,
) {
    /**
     * Resolved once on first read, so the context's resources must be usable by then; the pixel
     * size is converted to Float.
     */
    val lineWidth by lazy {
        context.resources.getDimensionPixelSize(AppResources.Dimen.lineWidth).toFloat()
    }

    fun getGradientBorderPosition(property: AnalysisProperty): GradientBorderPosition {
        // Average and any unlisted property fall through to None, so only the two extreme lines
        // get a gradient border.
        return if (property == HeatingSensorsTemperatureOutsideMax) {
            GradientBorderPosition.Top
        } else if (property == HeatingSensorsTemperatureOutsideMin) {
            GradientBorderPosition.Bottom
        } else {
            GradientBorderPosition.None
        }
    }

    /**
     * Returns a theme attribute id, not a string id, so callers must resolve it against a theme;
     * any property outside the three temperature values throws IllegalArgumentException naming the
     * property.
     */
    @AttrRes
    fun getLabelResId(property: AnalysisProperty): Int {
        return when (property) {
            HeatingSensorsTemperatureOutsideMin -> AppResources.Attrs.temperatureMin
            HeatingSensorsTemperatureOutsideAverage -> AppResources.Attrs.temperatureAverage
            HeatingSensorsTemperatureOutsideMax -> AppResources.Attrs.temperatureMax
            else -> throw IllegalArgumentException("Property ${property.propertyName} is not supported for line reports.")
        }
    }

    fun getBorderStyle(property: AnalysisProperty): LineStyle {
        return when {
            // Dash receives the line-width dimension in pixels, read from resources on each call
            // rather than through the cached lineWidth.
            property == HeatingSensorsTemperatureOutsideAverage -> Dash(
                context.resources.getDimensionPixelSize(AppResources.Dimen.lineWidth).toFloat()
            )
            property == HeatingSensorsTemperatureOutsideMin || property == HeatingSensorsTemperatureOutsideMax -> Solid
            else -> {
                // Unlike getLabelResId, an unsupported property does not throw here; it is logged
                // and drawn Solid.
                logger.warn("Property ${property.propertyName} is not supported for line reports.")
                Solid
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; the tag marks the warnings from getBorderStyle.
         */
        private val logger = Logger.forTag("LineReportPropertiesLocator")
    }
}
