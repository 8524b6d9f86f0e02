package unnamed

import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.DetailsLegend

/**
 * The feed-in help legend for a tariff whose inverter is not an old one: the installation date,
 * the feed-in start and the annual market value, in that order, the items of [OldInverterLegend]
 * without its old-inverter remuneration note. build() returns a new list on every call.
 */
object NewInverterLegend : DetailsLegend {

    override fun build(): List<LegendFragment.LegendItem> = listOf(
        OldInverterLegend.installationDateItem,
        OldInverterLegend.feedInStartItem,
        OldInverterLegend.annualMarketValueItem,
    )

    override fun toString(): String = "NewInverter"
}
