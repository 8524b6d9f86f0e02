/*
 * Wraps the call to actions.hideLoading() as a no-argument function object.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.address

import unnamed.SettingsView8

private class HideLoadingFunction(
    private val actions: SettingsView8
) : () -> Unit {
    override fun invoke() {
        actions.hideLoading()
    }
}
