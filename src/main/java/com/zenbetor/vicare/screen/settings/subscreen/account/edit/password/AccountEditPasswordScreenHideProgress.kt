package com.zenbetor.vicare.screen.settings.subscreen.account.edit.password

import unnamed.ProgressView

/**
 * Adapts ProgressView.hideProgress to () -> Unit so it can be passed as a callback.
 */
class AccountEditPasswordScreenHideProgress(
    private val progressView: ProgressView
): Function0<Unit> {
    override fun invoke() {
        progressView.hideProgress()
    }
}
