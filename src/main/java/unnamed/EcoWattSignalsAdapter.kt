package unnamed

import com.xwray.groupie.GroupieAdapter

/**
 * The list of today's hourly EcoWatt forecasts (EcoWattSignalsTodayFragment's rvForecast).
 */
class EcoWattSignalsAdapter : GroupieAdapter() {

    /**
     * Replaces the shown rows with items; unchanged rows are kept by the adapter's diff.
     */
    fun setItems(items: List<ForecastListItem>) {
        update(items)
    }
}
