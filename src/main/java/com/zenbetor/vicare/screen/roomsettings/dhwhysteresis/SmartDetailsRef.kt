/*
 * Adapts the smart hysteresis details action to a function value.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

internal class SmartDetailsRef(private val actions: DhwHysteresisActions): Function0<Unit> {
    override fun invoke() = actions.onSmartHysteresisDetails()
}
