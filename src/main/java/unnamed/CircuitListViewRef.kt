package unnamed

import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit

/**
 * The geofencing assistant's device selection list (heating circuits or DHW circulation pumps) as
 * GeofencingAssistantCircuitListPresenter drives it: the grouped devices (per gateway header), the
 * save button, the progress, and the navigation out of the step.
 */
interface CircuitListViewRef : SettingsCallbacks {
    fun setProgressVisible(visible: Boolean)

    fun setSaveButtonEnabled(enabled: Boolean)

    fun showCircuits(items: List<Pair<CircuitHeaderData, List<GeofencingHeatingCircuit>>>)

    fun showPumps(items: List<Pair<CircuitHeaderData, List<GeofencingDhwCirculationPump>>>)

    /**
     * The selection was saved: on to the assistant's congratulations.
     */
    fun showCongratulationsScreen()

    /**
     * The circuits were saved: on to the DHW circulation pumps.
     */
    fun showDhwCirculationPumpsSelectionScreen()

    /**
     * The selection was saved from the settings: back to them.
     */
    fun popToSettingsScreen()

    /**
     * Opens the help sheet; the learn-more link is offered only when supported (the fragment's
     * override, no presenter call in the tree).
     */
    fun showHelp(supportsLearnMore: Boolean)
}
