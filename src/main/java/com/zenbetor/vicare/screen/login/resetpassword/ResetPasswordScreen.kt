/*
 * Holds the reset-password screen's parcelable view state, an email that may be null and has no
 * default.
 */
package com.zenbetor.vicare.screen.login.resetpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ResetPasswordScreen {
    @Parcelize
    data class ViewState(
        val email: String?
    ) : Parcelable
}
