/*
 * Zero-argument callback that, when invoked, calls onVisible on the wrapped ConnectionSession.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete

import unnamed.ConnectionSession

internal class AccountManageDeleteContentAction3(private val receiver: ConnectionSession) : () ->
    Unit {
    override fun invoke() {
        receiver.onVisible()
    }
}
