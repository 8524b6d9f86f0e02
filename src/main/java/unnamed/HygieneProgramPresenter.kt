/*
 * Drives the hygiene program screen for the pump model found under the gateway's thermal primary
 * and energy monitor. Setting the gateway model subscribes to that pump model's changes, or leaves
 * the screen if there is none. Toggling sends the enable or disable command through the hygiene
 * program feature and reports the outcome through a guarded observer. Opening the frequency picker
 * shows a fragment seeded with the current frequency, time and supported modes.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.picker.frequency.value.FrequencyScheduleRequestData
import com.zenbetor.vicare.screen.picker.frequency.value.FrequencySelection
import com.zenbetor.vicare.view.frequency.Frequency
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable
import unnamed.MenuItemUpdater as ModelChangeListener

class HygieneProgramPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    menuListener: MenuActionsListener,
    navigator: NavigationManager,
    resourceStrings: ResourceStrings2
) : BasePresenter<MenuActionsListener>(installationModelManager, connectionManager, menuListener), FkPresenter {

    private val settingsKey = "hygieneprogram_settings"
    val navigator = navigator
    val router = resourceStrings
    var frequency: Frequency = Frequency.Daily.instance
    var time: Time = Time(0, 0)
    val supportedFrequencyModes = arrayListOf<Frequency>()

    override fun getSettingsKey(): String = settingsKey

    override fun setGatewayModel(y: GatewayModel) {
        this.gatewayModel = y
        val thermalPrimary = y.getThermalPrimary()
        val energyMonitor = thermalPrimary?.energyMonitor
        val pumpModel = energyMonitor?.pumpModel

        // Without a pump model there is nothing to show, so the presenter navigates back instead
        // of subscribing.
        if (pumpModel != null) {
            addSubscription(pumpModel.findChild(ModelChangeListener(this, 1)))
        } else {
            navigator.navigateBack()
        }
    }

    override fun openFrequencySelection() {
        val frequency = this.frequency
        val time = this.time
        // The picker receives the current frequency together with the time split into hours and
        // minutes.
        val schedule = FrequencySelection(frequency, time.getHours(), time.getMinutes())
        FrequencyScheduleRequestData(supportedFrequencyModes, schedule)
        val activityProvider = navigator.activityProvider
        // The fragment can only be shown through MainActivity; with any other current activity,
        // only a navigation failure is logged.
        if (activityProvider.getCurrentActivity() is MainActivity) {
            val currentActivity = activityProvider.getCurrentActivity()
            val frequencyFragment = FrequencyScheduleFragment()
            frequencyFragment.getOrCreateArguments().let {
                it.putParcelable("FrequencySelectionFragmentSelectedFrequency", schedule)
                // A fresh ArrayList copy of the supported modes goes into the fragment arguments.
                it.putParcelableArrayList("FrequencySelectionFragmentSupportedFrequencyModes", ArrayList(supportedFrequencyModes))
            }
            (currentActivity as MainActivity).replaceFragment(frequencyFragment, "FrequencySelectionFragment")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun toggleHygieneProgram() {
        val model = currentGatewayModel()
        val thermalPrimary = model?.getThermalPrimary()
        val energyMonitor = thermalPrimary?.energyMonitor
        val pumpModel = energyMonitor?.pumpModel

        // Nothing is sent when the pump model cannot be reached.
        if (pumpModel != null) {
            val wasEnabled = pumpModel.enabled
            val enabled = !wasEnabled
            // The pump's current enabled flag picks the command: a disabled pump gets the enable
            // command and an enabled one the disable command, while enabled holds the state being
            // requested.
            val task = if (!wasEnabled) {
                // A command that is not executable yields a task that fails with a message instead
                // of touching the feature.
                if (pumpModel.hasEnableCommandStatus(CommandStatus.IsExecutable)) {
                    val featureManager = pumpModel.featureManager
                    val feature = featureManager.getFeatureAtAddress(
                        featureManager.gatewayId,
                        pumpModel.featureId,
                        FeatureRegistry.instance.hygieneProgram
                    )
                    // A missing feature value makes the task fail with a FeatureException naming
                    // the feature key.
                    val value = feature.value
                    (if (value != null) {
                        FeatureUtils.observeFeature(feature, value, (value as HygieneProgramFeature).enableCommand())
                    } else {
                        Completable.error(FeatureException("Feature was null, name: " + feature.key.name))
                    }).doOnComplete(TaskRunnable15(this, 2))
                } else CommonHelpers2.failedTask("Command for enabling hygiene program is not executable")
            } else if (pumpModel.hasDisableCommandStatus(CommandStatus.IsExecutable)) {
                val featureManager = pumpModel.featureManager
                val feature = featureManager.getFeatureAtAddress(
                    featureManager.gatewayId,
                    pumpModel.featureId,
                    FeatureRegistry.instance.hygieneProgram
                )
                val value = feature.value
                (if (value != null) {
                    FeatureUtils.observeFeature(feature, value, (value as HygieneProgramFeature).disableCommand())
                } else {
                    Completable.error(FeatureException("Feature was null, name: " + feature.key.name))
                }).doOnComplete(RunnableTask3(this, 5))
            } else CommonHelpers2.failedTask("Command for disabling hygiene program is not executable")

            // The observer registers its disposable through disposeOnStop, and its subscribe,
            // complete and error actions each receive the requested state; the complete and error
            // actions also get the pump model.
            val safeCompletable = SafeCompletableObserver()
            safeCompletable.addDisposableConsumer(::disposeOnStop)
            safeCompletable.addSubscribeAction(ToggleActionRunnable(1, this, enabled))
            safeCompletable.addCompleteAction(ToggleCompleteAction(this, enabled, pumpModel, 1))
            safeCompletable.addErrorConsumer(ToggleErrorAction(this, enabled, pumpModel, 1))
            task.subscribe(safeCompletable)
        }
    }

    companion object {
        // Executable when the command for the opposite of the current state can run.
        @JvmStatic
        fun isCommandExecutable(ck: ISupportsCommands): Boolean {
            // For example, an inactive item whose only executable command is disable gives false,
            // since enabling is the command it would need.
            return !ck.isActive() && ck.hasEnableCommandStatus(CommandStatus.IsExecutable) ||
                   ck.isActive() && ck.hasDisableCommandStatus(CommandStatus.IsExecutable)
        }
    }
}
