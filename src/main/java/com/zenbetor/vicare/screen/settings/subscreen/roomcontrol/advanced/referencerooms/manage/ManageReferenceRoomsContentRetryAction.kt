/*
 * Function object that passes each call on to the receiver's onRetry, usable as the content retry
 * callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage

import unnamed.RoomPickerView

internal class ManageReferenceRoomsContentRetryAction(private val receiver: RoomPickerView) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
