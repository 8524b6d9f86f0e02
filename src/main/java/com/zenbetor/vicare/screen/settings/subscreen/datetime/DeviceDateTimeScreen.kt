/*
 * Wraps one optional LocalDateTime, null by default, in a Parcelable view state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.datetime

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

class DeviceDateTimeScreen {

    @Parcelize
    data class ViewState(
        var selectedDateTime: LocalDateTime? = null
    ) : Parcelable
}
