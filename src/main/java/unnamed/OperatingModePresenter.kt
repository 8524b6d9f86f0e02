/*
 * Drives the screen for changing a gateway's operating modes. setGatewayModel stores the model,
 * takes the heating feature's scheduler and energy monitor, and attaches observers for heating and
 * ventilation; with neither present the screen is dismissed. User choices live in
 * viewState.changedModes, keyed by item name. updateSaveEnabled compares those choices with each
 * item's current mode, and saveChanges sends the changed ones through connectionSource, while
 * applyBindingModes builds its mode map from the scheduler bindings instead. Every write goes
 * through subscribeTo, so all of them share one set of completion, error and disposal handling.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeChangeScreen
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeObserver
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeSelectionObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import unnamed.HeatingScheduler as DefaultOperatingModeBindings
import unnamed.HeatingScheduler as OperatingModeBindings
import io.reactivex.Completable
import java.util.Optional
import java.util.stream.Collectors
import unnamed.DeferredAction6 as SwitchAction

internal class OperatingModePresenter(
        view: ListScreenView,
        manager: InstallationModelManager,
        manager1: ConnectionManager,
        var viewState: OperatingModeChangeScreen.ViewState,
        private val screenResources: ModeSectionFactory,
        private val navigator: NavigationManager,
        private val errorReporter: PopupNotificationRepository,
        private val stringProvider: VolumeFormatter,
        private val connectionSource: ModeSetter
) : GatewayModelPresenter<ListScreenView>(manager,manager1, view), OperatingModeInteractions {
    @JvmField
    val screenName = "operating_mode_change"
    /**
     * Set only in setGatewayModel, from the heating feature; applyBindingModes does nothing while
     * it is null.
     */
    var modeSource: OperatingModeBindings? = null

    /**
     * Set only in setGatewayModel; onResume changes the title only when it is non-null.
     */
    var scheduleSource: DhwSettings? = null

    /**
     * Both lists are joined wherever items are checked, so an item in either list counts for
     * saving and for enabling save.
     */
    var items = emptyList<OperatingModePickerItem>()
    var pendingItems = emptyList<OperatingModePickerItem>()

    /**
     * Builds one map from three sources: the optional single-level DHW binding, the heating
     * bindings and the DHW bindings. It then sends that map through connectionSource.
     * Collectors.toMap has no merge function here, so two bindings in one list that map to the
     * same key throw IllegalStateException.
     */
    override fun applyBindingModes() {
        modeSource?.let {
            val bindings = it as DefaultOperatingModeBindings
            val heatingModes = bindings.heatingModeBindings.stream()
                    .map(ExtractionFunction(0))
                    .filter(DeviceFilter(1))
                    .collect(
                        Collectors.toMap(
                            LevelMapper(0),
                            RoomFilterFunction(0)
                        )
                    )
            val dhwModes = bindings.dHWslBindingModes
                    .stream()
                    .map(ElementTextMapper(1))
                    .filter(BindingFilter(2))
                    .collect(Collectors.toMap(LevelMapper(0), HeatingModeConstantMapper()))
            val modes = HashMap<Any?, Any?>()
            // Optional.ofNullable makes a null single-level binding a no-op rather than an error.
            Optional.ofNullable(bindings.dHWSingleLevelBindings)
                .map(BindingValueMapper(1))
                .filter(DevicePredicate4(0))
                .ifPresent(DhwOperatingModeSetter(modes))
            // Later putAll calls win: a DHW entry replaces a heating entry with the same key, and
            // both replace the single-level entry.
            modes.putAll(heatingModes)
            modes.putAll(dhwModes)
            subscribeTo(connectionSource(modes))
        } }

    override fun saveChanges() {
        // Combines the current and pending items and maps the model of each item
        // that has a chosen operating mode to that mode
        val combinedItems = mutableListOf<OperatingModePickerItem>()
        combinedItems.addAll(items + pendingItems)
        val operatingModeSetMap = combinedItems
            .mapNotNull { next ->
                viewState.changedModes[next.name]?.operatingMode?.let { next.model to it }
            }.toMap()
        subscribeTo(connectionSource(operatingModeSetMap))
    }

    /**
     * Applies the presenter's transform, hands the subscription's Disposable to disposeOnDestroy,
     * and routes completion to SwitchAction case 8 and errors to SwitchConsumer case 15 on this
     * presenter.
     */
    fun subscribeTo(completable: Completable) {
        val wrapped = Completable.wrap(transform(completable))
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnDestroy)
        observer.addCompleteAction(SwitchAction(this, 8))
        observer.addErrorConsumer(SwitchConsumer(this, 15))
        wrapped.subscribe(observer)
    }

    /**
     * Save is enabled only if some item's changedModes entry, matched by name, holds a mode
     * different from the model's currentOperatingMode. An empty item list or an empty changedModes
     * map disables it. Example: item "A" is currently in mode X; a change to X keeps save
     * disabled, while a change to Y enables it.
     */
    fun updateSaveEnabled() {
        val combinedItems = mutableListOf<OperatingModePickerItem>()
        combinedItems.addAll(items + pendingItems)
        val isEnabled: Boolean = if (combinedItems.isEmpty()) {
            false
        } else {
            var modified = false
            for (i in combinedItems) {
                if (viewState.changedModes.isEmpty()) continue
                for ((key, value) in viewState.changedModes) {
                    if (i.name != key) continue
                    val oldValue = i.model.currentOperatingMode()
                    val newValue = value.operatingMode
                    // The comparison uses ==, so a null current mode with a null new mode counts
                    // as unchanged.
                    if (oldValue == newValue) continue
                    else {
                        modified = true; break
                    }
                }
                // The inner break only leaves the loop over changedModes; this one stops scanning
                // the remaining items.
                if (modified) break
            }
            modified
        }
        view.setSaveEnabled(isEnabled)
    }

    override fun getScreenName() = screenName

    override fun  setGatewayModel(gatewayModel: GatewayModel) {
        model = gatewayModel
        val heating = gatewayModel.getHeatingFeature()
        val ventilation = gatewayModel.getVentilation()
        // If connectionSource reports a pending update, it is subscribed here, so its result
        // reaches the same completion and error handlers as a normal save.
        connectionSource.pendingUpdate()?.let { subscribeTo(it) }

        if (heating != null) {
            modeSource = heating.heatingScheduler
            scheduleSource = heating.energyMonitor
            heating.observe(OperatingModeObserver(this,heating))
                .let(::addSubscription)
        }


        if (ventilation != null) {
            ventilation.observe(OperatingModeSelectionObserver(this,ventilation))
                .let(::addSubscription)
        }

        // The model is already stored before this check; with neither feature present, an error is
        // logged and the screen is dismissed.
        if (heating == null && ventilation == null) {
            AppLog.error("Heating or ventilation is required!", logTag)
            navigator.dismissScreenAndReturn()
        }
    }

    /**
     * Chooses the title by counting availableModes on the energy monitor's schedule. For example,
     * 2 modes gives the heating-and-DHW text, while 1 gives the heating-only text. A null schedule
     * counts as 0 modes, but a non-null schedule of another type fails the cast.
     */
    override fun onResume() {
        scheduleSource?.let { schedule ->
            val numberOfStates = (schedule.schedule as ModeSelectableFeature?)
                ?.availableModes
                ?.size
                ?: 0

            val statesTitleId = if (numberOfStates > 1) {
                com.zenbetor.vicare.R.string.operating_mode_your_heating_and_dwh_will_be_switch_off
            } else {
                com.zenbetor.vicare.R.string.operating_mode_your_heating_will_be_switch_off
            }

            stringProvider.resources.getString(statesTitleId)
                .let(view::setTitle)
        }
    }


    /**
     * Returns viewState itself, including changedModes, as the state to save.
     */
    override fun saveState(): Parcelable? = viewState
}
