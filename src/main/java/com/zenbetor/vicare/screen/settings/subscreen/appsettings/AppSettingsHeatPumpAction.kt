/*
 * Turns the settings callbacks into a plain function forwarding to onHeatPumpClick.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

internal class AppSettingsHeatPumpAction(
    private val callbacks: AppSettings.Callbacks
) : () -> Unit {

    override fun invoke() {
        callbacks.onHeatPumpClick()
    }
}
