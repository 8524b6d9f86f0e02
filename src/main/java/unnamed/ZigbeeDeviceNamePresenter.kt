/*
 * Presents the edit-name screen for one Zigbee device, found by deviceId in the gateway's device
 * registry. setGatewayModel shows the device's current name and constraints, or reports the
 * problem and navigates back. onCancel sends viewState.text through the name's setName when its
 * status is IsExecutable, with progress shown and a SafeCompletableObserver subscribed; otherwise
 * it warns and goes back. onRetry does nothing.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable
import unnamed.InstallationGatewayModel as GatewayModelImpl

class ZigbeeDeviceNamePresenter
constructor(
        manager: InstallationModelManager,
        manager1: ConnectionManager,
        l: AccountSettingsView,
        state: EditNameScreen.ViewState,
        r: NavigationManager,
        @JvmField val deviceId: String
) :

        EditNamePresenter<AccountSettingsView>(r, manager, manager1, l, state) {

    override val screenName: String = ZIGBEE_DEVICE_NAME_SCREEN_ID

    override fun setGatewayModel(d: GatewayModel) {
        gatewayModel = d
        // The model is stored even when isReady() is false; only the lookup and display wait for
        // readiness.
        if (isReady()) {
            val name = d.deviceRegistry.findDevice(deviceId)?.name
            val constraints = name?.constraints
            // The name and its constraints are both required; if either is missing, the problem is
            // reported and the screen is left.
            if (name == null || constraints == null) {
                LogHelper.report("Zigbee device nameModel is missing", logger)
                router.goBack()
            } else {
                // A null name string is shown as empty text.
                showName(name.name ?: "", constraints)
            }
        }
    }

    override fun onRetry() {}

    override fun onCancel() {
        // A null anywhere in this chain, including a null model, leads to the warning and goBack
        // below.
        val name = (getModel() as GatewayModelImpl?)?.deviceRegistry?.findDevice(deviceId)?.name
        if (name != null && name.acceptsStatus(CommandStatus.IsExecutable)) {
            val completable = Completable.wrap(withProgress(name.setName(viewState.text)))
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer { disposeOnStop(it) }
            observer.addCompleteAction(DispatchAction(this, 5))
            observer.addErrorConsumer(DispatchConsumer(this, 4))
            completable.subscribe(observer)
            // Returning here skips goBack, so the screen is not left at this point.
            return
        }
        logger.warning("Set zigbee device name action not executable!")
        router.goBack()
    }

    override fun configureView() {
        view.run {
            showProgressPercent(R.string.screen_editHeatingCircuitName_TopSectionTitle)
            showSubtitleRes(R.string.screen_srcCommissioning_addRoom_textHint)
            showMessageRes(R.string.common_save)
        }
    }

    companion object{
        const val ZIGBEE_DEVICE_NAME_SCREEN_ID = "edit_zigbee_device_name"
    }
}
