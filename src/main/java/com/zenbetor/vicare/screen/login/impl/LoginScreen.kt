/*
 * Holds the login screen's parcelable view state: a user name and a password, both null by
 * default.
 */
package com.zenbetor.vicare.screen.login.impl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class LoginScreen {
    @Parcelize
    data class ViewState(
        val userName: String? = null,
        val password: String? = null
    ) : Parcelable

}
