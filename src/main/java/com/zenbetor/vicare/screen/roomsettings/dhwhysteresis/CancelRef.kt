/*
 * Adapts the cancel action to a no-argument function value.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

internal class CancelRef(private val actions: DhwHysteresisActions): Function0<Unit> {
    override fun invoke() = actions.onCancel()
}
