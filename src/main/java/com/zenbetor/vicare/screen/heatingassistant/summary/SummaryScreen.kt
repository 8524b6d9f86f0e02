/*
 * Parcelable view state for the summary screen: an optional user name and a request-sent flag,
 * which default to null and false.
 */
package com.zenbetor.vicare.screen.heatingassistant.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class SummaryScreen {
    @Parcelize
    data class ViewState(val userName: String? = null, val requestSent: Boolean = false) : Parcelable
}
