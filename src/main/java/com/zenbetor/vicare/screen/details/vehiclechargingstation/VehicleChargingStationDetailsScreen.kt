/*
 * Parcelable view state for the charging station details screen, recording whether its status
 * dialog has already been shown.
 */
package com.zenbetor.vicare.screen.details.vehiclechargingstation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class VehicleChargingStationDetailsScreen {

    @Parcelize
    data class ViewState(
        val statusDialogWasShown: Boolean = false
    ) : Parcelable
}
