package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel

/**
 * The taps of the room selection screen of the room controller commissioning, as its presenter
 * takes them.
 */
interface SelectRoomActions {
    fun onAddRoomClicked()

    fun onRoomSelected(roomModel: SelectRoomModel)

    fun onNext()

    fun onSaveClicked()

    fun onErrorDialogPositive()

    fun onErrorDialogNegative()
}
