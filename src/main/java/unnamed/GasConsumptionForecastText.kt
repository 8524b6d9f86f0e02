/*
 * Supplies the gas-specific texts and icons for a consumption forecast screen, filling in what
 * ForecastFormatter asks of a subclass. Each method maps a category, property or forecast sign to
 * a resource and reads it through context. Numbers are shown with one fraction digit. Categories
 * and properties that have no mapping throw through illegalArgument.
 */
package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.forecast.configuration.Configuration
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import kotlin.math.abs

class GasConsumptionForecastText(override val context: Context) :
    ForecastFormatter(context) {

    /**
     * Only gas consumption and outside temperature have titles; any other category throws.
     */
    override fun categoryTitle(category: Configuration.SummaryCategory) =
        when (category) {
            Configuration.SummaryCategory.GasConsumption -> R.string.advanced_reports_gas_consumption
            Configuration.SummaryCategory.OutsideTemperature -> R.string.advanced_reports_outside_temperature
            else -> illegalArgument("There is no name mapping for ", category, " category")
        }.let(context::getString)

    /**
     * The sign chooses the wording and the magnitude fills it in, so -2.5 gives the decreased text
     * with 2.5. Math.signum of NaN is NaN, which fails both comparisons and falls through to the
     * equal text.
     */
    override fun forecastDescription(forecast: Float) =
        when {
            Math.signum(forecast) < 0f -> R.string.consumption_forecast_decreased_gas_consumption
            Math.signum(forecast) > 0f -> R.string.consumption_forecast_increased_gas_consumption
            else -> R.string.consumption_forecast_equal_gas_consumption
        }.let(context::getString).format(
            formatPositive(
                abs(
                    forecast
                ), NumberRounder.OneFractionDigit
            )
        )

    /**
     * Zero picks the equal title. Any other value keeps its sign, so -1.2 is shown as signed
     * rather than as a magnitude.
     */
    override fun consumptionTitle(consumption: Float) =
        (if (Math.signum(consumption) == 0f) R.string.equal_gas_consumption_title else R.string.gas_consumption_title)
            .let(context::getString).format(
                formatSigned(
                    consumption, NumberRounder.OneFractionDigit
                )
            )

    /**
     * Shared names from commonPropertyName come first, and only unmatched properties fall through.
     * Below that, the forecast and consumption variants of the same part share one label.
     */
    override fun propertyName(property: DomainAnalysisProperty) =
        commonPropertyName(property) ?: when (property) {
            DomainAnalysisProperty.EnergyForecastGasTotal,
            DomainAnalysisProperty.HeatingGasConsumptionTotal -> R.string.common_total

            DomainAnalysisProperty.EnergyForecastGasDhw,
            DomainAnalysisProperty.HeatingGasConsumptionDhw -> R.string.common_domestic_hot_water

            DomainAnalysisProperty.EnergyForecastGasHeating,
            DomainAnalysisProperty.HeatingGasConsumptionHeating -> R.string.common_heating

            else -> illegalArgument("There is no name mapping for ", property, " property")
        }.let(context::getString)

    override fun explanation() =
        R.string.consumption_forecast_bs_explanation_gas.let(context::getString)

    override fun description() =
        R.string.consumption_forecast_bs_description_gas.let(context::getString)

    override fun icon() = R.drawable.ic_gas

    override fun calculationHint() =
        R.string.common_how_its_calculated.let(context::getString)

    @DrawableRes
    override fun trendIcon(forecast: Float) = when {
        Math.signum(forecast) < 0f -> R.drawable.ic_gas_statistics_data_analysis_decrease
        Math.signum(forecast) > 0f -> R.drawable.ic_gas_statistics_data_analysis_grow
        else -> R.drawable.ic_gas_statistics_data_analysis_constant
    }
}
