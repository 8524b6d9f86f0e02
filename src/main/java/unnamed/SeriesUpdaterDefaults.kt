package unnamed

import com.xwray.groupie.Item

/**
 * [SeriesUpdater.setSeries] with the defaults its Kotlin callers leave out, under the parameter
 * names CockpitBalanceFragment's override gives them: no flow type, no balance animation item and
 * no additional items (the same defaults SeriesUpdater.updateSeriesWithDefaults applies for mask
 * bits 1, 2 and 16). The interface is Java, so named arguments reach it only through this function;
 * a call with all five arguments in order still goes to the member.
 */
fun SeriesUpdater.setSeries(
    generator: EnergyFlowType? = null,
    balanceItem: PowerLottieItem? = null,
    consumers: List<DataPoint>,
    thermalProducers: List<DataPoint>,
    additional: List<Item<*>> = emptyList(),
) {
    setSeries(generator, balanceItem, consumers, thermalProducers, additional)
}
