/*
 * Adapts the smart switch help action to a function value.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

internal class SmartSwitchHelpRef(private val actions: DhwHysteresisActions): Function0<Unit> {
    override fun invoke() = actions.onSmartSwitchHelp()
}
