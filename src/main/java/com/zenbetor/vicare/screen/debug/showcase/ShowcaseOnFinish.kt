package com.zenbetor.vicare.screen.debug.showcase

import unnamed.ScreenActions

/**
 * Adapts ScreenActions.onFinish to a plain () -> Unit function value.
 */
internal class ShowcaseOnFinish(private val receiver: ScreenActions) : () -> Unit {
    override fun invoke() {
        receiver.onFinish()
    }
}
