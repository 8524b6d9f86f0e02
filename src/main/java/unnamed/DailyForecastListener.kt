package unnamed

import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysPresenter

/**
 * The row click of the EcoWatt next-days list (kind 0, the only kind built): expands or collapses
 * the forecast day at index through the screen's presenter, which redraws that row.
 */
class DailyForecastListener(
    private val index: Int,
    private val kind: Int,
    private val target: Any
) : () -> Unit {
    override fun invoke() {
        ((target as EcoWattNextDaysFragment).getPresenter() as EcoWattSignalsNextDaysPresenter).expandForecast(index)
    }
}
