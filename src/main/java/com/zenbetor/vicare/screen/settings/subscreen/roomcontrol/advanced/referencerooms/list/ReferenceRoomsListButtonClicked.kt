/*
 * Adapts a no-argument callback so that each invocation forwards to the receiver's
 * onButtonClicked.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list

import unnamed.ReferenceRoomsActions

class ReferenceRoomsListButtonClicked(private val receiver: ReferenceRoomsActions) : () -> Unit {
    override fun invoke() {
        receiver.onButtonClicked()
    }
}
