/*
 * Wraps the settings callbacks as a no-argument function that forwards to onEnergySavingClick.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

internal class AppSettingsEnergySavingAction(
    private val callbacks: AppSettings.Callbacks
) : () -> Unit {

    override fun invoke() {
        callbacks.onEnergySavingClick()
    }
}
