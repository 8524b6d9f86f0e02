/*
 * Adapts the save action to a no-argument function value.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

internal class SaveRefTwo(private val actions: DhwHysteresisActions): Function0<Unit> {
    override fun invoke() = actions.onSave()
}
