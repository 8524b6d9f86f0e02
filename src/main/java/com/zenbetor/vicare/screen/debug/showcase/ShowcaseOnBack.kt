package com.zenbetor.vicare.screen.debug.showcase

import unnamed.ScreenActions

/**
 * Adapts ScreenActions.onBack to a plain () -> Unit function value.
 */
internal class ShowcaseOnBack(private val receiver: ScreenActions) : () -> Unit {
    override fun invoke() {
        receiver.onBack()
    }
}
