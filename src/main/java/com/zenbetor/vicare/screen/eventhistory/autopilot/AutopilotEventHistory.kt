/*
 * Holds the view state and the parcelable navigation arguments for the autopilot event history
 * screen.
 */
package com.zenbetor.vicare.screen.eventhistory.autopilot

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryBulletGroup
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryContent
import kotlinx.parcelize.Parcelize

class AutopilotEventHistory {

    /**
     * The defaults describe the first render: loading, no history groups, no id marked for removal
     * and neither snackbar shown.
     */
    @Parcelize
    data class ScreenState(
        val isLoading: Boolean = true,
        val idToBeRemoved: String? = null,
        val showDeletionSnackBar: Boolean = false,
        val showErrorSnackbar: Boolean = false,
        val state: List<AutopilotEventHistoryBulletGroup<AutopilotEventHistoryContent>> = emptyList()
    ) : ViewState

    /**
     * Every Args variant exposes autopilotFeature. Only SmartHeatingCurve also carries an index.
     */
    sealed interface Args : Parcelable {

        val autopilotFeature: AutopilotFeature

        @Parcelize
        data class SmartHeatingCurve(
            override val autopilotFeature: AutopilotFeature,
            val index: Int
        ) : Args

        @Parcelize
        data class SmartHysteresis(
            override val autopilotFeature: AutopilotFeature
        ) : Args
    }
}
