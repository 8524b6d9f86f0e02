package com.zenbetor.vicare.screen.debug.showcase

import unnamed.ScreenActions

/**
 * Adapts ScreenActions.onDismiss to a plain () -> Unit function value.
 */
internal class ShowcaseOnDismiss(private val receiver: ScreenActions) : () -> Unit {
    override fun invoke() {
        receiver.onDismiss()
    }
}
