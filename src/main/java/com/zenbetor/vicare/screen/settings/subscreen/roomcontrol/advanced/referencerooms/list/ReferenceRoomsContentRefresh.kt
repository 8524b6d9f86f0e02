/*
 * Adapts a no-argument callback so each invocation forwards to the receiver's onRefresh.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list

import unnamed.ReferenceRoomsActions

class ReferenceRoomsContentRefresh(private val receiver: ReferenceRoomsActions) : () -> Unit {
    override fun invoke() {
        receiver.onRefresh()
    }
}
