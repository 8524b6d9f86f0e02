/*
 * Drives a screen for naming and creating a room on the gateway's monovalent feature. When the
 * gateway model arrives, it proposes a default name built from the room type's label and made
 * unique against existing room names, then hands it to the view. A name is valid when the
 * inherited check passes and HeatingCircuitNameValidator finds no error against the same feature.
 * onCancel sends the current name and roomType to createRoom.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import io.reactivex.Completable

abstract class AddRoomPresenter<V : AccountSettingsView>(
    navigationManager: NavigationManager,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: V,
    state: EditNameScreen.ViewState,
    type: RoomType,
    roomTypeLabels: RoomTypeLabels,
    nameValidator: HeatingCircuitNameValidator
) : EditNamePresenter<V>(navigationManager, installationModelManager, connectionManager, view, state) {
    val roomType: RoomType = type
    val roomNameProvider: RoomTypeLabels = roomTypeLabels
    val roomNameValidator: HeatingCircuitNameValidator = nameValidator
    /**
     * getTitle also returns this value as the title.
     */
    override val screenName: String = "src_commissioning_add_room_name"

    final override fun getTitle(): String = screenName

    final override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        // Only the initial state gets a default name, and a restored state keeps the name it
        // already has. Without a monovalent feature the screen is dismissed.
        if (isInitialState) {
            val feature = gatewayModel.monovalentFeature
            if (feature == null) {
                this.router.dismissScreen()
            } else {
                // Applies an empty name with the feature's naming constraints before any default
                // is proposed.
                applyName("", feature.constraints)
                if (state.currentName == "") {
                    val currentModel = currentGatewayModel()
                    if (currentModel != null) {
                        (currentModel as InstallationGatewayModel).monovalentFeature?.also {
                            val rooms = it.roomListView
                            val roomNameLabel = roomNameProvider.labelForRoomType(roomType)
                            // The default starts as the room type label with NON_LETTER_PATTERN
                            // matches removed, each whitespace run turned into one space, and the
                            // ends trimmed.
                            var str = RegexPatterns.WHITESPACE.replace(
                                RegexPatterns.NON_LETTER_PATTERN.replace(roomNameLabel, ""), " ").trim()
                            val rooms2 = rooms.map { room -> room.name }
                            var newNumber = 2
                            // While the candidate equals an existing room name, it is rebuilt from
                            // the label plus a space and the counter (2, then 3, and so on), run
                            // through the same cleanup. The first candidate not already taken is
                            // used.
                            while (str in rooms2) {
                                str = RegexPatterns.WHITESPACE.replace(RegexPatterns.NON_LETTER_PATTERN.replace(
                                    roomNameLabel + " " + newNumber, ""), " ").trim()
                                newNumber += 1
                            }
                            // The chosen default goes both to onMessage and to the view's
                            // showEmail.
                            onMessage(str)
                            view.showEmail(str)
                        }
                    }
                }
            }
        }
    }

    final override fun onCancel() {
        // Nothing is created when there is no gateway model or no monovalent feature.
        val roomsData = currentGatewayModel()?.monovalentFeature as RoomsData?
        if (roomsData != null) {
            // createRoom's Completable passes through transformCompletable. Its subscription is
            // handed to disposeOnStop, and completion and errors go to the two callback objects
            // built with this presenter.
            Completable.wrap(transformCompletable(roomsData.createRoom(state.currentName, roomType))).subscribe(
                SafeCompletableObserver().apply {
                    addDisposableConsumer(this@AddRoomPresenter::disposeOnStop)
                    addCompleteAction(SwitchRunnable2(this@AddRoomPresenter, 1))
                    addErrorConsumer(ScreenActionConsumer(this@AddRoomPresenter, 3))
                })
        }
    }

    override fun configureView() {
        view.showProgressPercent(R.string.screen_srcCommissioning_addRoom_title)
        view.showTitleRes(R.string.screen_srcCommissioning_addRoom_header_decolored)
        view.showSubtitleRes(R.string.screen_srcCommissioning_addRoom_hint_roomName)
        view.showMessageRes(R.string.common_save)
    }

    final override fun onRetry() {
    }

    abstract fun saveRoomName()

    /**
     * Both the inherited check and getNameError must pass.
     */
    final override fun isValidNewName(s: String): Boolean =
        super.isValidNewName(s) && getNameError(s) == null

    final override fun getNameError(s: String): Int? {
        val feature = currentGatewayModel()?.let { model ->
            val monovalentFeature = model.monovalentFeature
            monovalentFeature
        }

        // No model, no feature or an empty string all give null, meaning no error. Otherwise the
        // validator's result for the name and feature is returned.
        return feature?.let {
            if (s.length > 0) {
                HeatingCircuitNameValidator.validate(s, it)
            } else {
                null
            }
        }
    }
}
