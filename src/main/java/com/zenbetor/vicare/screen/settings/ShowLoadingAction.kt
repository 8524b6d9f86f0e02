/*
 * Adapts a SettingsFilterView into a no-argument function that shows its loading state.
 */
package com.zenbetor.vicare.screen.settings

import unnamed.SettingsFilterView

internal class ShowLoadingAction(private val receiver: SettingsFilterView) : () -> Unit {
    override fun invoke() {
        receiver.showLoading()
    }
}
