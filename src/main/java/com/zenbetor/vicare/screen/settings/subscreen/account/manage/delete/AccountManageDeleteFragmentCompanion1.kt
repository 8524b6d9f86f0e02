/*
 * Fragment provider for the deletion screen factory; each call returns a new
 * AccountManageDeleteFragment.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete

internal object AccountManageDeleteFragmentCompanion1 : () -> Any {
    override fun invoke(): Any {
        return AccountManageDeleteFragment()
    }
}
