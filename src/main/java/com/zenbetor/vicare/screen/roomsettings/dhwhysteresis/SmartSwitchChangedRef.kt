/*
 * Adapts the smart switch change to a one-argument function value, forwarding the new switch
 * state.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

internal class SmartSwitchChangedRef(private val actions: DhwHysteresisActions): Function1<Boolean, Unit> {
    override fun invoke(smart: Boolean) {
        actions.onSmartSwitchChanged(smart)
    }
}
