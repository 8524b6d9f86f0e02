package unnamed

/**
 * The room-name step of the smart climate commissioning (SelectRoomNameSrcCommissioningFragment):
 * its two ways back (one step back, or back to the room selection step).
 */
interface SelectRoomNameView {
    fun navigateToSelectRoom()

    fun openSrcFirmwareUpdateInfo()
}
