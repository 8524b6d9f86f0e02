/*
 * Holds the parcelable state of the name-editing screen: the user being edited, each edited name
 * with its error flag and message, and the save and progress flags.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.name

import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.user.value.User
import kotlinx.parcelize.Parcelize

class AccountEditName {

    @Parcelize
    data class ScreenState(

        val user: User?,

        val updatedFirstName: String?,

        val updatedFirstNameError: Boolean,

        val updatedFirstNameErrorText: String?,

        val updatedLastName: String?,

        val updatedLastNameError: Boolean,

        val updatedLastNameErrorText: String?,

        val saveEnabled: Boolean,

        val showProgress: Boolean

    ) : ViewState
}
