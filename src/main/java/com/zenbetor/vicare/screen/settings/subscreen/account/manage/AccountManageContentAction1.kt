/*
 * Zero-argument callback that, when invoked, asks the wrapped Dismissable to reload its data.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage

import unnamed.Dismissable

internal class AccountManageContentAction1(private val receiver: Dismissable) : () -> Unit {
    override fun invoke() {
        receiver.reloadData()
    }
}
