/*
 * Presenter for editing a room's name. It finds the room by roomId in the monovalent feature of
 * the installation model. It validates the names the user types and writes the current name
 * through the room's setName Completable. When the gateway model arrives in the initial state, it
 * passes the room's name and constraints to applyName, or goes back if the room can't be found.
 * Any connection status other than Online sends the router to the installation item screen.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import io.reactivex.Completable

internal class RoomNameEditPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: AccountSettingsView,
    navigationManager: NavigationManager,
    state: EditNameScreen.ViewState,
    private val roomId: RoomId,
    private val nameValidator: HeatingCircuitNameValidator
): EditNamePresenter<AccountSettingsView>(navigationManager, installationModelManager, connectionManager, view, state) {

    override val screenName = "src_edit_room_name"

    /**
     * The cast targets a nullable type, so a null model gives null. A non-null model of another
     * type throws ClassCastException.
     */
    private val installationGatewayModel
        get() = installationModel as InstallationGatewayModel?

    private val room
        get() = installationGatewayModel?.monovalentFeature?.findRoom(roomId)

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        super.setGatewayModel(gatewayModel)

        if (isInitialState) {
            // navigateBack runs whenever the outer let yields null, which includes a missing
            // monovalent feature or findRoom returning null.
            gatewayModel.monovalentFeature?.let { rooms -> rooms.findRoom(roomId)?.let { room ->
                applyName(room.name, rooms.constraints) }
            } ?: router.navigateBack()
        }
    }

    /**
     * Writes state.currentName to the room and navigates back only after the write completes. On
     * error the view shows an error and the screen stays open. If the room can't be found, nothing
     * happens.
     */
    override fun onCancel() {
        room?.let { room ->
            val completable = Completable.wrap(transformCompletable(room.setName(state.currentName)))
            val observer = SafeCompletableObserver()
            // The subscription is handed to disposeOnStop, so it is not left running past the
            // presenter's stop.
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addCompleteAction { router.navigateBack() }
            observer.addErrorConsumer { view.showError() }
            completable.subscribe(observer)
        }
    }

    override fun isValidNewName(newName: String): Boolean {
        // Both the base check and this presenter's check must pass, and a null error means the
        // name is valid.
        return super.isValidNewName(newName) && getNameError(newName) == null
    }

    override fun getNameError(newName: String): Int? {
        return installationGatewayModel?.monovalentFeature?.let {
            // Keeping the initial name never produces an error, so the validator only sees changed
            // names. With no monovalent feature, the result is null as well.
            if (newName != state.initialName) {
                nameValidator.validate(newName, it)
            } else {
                null
            }
        }
    }

    override fun configureView() {
        view.apply {
            showProgressPercent(R.string.screen_srcCommissioning_renameRoom_navigationTitle)
            showTitleRes(R.string.screen_srcCommissioning_addRoom_header_decolored)
            showSubtitleRes(R.string.screen_srcCommissioning_addRoom_hint_roomName)
            showMessageRes(R.string.common_save)
        }
    }

    override fun onRetry() {
        // no action necessary
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        if (status != ConnectionManager.Status.Online) {
            router.navigateInstallationItem(null)
        }
    }
}
