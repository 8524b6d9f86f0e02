/*
 * Passes each Throwable it receives to the given TaggedLogger, acting as a (Throwable) -> Unit
 * callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings

import unnamed.TaggedLogger

private class RoomManagementPresenterErrorHandler(
    val receiver: TaggedLogger
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        receiver.logException(throwable)
    }
}
