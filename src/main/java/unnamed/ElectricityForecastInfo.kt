/*
 * Turns forecast values and domain properties into localized electricity texts and icon resources
 * by overriding the ForecastFormatter hooks. In getChangeText, getTitle and getTrendIconResId, the
 * sign of the given value picks one of three strings or drawables. The number itself goes through
 * NumberFormatter with one fraction digit. Categories and properties with no mapping here are
 * handed to illegalArgument.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.forecast.configuration.Configuration
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty

class ElectricityForecastInfo(override val context: Context) : ForecastFormatter(context) {

    override fun getCategoryName(category: Configuration.SummaryCategory): String {
        return context.getString(
            when (category) {
                Configuration.SummaryCategory.ElectricityConsumption -> R.string.advanced_reports_electricity_consumption
                Configuration.SummaryCategory.OutsideTemperature -> R.string.advanced_reports_outside_temperature

                else -> illegalArgument("There is no name mapping for ", category, " category")
            }
        )
    }

    /**
     * The chosen string carries the direction, so only the magnitude is formatted: f = -2.35 picks
     * the decreased text and formats 2.35. A NaN value fails both sign tests and gets the equal
     * text.
     */
    override fun getChangeText(f: Float) = String.format(
        when {
            Math.signum(f) < 0 -> context.getString(R.string.consumption_forecast_decreased_electricity_consumption)
            Math.signum(f) > 0 -> context.getString(R.string.consumption_forecast_increased_electricity_consumption)
            else -> context.getString(R.string.consumption_forecast_equal_electricity_consumption)
        },
        NumberFormatter.formatChangeValue(Math.abs(f), NumberRounder.OneFractionDigit)
    )

    /**
     * Unlike getChangeText, this formats the signed value. Math.signum(-0f) compares equal to 0f,
     * so negative zero also gets the equal title.
     */
    override fun getTitle(f: Float) = String.format(
        context.getString(if (Math.signum(f) == 0f) R.string.equal_electricity_consumption_title else R.string.electricity_consumption_title),
        NumberFormatter.formatConsumptionValue(f, NumberRounder.OneFractionDigit)
    )

    /**
     * A name from findPropertyName wins; the resource mapping below is used only when it returns
     * null.
     */
    override fun getPropertyName(property: DomainAnalysisProperty): String {
        return findPropertyName(property) ?: context.getString(
            when (property) {

                // Forecast, heating-power and heat-pump totals all share one label, as do the hot
                // water and heating pairs below.
                DomainAnalysisProperty.EnergyForecastElectricityTotal,
                DomainAnalysisProperty.HeatingPowerConsumptionTotal,
                DomainAnalysisProperty.ElectricityConsumptionHeatpumpTotal -> R.string.common_total

                DomainAnalysisProperty.EnergyForecastElectricityDhw,
                DomainAnalysisProperty.HeatingPowerConsumptionDhw -> R.string.common_domestic_hot_water

                DomainAnalysisProperty.EnergyForecastElectricityHeating,
                DomainAnalysisProperty.HeatingPowerConsumptionHeating -> R.string.common_heating

                else -> illegalArgument("There is no name mapping for ", property, " property")
            }
        )
    }

    override fun getExplanation(): String = context.getString(R.string.consumption_forecast_bs_explanation_electricity)

    override fun getDescription(): String = context.getString(R.string.consumption_forecast_bs_description_electricity)

    override fun getIconResId() = R.drawable.ic_electricity

    override fun getCalculationHelp() = context.getString(R.string.common_how_its_calculated)

    /**
     * Uses the same three-way sign split as getChangeText, so the icon and the change text show
     * the same direction.
     */
    override fun getTrendIconResId(f: Float) = when {
        Math.signum(f) < 0 -> R.drawable.ic_power_statistics_data_analysis_decrease
        Math.signum(f) > 0 -> R.drawable.ic_power_statistics_data_analysis_grow
        else -> R.drawable.ic_power_statistics_data_analysis_constant
    }

}
