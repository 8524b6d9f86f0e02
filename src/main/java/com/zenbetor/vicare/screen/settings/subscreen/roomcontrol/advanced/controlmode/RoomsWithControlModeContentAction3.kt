/*
 * Keeps a RoomsControlState reference and calls its closeHelp on each invocation, letting the
 * state serve as a plain Function0.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import unnamed.RoomsControlState

/**
 * Wraps closeHelp as a () -> Unit callback.
 */
private class RoomsWithControlModeContentAction3(private val target: RoomsControlState) : Function0<Unit> {
    override fun invoke() {
        target.closeHelp()
    }
}
