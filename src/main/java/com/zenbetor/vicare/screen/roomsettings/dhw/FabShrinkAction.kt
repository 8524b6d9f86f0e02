/*
 * Wraps an extended floating action button as a plain function that shrinks it when called.
 */
package com.zenbetor.vicare.screen.roomsettings.dhw

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

internal class FabShrinkAction(
    private val button: ExtendedFloatingActionButton
) : () -> Unit {
    override fun invoke() {
        button.shrink()
    }
}
