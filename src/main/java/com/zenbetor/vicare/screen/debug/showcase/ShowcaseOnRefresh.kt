package com.zenbetor.vicare.screen.debug.showcase

import unnamed.ScreenActions

/**
 * Adapts ScreenActions.onRefresh to a plain () -> Unit function value.
 */
internal class ShowcaseOnRefresh(private val receiver: ScreenActions) : () -> Unit {
    override fun invoke() {
        receiver.onRefresh()
    }
}
