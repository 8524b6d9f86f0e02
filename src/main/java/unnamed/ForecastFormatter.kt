package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.forecast.configuration.Configuration
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty

/**
 * Texts, titles and icons of one consumption forecast (GasConsumptionForecastText for gas,
 * ElectricityForecastInfo for both electricity forecasts; ForecastServiceProvider picks one by
 * forecast type). The forecast and consumption values are percentages.
 */
abstract class ForecastFormatter(context: Context) {

    /** The context both forecast texts are built with (the presenter reads its strings through it). */
    abstract val context: Context

    /**
     * The outside-temperature line styles and widths of the forecast chart
     * (ForecastChartSeriesFactory reads it for the temperature series).
     */
    @JvmField
    val locator = ForecastLocator(context)

    private val resources = context.resources

    abstract fun categoryTitle(category: Configuration.SummaryCategory): String

    /** The change text for a forecast percentage: decreased, increased or equal. */
    abstract fun forecastDescription(forecast: Float): String

    abstract fun consumptionTitle(consumption: Float): String

    abstract fun propertyName(property: DomainAnalysisProperty): String

    abstract fun explanation(): String

    abstract fun description(): String

    @DrawableRes
    abstract fun icon(): Int

    abstract fun calculationHint(): String

    @DrawableRes
    abstract fun trendIcon(forecast: Float): Int

    /**
     * The names both forecasts share: the outside temperatures, where a seven-day forecast
     * property and its measured counterpart get the same label. Null for any other property.
     */
    protected fun commonPropertyName(property: DomainAnalysisProperty): String? =
        when (property) {
            DomainAnalysisProperty.TemperatureOutsideAverage,
            DomainAnalysisProperty.TemperatureOutside7dAverage -> R.string.screen_outside_temperature_average

            DomainAnalysisProperty.TemperatureOutsideMax,
            DomainAnalysisProperty.TemperatureOutside7dMax -> R.string.common_weather_max_temperature

            DomainAnalysisProperty.TemperatureOutsideMin,
            DomainAnalysisProperty.TemperatureOutside7dMin -> R.string.common_weather_min_temperature

            else -> null
        }?.let(resources::getString)

    /** A percentage without sign (callers pass the absolute value). */
    protected fun formatPositive(value: Float, rounder: NumberRounder): String =
        NumberFormatter.formatPercentage(value, rounder)

    /** A percentage with a leading plus when positive. */
    protected fun formatSigned(value: Float, rounder: NumberRounder): String =
        NumberFormatter.formatSignedPercentage(value, rounder)

    /** Throws for a category or property this forecast has no text for. */
    protected fun illegalArgument(prefix: String, value: Any?, suffix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)
}
