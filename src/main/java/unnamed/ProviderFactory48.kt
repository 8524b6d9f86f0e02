/*
 * Zero-argument provider whose result is chosen by kind. It can return a constant, a new holder
 * object, a sorted list of fetcher and type pairs, or Unit after an analytics event; any kind
 * outside 0 to 7 gives a FallbackProviderValue.
 */
package unnamed

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

class ProviderFactory48(
    val kind: Int,
) : () -> Any {
    // The database is not used; this provider always yields Unit.
    constructor(database: androidx.room.d) : this(3)

    override fun invoke(): Any = when (kind) {
        0 -> true
        1 -> androidx.compose.runtime.b.b("Unexpected call to default provider")
        2 -> {
            AnalyticsTracker.sendEventId("hems_energy_date_next_selected")
            Unit
        }
        3 -> Unit
        4 -> BundleStateHolder()
        5 -> DefaultProviderValue()
        // The defaults are sorted with OrderComparator(1) before they are mapped, so the pairs
        // keep that order.
        6 -> LazyHolder3.lazyDefaults.value
            .sortedWith(OrderComparator(1))
            .map { target -> Pair(target.getFetcher(), target.type()) }
        7 -> {
            AnalyticsTracker.sendEventId("analysis_thermal_date_prev_selected")
            Unit
        }
        else -> FallbackProviderValue()
    }
}
