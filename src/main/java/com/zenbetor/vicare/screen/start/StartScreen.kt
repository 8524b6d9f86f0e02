/*
 * Parcelable view state for the start screen, holding one flag: shouldAutoStartLogin.
 */
package com.zenbetor.vicare.screen.start

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class StartScreen {
    @Parcelize
    data class ViewState(val shouldAutoStartLogin: Boolean) : Parcelable
}
