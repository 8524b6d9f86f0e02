/*
 * Holds the parcelable flags the geofencing presenter saves and restores; all of them start false.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class GeofencingScreen {

    @Parcelize
    data class ViewState(
        val isNavigationResolved: Boolean = false,
        val isPermissionRequest: Boolean = false,
        val isDeviceManagement: Boolean = false
    ) : Parcelable
}
