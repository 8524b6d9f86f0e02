/*
 * Adapts the picker-closed action to a no-argument function value.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

internal class PickerClosedRef(private val actions: DhwHysteresisActions): Function0<Unit> {
    override fun invoke() = actions.onPickerClosed()
}
