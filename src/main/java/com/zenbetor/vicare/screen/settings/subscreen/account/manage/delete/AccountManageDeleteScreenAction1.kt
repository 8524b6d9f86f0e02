/*
 * Zero-argument callback that, when invoked, calls onStart on the wrapped ConnectionSession.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete

import unnamed.ConnectionSession

internal class AccountManageDeleteScreenAction1(private val receiver: ConnectionSession) : () ->
    Unit {
    override fun invoke() {
        receiver.onStart()
    }
}
