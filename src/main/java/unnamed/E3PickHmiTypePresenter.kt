package unnamed

import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.E3HmiTypeLevel

/**
 * Presenter of the E3 HMI type picker (E3PickHmiTypeFragment, implemented by HmiTypePresenter):
 * one callback per HMI type the user can pick, and the level (main list or ventilation units)
 * whose choices are shown.
 */
interface E3PickHmiTypePresenter : PresenterView4 {
    fun getDescription(): String?

    fun onAirConditioningSelected()

    fun onVitopureSelected()

    fun onSetSelected()

    fun onViAirCTSelected()

    fun onViAirFSSelected()

    fun onVitoventSelected()

    fun onS1Selected()

    fun onS2Selected()

    fun onSESelected()

    fun onS3NeutralSelected()

    fun onVentilationSelected()

    fun onMpkSelected()

    fun loadLevel(level: E3HmiTypeLevel)
}
