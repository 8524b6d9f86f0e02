/*
 * Presenter for the device-information step. On enable, it reads the phone's geofencing settings
 * as an RxJava Single and maps the result through EnableResultMapper. It then runs the callback
 * that comes out of that mapping. On not-enable, it stores a dismissal of the GeofencingJoin smart
 * note and closes the view. The request runs inside withProgressBar, hands its Disposable to
 * disposeOnStop and sends errors to the error screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import unnamed.ComposedContract
import unnamed.DialogCallbacks
import unnamed.GeofencingRepository
import unnamed.LoadingScreen
import unnamed.ScreenViewModelBase
import unnamed.SmartNoteStore

class GeofencingAssistantDeviceInformationPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: ComposedContract,
    val dataSource: GeofencingRepository,
    private val phoneSettingsManager: GeofencingPhoneSettingsManager,
    private val smartNoteTracker: SmartNoteStore
) : ScreenViewModelBase<DialogCallbacks>(
    installationModelManager,
    connectionManager,
    view as DialogCallbacks
), LoadingScreen {
    override fun getScreenName(): String = "geofencing_assistant_device_info"

    override fun onEnableClicked() {
        phoneSettingsManager
            .getPhoneSettings()
            .flatMap(EnableResultMapper(this))
            .compose(::withProgressBar)
            .subscribe(
                SafeSingleObserver<Any>().apply {
                    addDisposableConsumer(::disposeOnStop)
                    addErrorConsumer(::navigateToErrorScreen)
                    // A success emits the navigation callback to run.
                    addSuccessConsumer { (it as () -> Unit)() }
                }
            )
    }

    override fun onNotEnableClicked() {
        // The dismissal is stored first. Then the same close path as the close button runs.
        smartNoteTracker.persistDismiss(SmartNoteType.GeofencingJoin)
        onCloseClicked()
    }

    override fun onCloseClicked() {
        // Closing only asks the view to dismiss; this presenter keeps no state of its own to
        // reset.
        view.onDismiss()
    }
}
