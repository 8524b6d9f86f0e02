package com.zenbetor.vicare.screen.settings.subscreen.account.edit.password

import unnamed.ProgressView3

/**
 * Adapts ProgressView3.showMessage to (String) -> Unit so it can be passed as a callback.
 */
class AccountEditPasswordContentShowMessage(
    private val progressView: ProgressView3
): Function1<String, Unit> {
    override fun invoke(message: String) {
        progressView.showMessage(message)
    }
}
