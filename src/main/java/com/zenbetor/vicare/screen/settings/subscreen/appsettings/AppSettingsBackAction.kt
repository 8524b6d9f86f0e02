/*
 * Wraps the settings callbacks as a no-argument function that forwards to onBackClick.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

internal class AppSettingsBackAction(private val callbacks: AppSettings.Callbacks) : () -> Unit {

    override fun invoke() {
        callbacks.onBackClick()
    }
}
