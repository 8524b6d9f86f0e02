/*
 * Holds the immutable, parcelable view state of the battery capacity form; the screen only renders
 * these values. EMPTY has every field at its default: blank texts, no error, save disabled and no
 * dialog.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity

import kotlinx.parcelize.Parcelize

class VCSBatteryCapacity {
    @Parcelize
    data class ViewState(
        val batteryCapacity: String = "",
        val batteryCapacityUnit: String = "",
        val errorMessage: String? = null,
        val saveButtonEnabled: Boolean = false,
        val errorDialogVisible: Boolean = false,
    ) : com.zenbetor.mvi.ViewState {
        companion object {
            val EMPTY = ViewState()
        }
    }
}
