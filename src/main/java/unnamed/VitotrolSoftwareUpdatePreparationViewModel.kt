package unnamed

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteUpdateData
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation.VitotrolSoftwareUpdatePreparation
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * View model of the Vitotrol software update preparation screen
 * (VitotrolSoftwareUpdatePreparationFragment, opened by VitotrolSoftwareUpdateViewModel.hide()).
 * It follows the procedure screen's VitotrolSoftwareUpdateViewModel: the remote controller is
 * looked up by the note's device id in the attached installation and its product name is shown;
 * an unknown device goes back to the note details. Next: a reading — nothing in this tree shows
 * its target; FirmwareUpdateFragment is the one step of the vt300e flow that nothing opens, and
 * its download leads on to the access point step. The next_clicked event follows
 * FirmwareAccessPointViewModel / FindQrCodeViewModel (assumption).
 */
internal class VitotrolSoftwareUpdatePreparationViewModel(
    private val softwareUpdateData: SmartNoteUpdateData,
    installationManager: InstallationModelManager,
    private val deviceLabels: DeviceLabels,
    private val navigator: NavigationManager,
    connectionManager: ConnectionManager,
) : AttachedInstallationViewModel<VitotrolSoftwareUpdatePreparation.ViewState>(
    VitotrolSoftwareUpdatePreparation.ViewState(),
    ViewIntent.NoopIntent.INSTANCE,
    installationManager,
    connectionManager,
), ConfirmDismissListener {

    override fun onInstallationAttached(gatewayModel: GatewayModel) {
        super.onInstallationAttached(gatewayModel)
        val device = gatewayModel.getDeviceRegistry().findDevice(softwareUpdateData.deviceId)
        if (device == null) {
            log.error("Zigbee device with ID ${softwareUpdateData.deviceId} not found in installation model.", null)
            navigator.popToVitotrolSoftwareUpdateNoteDetails()
            return
        }
        val productName = deviceLabels.productName(device.getDevice())
        updateViewState { it.copy(productName = productName) }
    }

    /**
     * The Next button (target is a reading, see the class doc).
     */
    override fun onConfirm() {
        AnalyticsTracker.trackNamed("software_update_vt300e_action", "next_clicked")
        val activity = navigator.activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(FirmwareUpdateFragment.newFragment(), "FirmwareUpdateFragment")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    /**
     * System back and the toolbar's up arrow.
     */
    override fun onDismiss() {
        navigator.navigateBack()
    }
}
