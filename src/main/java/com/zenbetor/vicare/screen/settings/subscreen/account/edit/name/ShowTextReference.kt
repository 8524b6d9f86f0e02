/*
 * Wraps one presenter view so that showText can be passed wherever a one-string callback is
 * expected.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.name

import unnamed.ScreenPresenterView

/** Bound reference to [ScreenPresenterView.showText]. */
private class ShowTextReference(
    private val receiver: ScreenPresenterView
) : Function1<String, Unit> {

    /**
     * The string argument is forwarded unchanged.
     */
    override operator fun invoke(p1: String) {
        receiver.showText(p1)
    }
}
