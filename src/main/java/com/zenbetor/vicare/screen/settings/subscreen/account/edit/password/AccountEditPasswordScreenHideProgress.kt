package com.zenbetor.vicare.screen.settings.subscreen.account.edit.password

import unnamed.ProgressView3

/**
 * Adapts ProgressView3.hideProgress to () -> Unit so it can be passed as a callback.
 */
class AccountEditPasswordScreenHideProgress(
    private val progressView: ProgressView3
): Function0<Unit> {
    override fun invoke() {
        progressView.hideProgress()
    }
}
