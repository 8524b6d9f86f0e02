package com.zenbetor.vicare.screen.debug.showcase

import unnamed.ScreenActions5

/**
 * Adapts ScreenActions5.onRefresh to a plain () -> Unit function value.
 */
internal class ShowcaseOnRefresh(private val receiver: ScreenActions5) : () -> Unit {
    override fun invoke() {
        receiver.onRefresh()
    }
}
