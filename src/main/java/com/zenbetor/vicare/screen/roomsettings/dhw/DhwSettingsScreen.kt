/*
 * Parcelable view state that remembers whether the efficiency warning was shown and holds a
 * hysteresis warning position.
 */
package com.zenbetor.vicare.screen.roomsettings.dhw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal class DhwSettingsScreen {

    @Parcelize
    data class ViewState(
            internal val efficiencyWarningShown: Boolean,
            internal val hysteresisWarningPosition: Int
    ) : Parcelable {

        /**
         * Defaults are not shown and position -1.
         */
        constructor() : this(false, -1)
    }

}
