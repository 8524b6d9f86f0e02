/*
 * Fragment provider for the manage screen factory; each call returns a new AccountManageFragment.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage

internal object AccountManageFragmentCompanion1 : () -> Any {
    override fun invoke(): Any {
        return AccountManageFragment()
    }
}
