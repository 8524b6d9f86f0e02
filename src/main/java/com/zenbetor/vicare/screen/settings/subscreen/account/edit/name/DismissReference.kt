/*
 * Wraps one presenter view so that its dismissal can serve as a plain no-argument callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.name

import unnamed.ScreenPresenterView

/** Bound reference to [ScreenPresenterView.dismiss]. */
private class DismissReference(
    private val receiver: ScreenPresenterView
) : Function0<Unit> {

    /**
     * Forwards every call to that same view.
     */
    override operator fun invoke() {
        receiver.dismiss()
    }
}
