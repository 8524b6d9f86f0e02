/*
 * Presenter for the geofencing owner settings screen. It loads the available heating circuits and
 * circulation pumps alongside the phone's stored geofencing settings and mirrors both into its own
 * state. Settings arrive through applyGeofencingSettings, which records them, keeps a boolean
 * relay of the active flag in step and fills the selected circuit and pump lists. Three relays
 * created in setGatewayModel turn user actions into throttled work on the main scheduler. One
 * flips the feature toggle and redraws content, and the other two rewrite the circuit or pump
 * selection and feed it back through applyGeofencingSettings.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner

import android.content.res.Resources
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import java.util.Optional
import java.util.concurrent.TimeUnit
import unnamed.BaseInstallationPresenter
import unnamed.ErrorHandler
import unnamed.GeofencingRepository
import unnamed.GeofencingSettingsOwnerContract
import unnamed.GeofencingSettingsOwnerView
import com.jakewharton.rxrelay2.BehaviorRelay

class GeofencingSettingsOwnerPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: GeofencingSettingsOwnerView,
    deviceDataSource: GeofencingRepository,
    private val phoneSettings: GeofencingPhoneSettingsManager,
    private val computationScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    internal val resources: Resources,
    internal val errorHandler: ErrorHandler
) : BaseInstallationPresenter<GeofencingSettingsOwnerView>(installationModelManager, connectionManager, view, deviceDataSource), GeofencingSettingsOwnerContract {

    /**
     * Set only by applyGeofencingSettings; changeHeatingCircuitsStatus, changePumpsStatus and
     * showToggleMessage read it and throw if it is still unset.
     */
    internal lateinit var settings: GeofencingSettings

    /**
     * Each relay is replaced with a fresh one whenever setGatewayModel runs, so a value held
     * before is not carried over.
     */
    private var toggleSubject: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private var heatingCircuitsEmptySubject: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private var pumpsEmptySubject: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * Selected identifiers copied from the latest settings; their emptiness is what showSaved and
     * showEditor push into the relays.
     */
    internal var heatingCircuits: List<HeatingCircuitIdentifier> = emptyList()
    /**
     * All circuits offered by the repository, filled only when fetchData finds a geofencing
     * device; while it is empty, an empty-selection toggle selects nothing.
     */
    private var geofencingHeatingCircuits: List<GeofencingHeatingCircuit> = emptyList()
    internal var pumps: List<DhwCirculationPumpIdentifier> = emptyList()
    private var geofencingPumps: List<GeofencingDhwCirculationPump> = emptyList()
    private val screenName = "geofencing_settings_owner"

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        fetchData()

        toggleSubject = BehaviorRelay.create()
        // skip(1) drops the relay's first value, the state seeded from loaded settings or by
        // showToggleMessage, so only later flips redraw the screen. throttleLatest passes a value
        // at once and then at most the newest one per second, and distinctUntilChanged drops a
        // value equal to the last one delivered.
        toggleSubject.skip(1)
            .throttleLatest(1, TimeUnit.SECONDS, computationScheduler)
            .distinctUntilChanged()
            .observeOn(mainScheduler)
            .subscribe(SafeObservableObserver<Boolean>()
                .addDisposableConsumer(Consumer(this::addSubscription))
                .addNextConsumer(Consumer(this::onFeatureStatusChange))
                .addErrorConsumer(Consumer(logger::error)))

        heatingCircuitsEmptySubject = BehaviorRelay.create()
        // No skip here: every value pushed, including the first, rewrites the circuit selection.
        heatingCircuitsEmptySubject.throttleLatest(1, TimeUnit.SECONDS, computationScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                SafeObservableObserver<Boolean>().addDisposableConsumer(
                    Consumer(
                        this::addSubscription
                    )
                )
                    .addNextConsumer(Consumer(this::changeHeatingCircuitsStatus))
                    .addErrorConsumer(Consumer(logger::error))
            )

        pumpsEmptySubject = BehaviorRelay.create()
        pumpsEmptySubject.throttleLatest(1, TimeUnit.SECONDS, computationScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                SafeObservableObserver<Boolean>()
                    .addDisposableConsumer(Consumer(this::addSubscription))
                    .addNextConsumer(Consumer(this::changePumpsStatus))
                    .addErrorConsumer(Consumer(logger::error))
            )
    }

    override fun getTitle() = this.screenName

    /**
     * Pushes whether the pump selection is empty; after throttling, changePumpsStatus either
     * selects every known pump or clears the selection.
     */
    override fun showEditor() {
        pumpsEmptySubject.accept(pumps.isEmpty())
    }

    // An empty selection turns on all heating circuits, otherwise the selection is cleared.
    private fun changeHeatingCircuitsStatus(isEmpty: Boolean) {
        // Example: with circuits A and B known and isEmpty true, the new settings list A and B;
        // with isEmpty false they list none.
        val identifiers = if (isEmpty) geofencingHeatingCircuits.map { it.circuitIdentifier } else emptyList()
        // The copy goes back through applyGeofencingSettings, which also updates heatingCircuits
        // and the toggle relay.
        applyGeofencingSettings(settings.copy(heatingCircuitIdentifiers = identifiers))
    }

    // An empty selection turns on all circulation pumps, otherwise the selection is cleared.
    private fun changePumpsStatus(isEmpty: Boolean) {
        val identifiers = if (isEmpty) geofencingPumps.map { it.circulationPumpIdentifier } else emptyList()
        applyGeofencingSettings(settings.copy(dhwCirculationPumpIdentifiers = identifiers))
    }

    override fun close() {
        view.close()
    }

    override fun showLoading() {
        view.showProgress()
    }

    /**
     * Asks the data source to reload and puts the view into its refreshing state.
     */
    override fun hideLoading() {
        dataSource.refresh()
        view.setRefreshing(true)
    }

    override fun showRetry() {
        view.showRetry()
    }

    override fun showError() {
        view.showError()
    }

    /**
     * Counterpart of showEditor for heating circuits, feeding changeHeatingCircuitsStatus.
     */
    override fun showSaved() {
        heatingCircuitsEmptySubject.accept(heatingCircuits.isEmpty())
    }

    override fun fetchData() {
        val heatingCircuitsSingle = dataSource.heatingCircuits
        val pumpsSingle = dataSource.dhwCirculationPumps
        // An empty device source becomes Optional.empty() rather than an error, so the zip below
        // can still succeed without a device.
        val devices = dataSource.geofencingDevice.map { Optional.of(it) }.defaultIfEmpty(Optional.empty()).toSingle()
        // createDeviceStream must complete before the three sources are subscribed; zip then waits
        // for all three and fails if any fails, routing the error to errorHandler.
        createDeviceStream()
            .andThen(
                Single.zip(
                    heatingCircuitsSingle,
                    pumpsSingle,
                    devices,
                    Function3 { t1, t2, t3 -> Triple(t1, t2, t3) }))
            .compose(this::withProgressBar)
            .subscribe(
                SafeSingleObserver<Triple<List<GeofencingHeatingCircuit>, List<GeofencingDhwCirculationPump>, Optional<GeofencingDevice>>>()
                    .addDisposableConsumer(Consumer(this::addSubscription))
                    .addSuccessConsumer(Consumer<Triple<List<GeofencingHeatingCircuit>, List<GeofencingDhwCirculationPump>, Optional<GeofencingDevice>>> { (heatingCircuits, pumps, device) ->
                        device.ifPresent {
                            // The repository lists are kept only when a device is present;
                            // otherwise the earlier lists stay as they were.
                            geofencingHeatingCircuits = heatingCircuits
                            geofencingPumps = pumps
                        }
                    })
                    .addErrorConsumer(Consumer(errorHandler::handleError)))

        // Subscribed right after the chain above and independent of it; loaded settings flow into
        // applyGeofencingSettings, and load errors are only logged.
        phoneSettings.load()
            .subscribe(
                SafeSingleObserver<GeofencingSettings>().addDisposableConsumer(Consumer(this::addSubscription))
                    .addSuccessConsumer(Consumer(this::applyGeofencingSettings))
                    .addErrorConsumer(Consumer(logger::error)))
    }

    override fun applyGeofencingSettings(settings: GeofencingSettings) {
        this.settings = settings
        // Pushing only on change keeps the relay from repeating the active flag; while the relay
        // holds nothing, any loaded value differs and is pushed, becoming the value skip(1) drops.
        if (toggleSubject.value != settings.isActive) {
            toggleSubject.accept(settings.isActive)
        }

        // Inactive settings redraw content directly with the second flag false, whereas the toggle
        // path always passes true.
        if (!settings.isActive) {
            view.showContent(true, false, false)
        }
        heatingCircuits = settings.heatingCircuitIdentifiers
        pumps = settings.dhwCirculationPumpIdentifiers

        super.applyGeofencingSettings(settings)
    }

    override fun showToggleMessage() {
        // Seeding the relay first gives skip(1) a value to drop, so the flip pushed next is not
        // the one dropped. Example: with isActive true and an empty relay, true is seeded and
        // skipped, then false is pushed and, after throttling, content is shown with flags true,
        // true, false.
        if (toggleSubject.value == null) {
            toggleSubject.accept(settings.isActive)
        }
        val value = toggleSubject.value ?: settings.isActive
        toggleSubject.accept(!value)
    }

    private fun onFeatureStatusChange(isChecked: Boolean) {
        // The first flag is the inverse of the toggle state; the second is always true on this
        // path.
        view.showContent(!isChecked, true, false)
    }
}
