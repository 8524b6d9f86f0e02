/*
 * Wraps a ModeListActions receiver as a no-argument callback that calls onSave.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist

class SaveModeListAction(private val receiver: ComfortEnsuringModeList.ModeListActions) : () -> Unit {
    override fun invoke() {
        receiver.onSave()
    }
}
