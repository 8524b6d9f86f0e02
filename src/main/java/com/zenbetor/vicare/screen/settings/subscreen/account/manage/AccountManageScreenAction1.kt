/*
 * Zero-argument callback that forwards each invocation to dismiss on the wrapped Dismissable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage

import unnamed.Dismissable

internal class AccountManageScreenAction1(private val receiver: Dismissable) : () -> Unit {
    override fun invoke() {
        receiver.dismiss()
    }
}
