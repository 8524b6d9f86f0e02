/*
 * Wraps the settings callbacks as a no-argument function that forwards to onBurnerStatusClick.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

internal class AppSettingsBurnerStatusAction(
    private val callbacks: AppSettings.Callbacks
) : () -> Unit {

    override fun invoke() {
        callbacks.onBurnerStatusClick()
    }
}
