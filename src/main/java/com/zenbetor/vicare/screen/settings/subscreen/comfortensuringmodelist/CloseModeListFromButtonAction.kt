/*
 * A no-argument callback that forwards to the receiver's onClose, like CloseModeListAction.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist

class CloseModeListFromButtonAction(private val receiver: ComfortEnsuringModeList.ModeListActions) : () -> Unit {
    override fun invoke() {
        receiver.onClose()
    }
}
