package com.zenbetor.vicare.screen.debug.showcase

import unnamed.ScreenActions

/**
 * Adapts ScreenActions.onSettingsOpened to a plain () -> Unit function value.
 */
internal class ShowcaseOnSettingsOpened(private val receiver: ScreenActions) : () -> Unit {
    override fun invoke() {
        receiver.onSettingsOpened()
    }
}
