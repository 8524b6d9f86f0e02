/*
 * Holds the phone geofencing settings screen state: an optional pending navigation request,
 * Previous or Next, which the screen acts on.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize

sealed class GeofencingSettingsPhone {
    @Parcelize
    data class ScreenState(
        val navDirections: NavDirections? = null,
    ) : ViewState

    @Parcelize
    enum class NavDirections : Parcelable {
        Previous,
        Next,
    }
}
