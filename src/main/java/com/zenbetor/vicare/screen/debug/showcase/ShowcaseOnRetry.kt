package com.zenbetor.vicare.screen.debug.showcase

import unnamed.ScreenActions

/**
 * Adapts ScreenActions.onRetry to a plain () -> Unit function value.
 */
internal class ShowcaseOnRetry(private val receiver: ScreenActions) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
