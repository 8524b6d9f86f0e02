package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.FeedinTariffScreen

/**
 * The feed-in tariff view as the loaded inverters drive it (CallbackDispatcher3 case 4): it closes
 * when no inverter is left, switches between the inverter selection and the state without an
 * inverter, and shows whether all inverters are offered and how many are unavailable.
 */
interface TariffsFeedinView {
    fun closeScreen()

    fun showScreen(screen: FeedinTariffScreen)

    /**
     * True when no particular inverter was requested.
     */
    fun setShowAllInverters(showAll: Boolean)

    fun setUnavailableInverterCount(count: Int)
}
