package com.zenbetor.vicare.screen.roomsettings.ecogestures

import android.os.Parcelable
import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesFilters
import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesTopic
import kotlinx.parcelize.Parcelize

/**
 * The eco gestures screen's contract; its view state is the nested ViewState.
 */
class EcoGesturesScreen {

    /**
     * Holds the selected filter and topic; Parcelable so the screen can keep them in a saved-state
     * Bundle.
     */
    @Parcelize
    internal data class ViewState(
        @JvmField val selectedFilter: EcoGesturesFilters,
        @JvmField val topic: EcoGesturesTopic
    ) : Parcelable
}
