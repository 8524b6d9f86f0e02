/*
 * Drives a settings screen that switches a device's noise reduction on and off and shows its
 * levels and weekly schedule. setGatewayModel subscribes to the primary thermal unit's boost
 * feature. Each state it emits goes through updateView, which rebuilds viewState and then updates
 * the switch, message, level list and schedule editor. Pending-state emissions only redraw the
 * switch. onConfirm flips viewState at once, sends the matching activation command and corrects
 * the switch when the command completes or fails, while picking a weekday opens a per-day details
 * fragment.
 */
package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.scheduledetails.noisereduction.NoiseReductionScheduleDetailsFragment
import com.zenbetor.vicare.screen.settings.subscreen.noisereduction.NoiseReductionScreen
import com.zenbetor.vicare.service.resource.level.list.NoiseReductionLevelListLocator
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable
import unnamed.Feature2.ScheduleOptionsFeature
import unnamed.FeatureSubscription as GlobalDeduActivationFeature

class NoiseReductionPresenter(
    view: ScheduleEditorView,
    modelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    val navigator: NavigationManager,
    var viewState: NoiseReductionScreen.ViewState,
    val textResolver: ResourceStrings2,
    val levelListLocator: NoiseReductionLevelListLocator,
    val valueFormatter: FeatureFlagManager,
) : GatewayModelPresenter<ScheduleEditorView>(modelManager, connectionManager, view),
    DeviceSelectionCallback {

    /**
     * Returned by getTitle, so the screen title is this key and not a resolved string.
     */
    val featureKey: String = "noise_reduction"

    override fun getTitle() = featureKey

    override fun setGatewayModel(model: GatewayModel) {
        gatewayModel = model

        // Nothing is subscribed when the model has no thermal primary unit or that unit has no
        // boost feature; each subscription is added to subscriptions.
        model.thermalPrimary?.let {
            it.boostFeature?.let { feature: GlobalDeduActivationFeature ->
                subscriptions.add(feature.subscribe { vo -> updateView(vo) })
                // Pending emissions only redraw the switch with the flag they carry and leave
                // viewState untouched.
                feature.pending?.let { pending ->
                    subscriptions.add(pending.subscribe { isActive -> updateToggle(feature, isActive) })
                }
            }
        }
    }

    fun updateToggle(vo: CommandState, isActive: Boolean) {
        // The switch stays interactive only when the feature accepts an executable command and the
        // screen is not read-only; otherwise a plain on/off label is shown, e.g. a ready feature
        // whose command is not executable shows text instead of a toggle.
        val dataType = if (vo.canAccept(CommandStatus.IsExecutable) && !viewState.readOnly) {
            MenuItemView.MenuItemToggleData(isActive, true)
        } else {
            MenuItemView.MenuItemLabelData(textResolver.getOnOffString(isActive))
        }
        view.showSwitchItem(dataType)
    }

    fun updateView(vo: CommandState) {
        // Readiness decides both whether the description is shown and whether the screen is
        // read-only.
        val canSchedule = vo.isReady
        val description = if (canSchedule) {
            textResolver.getString(R.string.screen_settings_device_general_noise_reduction_description)
        } else {
            null
        }
        val isActive = vo.isActive

        // viewState is replaced before updateToggle runs, so the toggle reads the new readOnly
        // flag and not the previous one.
        viewState = NoiseReductionScreen.ViewState(
            noiseReductionDescription = description,
            noiseReductionActive = isActive,
            readOnly = !vo.isReady
        )

        updateToggle(vo, isActive)

        // Read-only shows loading with no message; otherwise the description shown is non-null,
        // because a null description and readOnly both follow from isReady being false.
        if (viewState.readOnly) {
            view.showLoading()
            view.showMessage(null)
        } else {
            view.refresh()
            view.showMessage(viewState.noiseReductionDescription)
        }

        // A missing state or type gives an empty list; levels are sorted by value, e.g. values 3,
        // 1, 2 appear as 1, 2, 3, and are shown only while noise reduction is active.
        val supportedLevels = vo.state?.type?.supportedLevels ?: listOf()
        val list = supportedLevels.sortedBy { it.value }.map(levelListLocator::locate)
        if (list.isNotEmpty() && vo.isActive) {
            view.showItems(ArrayList(list))
        } else {
            view.hideProgress()
        }

        val schedule = vo.state?.schedule
        // Without a schedule or while inactive the screen leaves via navigateBack; otherwise the
        // editor opens with the level locator, the readiness flag and the schedule-options flag
        // read from valueFormatter.
        if (schedule == null || !vo.isActive) {
            view.navigateBack()
        } else {
            view.showScheduleEditor(
                schedule,
                levelListLocator,
                vo.isReady,
                valueFormatter.getBooleanValue(ScheduleOptionsFeature.SCHEDULE_OPTIONS)
            )
        }
    }

    override fun onWeekDaySelected(day: WeekDay) {
        // Only MainActivity can host the details fragment; with any other current activity the
        // failure is logged and nothing opens. The day travels as a serializable argument under
        // "arg_week_day".
        when (val activity = navigator.activityProvider.currentActivity) {
            is MainActivity ->
                NoiseReductionScheduleDetailsFragment()
                    .apply { orCreateArguments.putSerializable("arg_week_day", day) }
                    .let { activity.replaceFragment(it, "NoiseReductionScheduleDetails") }
            else -> NavigationManager.logNavigationFailure()
        }
    }

    override fun onConfirm() {
        // Without an installation model, thermal primary unit or boost feature the tap does
        // nothing and viewState stays unchanged.
        val feature = (installationModel as InstallationGatewayModel?)?.thermalPrimary?.boostFeature ?: return

        // The new state inverts what viewState holds, not the feature's own value, and is recorded
        // before any command is sent.
        val nextState = !viewState.noiseReductionActive
        viewState = viewState.copy(noiseReductionActive = nextState)

        // The two branches mirror each other. When the feature accepts an executable command, its
        // local activeValue is set and listeners are notified first, then the command is wrapped
        // in a Completable. A missing target feature becomes an error Completable, and a command
        // that is not executable becomes a failed task.
        val commit = if (!nextState) {
            if (feature.canAccept(CommandStatus.IsExecutable)) {
                if (feature.canAccept(CommandStatus.IsExecutable)) {
                    feature.activeValue = false
                    feature.notifyChanged()
                }
                val observable = feature.observable
                val target = observable.feature
                (if (target != null) {
                    FunctionAdapter12.observeFeature(observable, target, (target as NoiseReductionFeature).setActive(false))
                } else {
                    Completable.error(FeatureException("Feature was null, name: " + observable.descriptor.name))
                }).doOnComplete { view.showLoading() }
            } else {
                CommonHelpers2.failedTask("Command for deactivation of noise reduction is not executable")
            }
        } else {
            if (feature.canAccept(CommandStatus.IsExecutable)) {
                if (feature.canAccept(CommandStatus.IsExecutable)) {
                    feature.activeValue = true
                    feature.notifyChanged()
                }
                val observable = feature.observable
                val target = observable.feature
                (if (target != null) {
                    FunctionAdapter12.observeFeature(observable, target, (target as NoiseReductionFeature).setActive(true))
                } else {
                    Completable.error(FeatureException("Feature was null, name: " + observable.descriptor.name))
                }).doOnComplete { view.showLoading() }
            } else {
                CommonHelpers2.failedTask("Command for activation of noise reduction is not executable")
            }
        }

        // On subscribe the switch shows the target state disabled, and the disposable goes to
        // disposeOnStop. On completion, progress hides only if the feature's activeValue matches
        // the target. On error, if it differs, progress hides and the switch is redrawn with the
        // previous state.
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(this::disposeOnStop)
        observer.addSubscribeAction { view.showSwitchItem(MenuItemView.MenuItemToggleData(nextState, false)) }
        observer.addCompleteAction { if (nextState == feature.activeValue) view.hideProgress() }
        observer.addErrorConsumer {
            if (nextState != feature.activeValue) {
                view.hideProgress()
                updateToggle(feature, !nextState)
            }
        }
        commit.subscribe(observer)
    }
}
