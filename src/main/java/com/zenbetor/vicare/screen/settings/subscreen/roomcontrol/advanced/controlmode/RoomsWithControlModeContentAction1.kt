/*
 * Holds one RoomsControlState and forwards every call to its navigateUp, so the state can be
 * handed out as a plain callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import unnamed.RoomsControlState

/**
 * Wraps navigateUp as a () -> Unit callback.
 */
private class RoomsWithControlModeContentAction1(private val target: RoomsControlState) : Function0<Unit> {
    override fun invoke() {
        target.navigateUp()
    }
}
