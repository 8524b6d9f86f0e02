/*
 * Builds the environment section of an analysis screen from a data set's summary. The section is a
 * header, an illustration, a carbon-savings row and a carbon-emissions row, each row preceded by a
 * divider, and a closing disclaimer. Items come only from fetchSeries, which returns an empty list
 * unless savings or emissions is positive. Values go through the private formatValue helpers,
 * which fall back to a dash placeholder when formatting yields null.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsCarbonCarDistance
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsCarbonEmissions
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsCarbonSavings
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.HemsCarbonTrees
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.time.Instant
import java.util.Locale
import unnamed.SectionHeader as AnalysisLineItem
import unnamed.TimeFrames.isDaysPeriod

class FootprintAnalysisProvider : AnalysisSeriesProvider {

    override fun getSeries(
        timeFrame: TimeFrame,
        timeConstraints: TimeConstraints,
    ): List<AnalysisItem> {
        // Nothing is built without a data set, so this overload always returns an empty list.
        return emptyList()
    }

    override fun fetchSeries(
        data: AnalysisDataSet,
        timeFrame: TimeFrame,
        date: Instant,
        timeConstraints: TimeConstraints,
        gatewayModel: GatewayModel,
        tierOfService: String,
    ): List<AnalysisItem> {
        val content = mutableListOf<AnalysisItem>()
        // A missing summary or value counts as 0. For example, savings of 0 and emissions of 0, or
        // both absent, return the empty list without even the header. Only strictly positive
        // values count, so negative values also produce nothing.
        val hasData = (data.summary?.getValue(HemsCarbonSavings) ?: 0f) > 0f ||
                (data.summary?.getValue(HemsCarbonEmissions) ?: 0f) > 0f
        if (!hasData) return content

        with(content) {
            add(AnalysisLineItem(
                titleRes = R.string.hems_analysis_environment_sectionTitle,
                bottomSpace = R.dimen.margin_0x_screen_horizontal
            ))
            add(EnvironmentIllustrationItem())

            // The trees subtitle appears only when a savings value exists and the time frame is
            // not a days period. subtitleArgs are built in either case, with the dash placeholder
            // standing in for a missing tree count.
            val carbonSavings = ValueItem(
                titleRes = R.string.hems_analysis_carbon_savings,
                subTitleRes = if (
                    data.summary?.getValue(HemsCarbonSavings) != null && !isDaysPeriod(timeFrame)
                ) {
                    R.string.hems_analysis_carbon_treesEquivalent
                } else {
                    null
                },
                subtitleArgs = listOf(
                    data.formatValue(HemsCarbonTrees) ?: "\u2010\u2010"
                ),
                value = data.formatValueWithUnit(HemsCarbonSavings)
            )
            // The divider's argument is the following row's title resource times 100, so the two
            // dividers get different arguments whenever the titles differ.
            add(DividerItem(carbonSavings.titleResAsLong * 100L))
            add(carbonSavings)

            // Unlike the savings row, the car subtitle depends only on an emissions value being
            // present, not on the time frame. Its argument is the formatted distance and
            // Unit.Kilometer, joined by a space using the default locale.
            val carbonEmissions = ValueItem(
                titleRes = R.string.hems_analysis_carbon_emissions,
                subTitleRes = if (data.summary?.getValue(HemsCarbonEmissions) != null) {
                    R.string.hems_analysis_carbon_car
                } else {
                    null
                },
                subtitleArgs = listOf(
                    data.formatValue(HemsCarbonCarDistance)?.let { String.format(Locale.getDefault(), "%s %s", it, Unit.Kilometer) }
                        ?: "\u2010\u2010"
                ),
                value = data.formatValueWithUnit(HemsCarbonEmissions)
            )
            add(DividerItem(carbonEmissions.titleResAsLong * 100L))
            add(carbonEmissions)

            add(FootprintDisclaimerItem(R.string.hems_analysis_disclaimer))
        }
        return content
    }

    /**
     * The section's position comes from the ordinal of Footprint in AnalysisItemsFactories.
     */
    override fun order(): Int = AnalysisItemsFactories.Footprint.ordinal

    private companion object {
        /**
         * Passes the summary value, which may be null when the summary or the property is missing,
         * to the formatter with integer rounding. Callers treat a null result as missing.
         */
        fun AnalysisDataSet.formatValue(property: DomainAnalysisProperty): String? =
            FloatFormatter.formatNullableWithRounder(
                summary?.getValue(property),
                NumberRounder.Integer
            )

        /**
         * Appends Unit.Kilogram after a space, or returns the dash placeholder when formatValue
         * gives null.
         */
        fun AnalysisDataSet.formatValueWithUnit(property: DomainAnalysisProperty): String =
            formatValue(property)?.let { "$it ${Unit.Kilogram}" } ?: "\u2010\u2010"
    }
}
