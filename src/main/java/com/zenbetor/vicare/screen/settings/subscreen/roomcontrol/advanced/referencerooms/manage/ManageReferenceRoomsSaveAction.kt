/*
 * Function object that passes each call on to the receiver's onSaveClicked, usable as a () -> Unit
 * callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage

import unnamed.RoomPickerView

internal class ManageReferenceRoomsSaveAction(private val receiver: RoomPickerView) : () -> Unit {
    override fun invoke() {
        receiver.onSaveClicked()
    }
}
