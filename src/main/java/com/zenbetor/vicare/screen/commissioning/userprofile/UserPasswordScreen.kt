/*
 * Wraps an optional password and its repeated entry as parcelable view state, with both null by
 * default.
 */
package com.zenbetor.vicare.screen.commissioning.userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class UserPasswordScreen {
    @Parcelize
    data class ViewState(
        @JvmField val password: String? = null,
        @JvmField val passwordRepeat: String? = null
    ) : Parcelable
}
