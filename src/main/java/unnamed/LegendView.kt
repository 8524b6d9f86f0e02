package unnamed

import com.zenbetor.vicare.screen.legend.LegendFragment

/**
 * A feed-in summary screen that can show the help legend: TariffsFeedinSummaryFragment implements
 * it, and the summary presenter's help click hands it the legend items built for the inverter.
 */
interface LegendView {
    fun showLegendItems(legendItems: List<LegendFragment.LegendItem>)
}
