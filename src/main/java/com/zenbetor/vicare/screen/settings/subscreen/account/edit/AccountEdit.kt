/*
 * Holds the account-edit screen state as a parcelable view state: the user being edited and an
 * optional display name.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit

import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.user.value.User
import kotlinx.parcelize.Parcelize

class AccountEdit {

    @Parcelize
    data class ScreenState(
        val user: User?,
        val displayName: String?
    ): ViewState

}
