/*
 * Turns the settings callbacks into a plain function forwarding to onThemeClick.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

internal class AppSettingsThemeAction(
    private val callbacks: AppSettings.Callbacks
) : () -> Unit {

    override fun invoke() {
        callbacks.onThemeClick()
    }
}
