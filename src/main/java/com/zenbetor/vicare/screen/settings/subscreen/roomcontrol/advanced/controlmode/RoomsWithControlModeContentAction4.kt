/*
 * Keeps a RoomsControlState reference and calls its editMultiple on each invocation, passing the
 * state along as a plain Function0.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import unnamed.RoomsControlState

/**
 * Wraps editMultiple as a () -> Unit callback.
 */
private class RoomsWithControlModeContentAction4(private val target: RoomsControlState) : Function0<Unit> {
    override fun invoke() {
        target.editMultiple()
    }
}
