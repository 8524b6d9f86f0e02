/*
 * Wraps an extended floating action button as a plain function that extends it when called.
 */
package com.zenbetor.vicare.screen.roomsettings.dhw

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

internal class FabExtendAction(
    private val button: ExtendedFloatingActionButton
) : () -> Unit {
    override fun invoke() {
        button.extend()
    }
}
