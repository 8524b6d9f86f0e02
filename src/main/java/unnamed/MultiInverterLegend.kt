package unnamed

import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.DetailsLegend

/**
 * The feed-in help legend for a tariff with more than one inverter: the items every inverter
 * shares (installation date, feed-in start, annual market value), in the order of
 * [OldInverterLegend], without the old-inverter remuneration note, which concerns a single old
 * inverter. build() returns a new list on every call.
 */
object MultiInverterLegend : DetailsLegend {

    override fun build(): List<LegendFragment.LegendItem> = listOf(
        OldInverterLegend.installationDateItem,
        OldInverterLegend.feedInStartItem,
        OldInverterLegend.annualMarketValueItem,
    )
}
