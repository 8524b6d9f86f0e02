/*
 * Wraps one presenter view so that showValue can be passed wherever a one-string callback is
 * expected.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.name

import unnamed.ScreenPresenterView

/** Bound reference to [ScreenPresenterView.showValue]. */
private class ShowValueReference(
    private val receiver: ScreenPresenterView
) : Function1<String, Unit> {

    /**
     * Passes the string straight through to that view.
     */
    override operator fun invoke(p1: String) {
        receiver.showValue(p1)
    }
}
