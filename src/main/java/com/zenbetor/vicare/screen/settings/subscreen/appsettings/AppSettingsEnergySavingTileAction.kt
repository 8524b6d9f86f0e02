/*
 * Wraps the settings callbacks as a no-argument function forwarding to onEnergySavingTileClick.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

internal class AppSettingsEnergySavingTileAction(
    private val callbacks: AppSettings.Callbacks
) : () -> Unit {

    override fun invoke() {
        callbacks.onEnergySavingTileClick()
    }
}
