/*
 * Adapts a SettingsFilterView into a no-argument function that shows its empty state.
 */
package com.zenbetor.vicare.screen.settings

import unnamed.SettingsFilterView

internal class ShowEmptyAction(private val receiver: SettingsFilterView) : () -> Unit {
    override fun invoke() {
        receiver.showEmpty()
    }
}
