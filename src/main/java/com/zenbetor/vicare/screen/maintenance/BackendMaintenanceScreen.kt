/*
 * Defines the maintenance screen's parcelable view state, which carries the nullable backend
 * status the screen started with.
 */
package com.zenbetor.vicare.screen.maintenance

import android.os.Parcelable
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus
import kotlinx.parcelize.Parcelize

class BackendMaintenanceScreen {
    @Parcelize
    data class ViewState(
        val initialBackendStatus: CurrentBackendStatus?
    ) : Parcelable
}
