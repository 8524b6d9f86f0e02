/*
 * Adapts a no-argument callback so that each invocation forwards to the receiver's onHelpClicked.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list

import unnamed.ReferenceRoomsActions

class ReferenceRoomsContentHelpClicked(private val receiver: ReferenceRoomsActions) : () -> Unit {
    override fun invoke() {
        receiver.onHelpClicked()
    }
}
