/*
 * Drives a geofencing-assistant screen where the user picks heating circuits or DHW circulation
 * pumps, chosen by the config value given at construction. onStart loads devices and gateways,
 * groups the devices under their gateway, restores the current selections and room assignments
 * into shared fields, and then hands header/device pairs to the view. toggleSelection edits those
 * selection lists and keeps the save button in step. saveSelection reports the choice to
 * analytics, then writes it through the repository in the way nextStep selects and navigates on
 * completion. The selection lists are only filled by onStart, so it must run before saving, or the
 * save sends empty lists.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist

import android.content.res.Resources
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DevicesSelectionConfig
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier
import io.reactivex.Single
import timber.log.Timber.Forest as errorReporter
import unnamed.AnalyticsTrackerRef
import unnamed.BrowserLaunchIntent
import unnamed.CircuitHeaderData
import unnamed.CircuitListPresenterRef
import unnamed.CircuitListViewRef
import unnamed.DeviceFinder
import unnamed.DeviceNameFormatter
import unnamed.GeofencingRepository
import unnamed.InstallationRepository
import unnamed.Matchable
import unnamed.NavigatorRef
import unnamed.ScreenView
import unnamed.ScreenViewModelBase
import unnamed.StringParameter

internal class GeofencingAssistantCircuitListPresenter(
    model: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: ScreenView,
    private val geofencingRepository: GeofencingRepository,
    private val navigator: NavigatorRef,
    private val gatewayRepository: InstallationRepository,
    private val deviceNameFormatter: DeviceNameFormatter,
    private val nextStep: DeviceSelectionNextStep,
    private val config: DevicesSelectionConfig,
    private val tracker: AnalyticsTrackerRef,
    private val browserLauncher: BrowserLaunchIntent,
    private val resources: Resources
) : ScreenViewModelBase<CircuitListViewRef>(model, connectionManager, view as CircuitListViewRef), CircuitListPresenterRef {
    /**
     * Set once in init from config and never changed afterwards.
     */
    override val titleKey: String
    /**
     * Heating circuits keyed by their owning gateway, rebuilt on each onStart in HeatingCircuits
     * mode; circuits whose gateway serial matches no known gateway are absent.
     */
    internal val circuitsByGateway = mutableMapOf<Gateway, List<GeofencingHeatingCircuit>>()
    /**
     * Identifiers of ticked heating circuits; toggled by the user, reloaded on each onStart, and
     * sent by every save path.
     */
    internal val selectedHeatingCircuits = mutableListOf<HeatingCircuitIdentifier>()
    /**
     * Filled from getCircuitsAssignedRooms in HeatingCircuits mode; replaced wholesale on each
     * load.
     */
    private val assignedRoomsByCircuit = HashMap<HeatingCircuitIdentifier, List<String>>()
    /**
     * Pump counterpart of circuitsByGateway, rebuilt only in DhwCirculationPumps mode.
     */
    private val pumpsByGateway = mutableMapOf<Gateway, List<GeofencingDhwCirculationPump>>()
    /**
     * Ticked DHW pumps; in HeatingCircuits mode it holds the pending pump choice so a save there
     * can pass it back unchanged.
     */
    private val selectedDhwPumps = mutableListOf<DhwCirculationPumpIdentifier>()

    init {
        // The when lists both config cases, so the title always gets a value.
        titleKey = when(config) {
            DevicesSelectionConfig.HeatingCircuits -> "geo_circuits_select"
            DevicesSelectionConfig.DhwCirculationPumps -> "geo_dhw_circ_pumps_select"
        }
    }

    override fun showProgress() {
        view.setProgressVisible(true)
    }

    /**
     * An identifier already in its list is removed and an absent one is added, so two calls with
     * the same identifier leave the selection as it was.
     */
    override fun toggleSelection(matchable: Matchable) {
        when (matchable) {
            is HeatingCircuitIdentifier -> {
                if (selectedHeatingCircuits.contains(matchable)) {
                    selectedHeatingCircuits.remove(matchable)
                } else {
                    selectedHeatingCircuits.add(matchable)
                }
            }
        }

        // A separate check so that an identifier matching neither type changes no list but still
        // refreshes the save button below.
        when (matchable) {
            is DhwCirculationPumpIdentifier -> {
                if (selectedDhwPumps.contains(matchable)) {
                    selectedDhwPumps.remove(matchable)
                } else {
                    selectedDhwPumps.add(matchable)
                }
            }
        }
        updateSaveButton()
    }

    override fun openLegionellaInfo() {
        browserLauncher.loadUrl("https://help.example/LANG/setup-and-control/how-can-i-reduce-the-risk-of-legionella-contamination-in-my-domestic-hot-water-system.html")
    }

    /**
     * Only heating-circuit ids are joined for the analytics parameter, e.g. ids 3 and 5 give "3,
     * 5"; with nothing selected the value is an empty string.
     */
    override fun saveSelection() {
        val ids = selectedHeatingCircuits.map {
            it.id
        }
        val analyticsEventKey = when(config) {
            DevicesSelectionConfig.HeatingCircuits -> {
                "geo_wizard_hc_choice_finished"
            }
            DevicesSelectionConfig.DhwCirculationPumps -> {
                "geo_wizard_dhw_circ_pumps_choice_finished"
            }
        }
        AnalyticsTracker.trackEventWithParams(analyticsEventKey
            , StringParameter("ids", ids.joinToString(", ")))
        // Includes the circuits, then saves circuits and pumps together; andThen starts the second
        // write only after the first completes, and an error in either skips the rest and goes to
        // the error screen.
        if(nextStep == DeviceSelectionNextStep.SaveGeofencingSettingsAndGoToCongratulationsScreen) {
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addErrorConsumer(this::navigateToErrorScreen)
            observer.addCompleteAction { view.showCongratulationsScreen() }
            geofencingRepository
                .includeHeatingCircuits(selectedHeatingCircuits)
                .andThen(
                    geofencingRepository.saveDhwPumps(selectedHeatingCircuits, selectedDhwPumps)
                )
                .compose { withProgressBar(it) }
                .subscribe(observer)
        } else if(nextStep == DeviceSelectionNextStep.UpdatePendingSettingsAndGoToDhwCirculationPumpsSelectionScreen) {
            // Only includes the circuits, leaving the pump choice for the pump-selection screen
            // that opens on completion.
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addErrorConsumer(this::navigateToErrorScreen)
            observer.addCompleteAction { view.showDhwCirculationPumpsSelectionScreen() }
            geofencingRepository
                .includeHeatingCircuits(selectedHeatingCircuits)
                .subscribe(observer)
        } else if(nextStep == DeviceSelectionNextStep.SaveGeofencingSettingsAndPopToSettingsScreen) {
            // Writes circuits and pumps in one call without a separate include step.
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addErrorConsumer(this::navigateToErrorScreen)
            observer.addCompleteAction { view.popToSettingsScreen() }
            // Only completion or failure decides the navigation.
            geofencingRepository
                .saveDhwPumps(selectedHeatingCircuits, selectedDhwPumps)
                .compose { withProgressBar(it) }
                .subscribe(observer)
        }
    }

    /**
     * Loads data for whichever config is active; each step replaces its field with clear then
     * putAll, so calling onStart again does not duplicate entries.
     */
    override fun onStart() {
        super.onStart()
        // Every source here is followed by onErrorReturnItem, so a failed request yields an empty
        // or partial list rather than the error screen; navigateToErrorScreen is left for failures
        // after those fallbacks, such as in createGatewayItem.
        if(config == DevicesSelectionConfig.HeatingCircuits) {
            val hcSingle = geofencingRepository
                .getHeatingCircuits()
                .onErrorReturnItem(emptyList())
            val gatewaySingle = gatewayRepository.getGateways().onErrorReturnItem(emptyList())

            val observer = SafeSingleObserver<List<Pair<CircuitHeaderData, List<GeofencingHeatingCircuit>>>>()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addSuccessConsumer { items ->
                view.showCircuits(items)
                updateSaveButton()
            }
            observer.addErrorConsumer(this::navigateToErrorScreen)

            // zip waits for both lists. With circuits on serials A, A and B and only gateway A
            // known, the map becomes A to the first two circuits, and the B circuit is dropped.
            // firstOrNull picks the first gateway when several share a serial.
            Single.zip(hcSingle, gatewaySingle) { hcs, gateways ->
                // Groups the circuits by the gateway whose serial matches the circuit's gateway
                buildMap<Gateway, MutableList<GeofencingHeatingCircuit>> {
                    hcs.forEach { hc ->
                        val gateway = gateways.firstOrNull {
                            it.gatewaySerial == hc.circuitIdentifier.gatewaySerial
                        }
                        if (gateway != null) {
                            getOrPut(gateway, { mutableListOf() }).add(hc)
                        }
                    }
                }
            }.onErrorReturnItem(emptyMap())
                .doOnSuccess {
                    // The grouped map is stored here because the final fromCallable reads the
                    // field instead of the zip result.
                    circuitsByGateway.clear()
                    circuitsByGateway.putAll(it)
                }
                .ignoreElement()
                .andThen(
                    geofencingRepository.getSettings()
                        .map { it.heatingCircuitIdentifiers }
                        .doOnError(errorReporter::e)
                        .onErrorReturnItem(emptyList())
                        .doOnSuccess {
                            // Current saved circuits become the initial ticks.
                            selectedHeatingCircuits.clear()
                            selectedHeatingCircuits.addAll(it)
                        }
                        .ignoreElement()
                )
                .andThen(
                    geofencingRepository.getPendingSettings()
                        .map { it.dhwCirculationPumpIdentifiers }
                        .doOnError(errorReporter::e)
                        .onErrorReturnItem(emptyList())
                        .doOnSuccess {
                            // Pending pump choice is kept so the later save paths resend it
                            // unchanged.
                            selectedDhwPumps.clear()
                            selectedDhwPumps.addAll(it)
                        }
                        .ignoreElement()
                )
                .andThen(
                    geofencingRepository.getCircuitsAssignedRooms()
                        .doOnError(errorReporter::e)
                        .onErrorReturnItem(emptyMap())
                        .doOnSuccess {
                            assignedRoomsByCircuit.clear()
                            assignedRoomsByCircuit.putAll(it)
                        }
                        .ignoreElement()
                )
                .andThen(Single.fromCallable {
                    // fromCallable runs only once the earlier steps complete, so it sees the maps
                    // filled above; the pair order follows the map's iteration order.
                    circuitsByGateway.map { (gateway, circuits) -> createGatewayItem(gateway) to circuits }
                })
                .compose(this::withProgressBar)
                .subscribe(observer)
        } else if(config == DevicesSelectionConfig.DhwCirculationPumps) {
            val dhwSingle = geofencingRepository
                .getDhwCirculationPumps()
                .doOnError(errorReporter::e)
                .onErrorReturnItem(emptyList())
            val gatewaySingle = gatewayRepository.getGateways().onErrorReturnItem(emptyList())

            val observer = SafeSingleObserver<List<Pair<CircuitHeaderData, List<GeofencingDhwCirculationPump>>>>()
            observer.addDisposableConsumer(this::disposeOnStop)
            observer.addSuccessConsumer { items ->
                view.showPumps(items)
                updateSaveButton()
            }
            observer.addErrorConsumer(this::navigateToErrorScreen)

            // Same grouping as for circuits, on the pump identifier's gateway serial; unmatched
            // pumps are dropped.
            Single.zip(dhwSingle, gatewaySingle) { pumps, gateways ->
                // Groups the pumps by the gateway whose serial matches the pump's gateway
                buildMap<Gateway, MutableList<GeofencingDhwCirculationPump>> {
                    pumps.forEach { pump ->
                        val gateway = gateways.firstOrNull {
                            it.gatewaySerial == pump.circulationPumpIdentifier.gatewaySerial
                        }
                        if (gateway != null) {
                            getOrPut(gateway, { mutableListOf() }).add(pump)
                        }
                    }
                }
            }
                .doOnError(errorReporter::e)
                .onErrorReturnItem(emptyMap())
                .doOnSuccess {
                    pumpsByGateway.clear()
                    pumpsByGateway.putAll(it)
                }
                .ignoreElement()
                .andThen(
                    geofencingRepository.getSettings()
                        .map { it.dhwCirculationPumpIdentifiers }
                        .doOnError(errorReporter::e)
                        .onErrorReturnItem(emptyList())
                        .doOnSuccess {
                            // Pumps already in the saved settings start out ticked.
                            selectedDhwPumps.clear()
                            selectedDhwPumps.addAll(it)
                        }
                        .ignoreElement()
                )
                .andThen(
                    geofencingRepository.getPendingSettings()
                        .map { it.heatingCircuitIdentifiers }
                        .doOnError(errorReporter::e)
                        .onErrorReturnItem(emptyList())
                        .doOnSuccess {
                            // The pending circuit choice, which comes from the circuit step when
                            // it chose to go on to pump selection, is held so saveDhwPumps can
                            // pass it along.
                            selectedHeatingCircuits.clear()
                            selectedHeatingCircuits.addAll(it)
                        }
                        .ignoreElement()
                )
                .andThen(Single.fromCallable {
                    // Built after the steps above have filled pumpsByGateway, as in the circuit
                    // branch.
                    pumpsByGateway.map { (gateway, pumps) -> createGatewayItem(gateway) to pumps }
                })
                .compose(this::withProgressBar)
                .subscribe(observer)
        }
    }

    /**
     * Called after each toggle and after loading; the button is enabled only when the list for the
     * active config holds at least one entry, so the other list never affects it.
     */
    fun updateSaveButton() {
        when (config) {
            DevicesSelectionConfig.HeatingCircuits -> {
                view.setSaveButtonEnabled(selectedHeatingCircuits.isNotEmpty())
            }
            DevicesSelectionConfig.DhwCirculationPumps -> {
                view.setSaveButtonEnabled(selectedDhwPumps.isNotEmpty())
            }
        }
    }

    /**
     * Builds a list section header whose title is the gateway's display name and whose subtitle is
     * the formatted name of the device group.
     */
    fun createGatewayItem(gateway: Gateway): CircuitHeaderData {
        val displayName = gateway.displayName
        // When no primary device is found, the group falls back to DeviceGroup.Unknown, so the
        // subtitle is still produced.
        val device = DeviceFinder.findPrimaryDevice(gateway.devices)
        val deviceName =
            deviceNameFormatter.getDeviceName(device?.group() ?: DeviceGroup.Unknown)
        return CircuitHeaderData(
            title = displayName,
            subtitle = deviceName
        )
    }
}
