/*
 * Wraps the delete-success callbacks as a no-argument function that opens the app activity when
 * invoked.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.deletesuccess

import unnamed.AccountManageDeleteSuccessCallbacks

internal class AccountManageDeleteSuccessAction(
    private val callbacks: AccountManageDeleteSuccessCallbacks
) : () -> Unit {

    override fun invoke() {
        callbacks.openAppActivity()
    }
}
