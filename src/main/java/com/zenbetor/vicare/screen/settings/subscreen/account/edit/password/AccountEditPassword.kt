/*
 * Defines the parcelable view state of the password-change form: for each of its three password
 * fields, the text, an error flag and error text, plus the save and progress flags.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.password

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize

class AccountEditPassword {
    @Parcelize
    data class ScreenState(
        val oldPassword: String?,
        val oldPasswordError: Boolean,
        val oldPasswordErrorText: String?,
        val newPassword: String?,
        val newPasswordError: Boolean,
        val newPasswordErrorText: String?,
        val repeatNewPassword: String?,
        val repeatNewPasswordError: Boolean,
        val repeatNewPasswordErrorText: String?,
        val saveEnabled: Boolean,
        val showProgress: Boolean
    ) : ViewState
}
