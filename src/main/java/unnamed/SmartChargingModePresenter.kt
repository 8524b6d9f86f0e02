/*
 * Drives the charging-mode screen for the one vehicle charging station keyed by deviceId, which
 * every handler looks up in the presenter's model cast to InstallationGatewayModel. The handlers
 * do the following: show a legend of the station's offered modes, switch the battery-discharge
 * setting through busAddressCommands, open the smart charging fragment, and send a newly chosen
 * mode as a command and track it. setGatewayModel wires the updates: changes from the station and
 * from the schedule feature are pushed into viewStateChanges, and its debounced emissions render
 * viewState on the main thread. viewState holds the selected mode tag and is also what saveState
 * returns.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.chargingmode.VCSChargingModeScreen
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode
import com.zenbetor.viconnect.logic.installation.value.vehiclechargingstation.SmartModeAvailability
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.InstallationGatewayModel as HasVehicleStations
import unnamed.ChargingModeLegend.chargingModeLegendItems
import unnamed.ChargingModeLegend.smartChargingLegendItem as smartModeLearnMoreItem

class SmartChargingModePresenter(
    private val router: NavigationManager,
    internal val formatter: ChargingStationIcons,
    private val resourceProvider: ResourceStrings2,
    internal var viewState: VCSChargingModeScreen.ViewState,
    private val deviceId: String,
    private val busAddressCommands: BusAddressCommands,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: FeedinTariffsView
) : GatewayModelPresenter<FeedinTariffsView>(installationModelManager, connectionManager, view), LegendView3, VcsChargingModePresenter {

    // Emits whenever the shown state has to be refreshed; debounced in setGatewayModel
    private val viewStateChanges = BehaviorSubject.createDefault(Unit)

    override fun getScreenName() = SCREEN_NAME

    /**
     * Returns without showing anything when the model, the station for deviceId or its
     * operatingModeSource is missing; modes without an entry in chargingModeLegendItems are
     * dropped by mapNotNull rather than shown empty.
     */
    override fun onBackClicked() {
        val hasPVModel = model as HasVehicleStations?
        val operatingModeSource = hasPVModel?.vehicleStations?.get(deviceId)?.operatingModeSource ?: return

        // The list is copied into an ArrayList because sortVehicleModes is declared only as an
        // extension on ArrayList<OperatingMode>.
        val legendItems = ArrayList(filterAvailableModes(operatingModeSource))
            .sortVehicleModes().mapNotNull { chargingModeLegendItems[it] }

        view.showLegend(legendItems)
    }

    /**
     * Does nothing when the schedule feature is null; the station address may still be null and is
     * then passed on as null to every busAddressCommands call.
     */
    override fun onCloseClicked() {
        val hasPVModel = model as HasVehicleStations?
        val address = hasPVModel?.vehicleStations?.get(deviceId)?.address

        val container = model as HasVehicleStations?
        val featureSet  = container?.heatPumpModel?.scheduleFeature

        if(featureSet != null) {

            // Toggle the value that is currently set for this bus address
            val currentAddressAllowBatteryDischarge = busAddressCommands.getShouldAllowBatteryDischarge(address, featureSet)
            // The new value is true unless the stored one is a SwitchableFeature whose enabled is
            // exactly true. For example, stored enabled=true gives false, while a stored
            // enabled=false, null or non-SwitchableFeature value gives true.
            val newAddressAllowBateryDischarge =
                (currentAddressAllowBatteryDischarge as SwitchableFeature?)?.enabled != true

            // If the command is not executable, or the stored value is not a SwitchableFeature, an
            // error Completable is used instead, so the observer's error branch runs.
            val command = if (busAddressCommands.isCommandExecutable(address, featureSet)) {
                (busAddressCommands.getShouldAllowBatteryDischarge(address, featureSet) as SwitchableFeature?)
                    ?.changeEnabled(newAddressAllowBateryDischarge)
                    ?: Completable.error(IllegalStateException("Invalid bus address: $address"))
            } else {
                Completable.error(IllegalStateException("Command for changing vcs allow battery discharge is not executable for bus address: $address"))
            }

            // The view shows the new value in the subscribe action, before the command finishes.
            // Completion stores the new value, and an error stores its opposite, which is the
            // value the toggle started from. The disposable goes to disposeOnStop.
            command.b(SafeCompletableObserver().apply {
                addDisposableConsumer(::disposeOnStop)
                addSubscribeAction {
                    view.showAllowBatteryDischarge(newAddressAllowBateryDischarge)
                }
                addCompleteAction {
                    busAddressCommands.updateShouldAllowBatteryDischarge(newAddressAllowBateryDischarge, address, featureSet)
                }
                addErrorConsumer {
                    busAddressCommands.updateShouldAllowBatteryDischarge(!newAddressAllowBateryDischarge, address, featureSet)
                }
            })
        }
    }

    /**
     * Navigates only when the current activity is a MainActivity; any other activity, or none,
     * ends in logNavigationFailure and no fragment is shown.
     */
    override fun onEditClicked() {
        val id = deviceId
        val replaceFragmentCallback = router.activityProvider.activity
        if(replaceFragmentCallback is MainActivity) {
            val smartChargingFragment = VehicleChargingSmartChargingFragment()
            smartChargingFragment.arguments = Bundle().apply{
                // The new fragment reads the station's id from this argument key.
                putString("extra_device_id", id)
            }
            replaceFragmentCallback.replaceFragment(smartChargingFragment, SMART_CHARGING_SCREEN_TAG)
        } else {
            NavigationManager.logNavigationFailure()
        }
    }
    /**
     * The returned viewState, which holds only the selected mode tag, is the state this presenter
     * keeps across recreation.
     */
    override fun saveState(): Parcelable = viewState

    // VcsChargingModeFragment's calls, each served by the LegendView3 method of the same meaning.

    /** The help button: shows the legend of the available modes. */
    override fun onInfoButtonClicked() = onBackClicked()

    /** A mode row: selects that mode. */
    override fun onItemClicked(item: ChargingModeItem) = onChargingmodeSelectionChanged(item)

    /** The smart charging row: opens the smart charging screen. */
    override fun goToTimeScheduling() = onEditClicked()

    /** The "use of battery" row: switches battery discharge over (the new value is the opposite of the stored one). */
    override fun onUseOfBatteryDischargeClick(row: android.view.View) = onCloseClicked()

    /**
     * The legend's result (a link in it was tapped). The tree's handler for this key (MultiLambda id 13)
     * hands the LegendItem under LegendFragmentAdditionalCardExternalLinkClicked to onLegendItemClicked;
     * this call carries no bundle, so nothing is done here.
     */
    override fun onClosingLegendDialog() {
    }

    /**
     * Only the smart-mode learn-more item reacts. Its URL comes from string resources, and the
     * view intent is started only if the router can resolve it, so taps do nothing when no app can
     * open the link.
     */
    override fun onLegendItemClicked(item: LegendFragment.LegendItem) {
        if (item == smartModeLearnMoreItem) {
            val url = resourceProvider.getString(R.string.vcs_smart_mode_learn_more_url)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (router.canResolveIntent(intent)) {
                router.startIntentActivity(intent)
            }
        }
    }

    /**
     * viewState and the dialog are updated at once from the tapped item, before any command is
     * sent and whether or not it succeeds.
     */
    override fun onChargingmodeSelectionChanged(item: ChargingModeItem) {
        val newMode = item.mode.name
        viewState = VCSChargingModeScreen.ViewState(newMode)
        view.showDialog(item)

        val installationModel = model as HasVehicleStations?
        val operatingModeSource = installationModel?.vehicleStations?.get(deviceId)?.operatingModeSource
        // The mode is looked up again by name from the new viewState tag; the safe cast keeps only
        // a VehicleChargingStationChargingMode, and null skips the command.
        val operatingMode = viewState.selectedChargingModeTag?.let { VehicleChargingStationChargingMode.fromName(it) }

        val mode = operatingMode as? VehicleChargingStationChargingMode

        if (mode != null && operatingModeSource != null) {
            // The command is sent only when both the mode and the station's operatingModeSource
            // exist; its errors go to ResultDispatcher2 with id 21, and its disposable goes to
            // disposeOnStop.
            Completable.wrap(prepareCommand(operatingModeSource.setSelectedOperatingMode(mode)))
                .b(
                    SafeCompletableObserver().apply {
                        addDisposableConsumer(::disposeOnStop)
                        addErrorConsumer(ResultDispatcher2(this@SmartChargingModePresenter, 21))
                })
        }

        // Only green, mixed and smart are tracked; any other mode sends no analytics event.
        val trackingAction = when (item.mode) {
            VehicleChargingStationChargingMode.green -> "green_clicked"
            VehicleChargingStationChargingMode.mixed -> "mixed_clicked"
            VehicleChargingStationChargingMode.smart -> "smart_clicked"
            else -> null
        }

        if (trackingAction != null) {
            AnalyticsTracker.trackNamed("car_charger_charging_mode_action", trackingAction)
        }
    }

    /**
     * Every call adds new subscriptions to subscriptions. Because viewStateChanges is a
     * BehaviorSubject created with a default Unit, the render pipeline gets that value on
     * subscribe, so the first render comes about 100 ms after this call even if nothing changes.
     */
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        (gatewayModel.vehicleChargingStations[deviceId] as VehicleChargingStationModel?)?.let { vehicleChargingStation ->
            subscriptions += vehicleChargingStation.subscribe2 { viewStateChanges.onNext(Unit) }
        }

        // The schedule feature is read from the presenter's model, not from the gatewayModel
        // argument; if it is null, only station changes trigger renders.
        val installationModel2 = model as HasVehicleStations?

        val scheduleFeature = installationModel2?.heatPumpModel?.scheduleFeature
        scheduleFeature?.let { scheduleFeature ->
            subscriptions += scheduleFeature.subscribe2 { viewStateChanges.onNext(Unit) }
        }

        // Updates within DEBOUNCE_TIME (100 ms) collapse into one render, made on the AndroidSchedulers.mainThread()
        // scheduler.
        subscriptions += viewStateChanges
            .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view.render(viewState)
                },
                onError = {
                }
            )
    }

    /**
     * A label, its two tint attributes and the lock icon are set only for smart mode. Any other
     * mode gets nulls for all of these and is always enabled. Smart mode uses the base colours and
     * the lock icon only for NoSubscription, and is enabled only when Available. For example,
     * smart with LockedWithPV shows the label in brand colours, without the lock, and is disabled.
     */
    fun createModeItem(
        mode: VehicleChargingStationChargingMode,
        availability: SmartModeAvailability
    ) = ChargingModeItem(
        mode = mode,
        name = formatter.getChargingModeLabel(mode),
        startDrawableRes = ChargingStationIcons.getChargingModeIcon(mode),
        // show "pro" only on smart mode
        labelText = formatter.context.getString(R.string.monetization_package_dynamicAssistantPro_title)
            .takeIf { mode == VehicleChargingStationChargingMode.smart },
        labelBgTintAttr = (if (availability == SmartModeAvailability.NoSubscription) R.attr.colorBase70_base30
            else R.attr.colorBrand120_brand60)
            .takeIf { mode == VehicleChargingStationChargingMode.smart },
        labelTintAttr = (if (availability == SmartModeAvailability.NoSubscription) R.attr.colorBase40a80_base70
            else R.attr.colorBrand60_brand120)
            .takeIf { mode == VehicleChargingStationChargingMode.smart },
        labelDrawableRes = R.drawable.ic_lock.takeIf { mode == VehicleChargingStationChargingMode.smart }
            .takeIf {availability == SmartModeAvailability.NoSubscription },
        itemEnabled = mode != VehicleChargingStationChargingMode.smart
                || availability == SmartModeAvailability.Available
    )

    /**
     * DEBOUNCE_TIME is in milliseconds, as used by setGatewayModel.
     */
    companion object {
        const val DEBOUNCE_TIME = 100L
        const val SCREEN_NAME = "car_charger_charging_mode_selection"
        const val SMART_CHARGING_SCREEN_TAG = "SmartChargingFragment"
        // Any availability outside these four, including null when the source is not a
        // SmartModeAvailabilityProvider, hides smart mode.
        private val smartModeAvailabilities = listOf(
            SmartModeAvailability.Available,
            SmartModeAvailability.LockedWithPV,
            SmartModeAvailability.LockedWithoutPV,
            SmartModeAvailability.NoSubscription
        )

        // Smart mode is listed exactly when its availability is one of the known states
        private fun filterAvailableModes(
            source: OperatingModeSource
        ): List<OperatingMode> {
            // Smart is filtered out of the source's list when not allowed, and appended once at
            // the end when allowed but absent. For example, [green, mixed] with NoSubscription
            // gives [green, mixed, smart]; [green, smart] with null availability gives [green].
            val availability = (source as? SmartModeAvailabilityProvider)?.smartModeAvailability
            return source.operatingModes.filter {
                it != VehicleChargingStationChargingMode.smart || availability in smartModeAvailabilities
            } + if (availability in smartModeAvailabilities
                && VehicleChargingStationChargingMode.smart !in source.operatingModes
            ) {
                listOf(VehicleChargingStationChargingMode.smart)
            } else {
                listOf()
            }
        }

        // Modes that are not VehicleChargingStationChargingMode values are dropped before sorting,
        // so they never reach the legend.
        private fun ArrayList<OperatingMode>.sortVehicleModes() =
            filterIsInstance<VehicleChargingStationChargingMode>()
                .sortedWith(DeviceRowComparator(3))
    }

}
