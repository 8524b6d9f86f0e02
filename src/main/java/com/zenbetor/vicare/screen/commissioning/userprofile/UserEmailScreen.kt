/*
 * Wraps the entered email string as parcelable view state.
 */
package com.zenbetor.vicare.screen.commissioning.userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class UserEmailScreen {
    @Parcelize
    data class ViewState(val email: String) : Parcelable
}
