/*
 * Forwards each invocation to the held state's navigateUp, usable as a no-argument callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import unnamed.RoomsControlState

private class RoomsWithControlModeScreenAction(private val target: RoomsControlState) : Function0<Unit> {
    override fun invoke() {
        target.navigateUp()
    }
}
