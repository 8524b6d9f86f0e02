/*
 * Wraps a ModeListActions receiver as a no-argument callback that calls onRefresh.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist

class RefreshModeListAction(private val receiver: ComfortEnsuringModeList.ModeListActions) :
    () -> Unit {
    override fun invoke() {
        receiver.onRefresh()
    }
}
