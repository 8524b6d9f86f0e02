/*
 * Presenter for the operating-mode chooser screen that hands its dependencies to
 * OperatingModeChooserPresenter2 and keeps the chosen mode in viewState. On start and after each
 * selection, it sets the view's auto and busy indicators from that mode. close() fills the view
 * with legend items for the currently filtered modes.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorMode

class OperatingModeChooserViewModel(
    deviceQuery: GatewayDeviceQuery, val router: NavigationManager, contract: ComposedContract,
    resources: Resources,
    state: OperatingModeChooserScreen.ViewState,
    connectionManager: ConnectionManager,
    installationModelManager: InstallationModelManager,
) : OperatingModeChooserPresenter2(
    installationModelManager,
    connectionManager,
    contract as OperatingModeChooserView,
    state,
    router,
    FACTORY,
    deviceQuery,
    resources
) {


    /**
     * The cast throws ClassCastException when contract does not implement
     * OperatingModeChooserView.
     */
    override val view: OperatingModeChooserView = contract as OperatingModeChooserView

    override val screenTag: String = "hybrid_control_operating_mode_picker"

    override fun setOperatingMode(mode: OperatingMode) {
        // viewState must be replaced first, because updateSecondaryHeatState reads the mode from
        // it.
        viewState = OperatingModeChooserScreen.ViewState(mode)

        updateSecondaryHeatState()

        view.showModeItem(createModeItem(mode))
    }

    override fun close() {
        // Nothing happens when modeProvider or its filteredModes is null. Modes without an entry
        // in legendItemsByMode are dropped by mapNotNull.
        modeProvider?.filteredModes?.let { modes: List<OperatingMode> ->
            view.setItems2(modes.mapNotNull { SecondaryHeatGeneratorLegend.legendItemsByMode[it] })
        }
    }


    /**
     * Updates the view's indicators for the selected secondary heat generator mode.
     */
    private fun updateSecondaryHeatState() {
        val mode = viewState.operatingMode
        // ecological turns auto on and busy off, economical turns auto off and busy on, and any
        // other mode turns both off.
        if (mode == SecondaryHeatGeneratorMode.ecological) {
            view.setAutoEnabled(true)
            view.setBusy(false)
        } else if (mode == SecondaryHeatGeneratorMode.economical) {
            view.setAutoEnabled(false)
            view.setBusy(true)
        } else {
            view.setAutoEnabled(false)
            view.setBusy(false)
        }
    }

    override fun onStart() {
        super.onStart()


        // This runs after the base start logic, so the indicators match the mode in the initial
        // view state.
        updateSecondaryHeatState()
    }


    companion object {
        /**
         * This value is passed to the base presenter's constructor.
         */
        val FACTORY:
                ModelFieldShortcut =
            ModelFieldShortcut(
                0
            )
    }

}
