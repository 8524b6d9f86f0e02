/*
 * Holds one RoomsControlState and forwards every invocation to showHelp, letting content code
 * receive a no-argument callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import unnamed.RoomsControlState

/**
 * Wraps showHelp as a () -> Unit callback.
 */
private class RoomsWithControlModeContentAction2(private val target: RoomsControlState) : Function0<Unit> {
    override fun invoke() {
        target.showHelp()
    }
}
