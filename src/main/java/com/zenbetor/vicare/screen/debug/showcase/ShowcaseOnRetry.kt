package com.zenbetor.vicare.screen.debug.showcase

import unnamed.ScreenActions5

/**
 * Adapts ScreenActions5.onRetry to a plain () -> Unit function value.
 */
internal class ShowcaseOnRetry(private val receiver: ScreenActions5) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
