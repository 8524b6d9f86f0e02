/*
 * Wraps the settings callbacks as a no-argument function forwarding to onHemsDefaultViewClick.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

internal class AppSettingsHemsDefaultViewAction(
    private val callbacks: AppSettings.Callbacks
) : () -> Unit {

    override fun invoke() {
        callbacks.onHemsDefaultViewClick()
    }
}
