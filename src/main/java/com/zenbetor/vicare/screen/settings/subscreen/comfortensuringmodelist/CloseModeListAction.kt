/*
 * Wraps a ModeListActions receiver as a no-argument callback that calls onClose.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist

class CloseModeListAction(private val receiver: ComfortEnsuringModeList.ModeListActions) : () -> Unit {
    override fun invoke() {
        receiver.onClose()
    }
}
