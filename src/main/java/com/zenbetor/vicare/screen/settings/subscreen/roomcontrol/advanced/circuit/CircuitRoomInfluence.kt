/*
 * Holds the parcelable types of the circuit room-influence screen: Args carries an optional
 * circuit id, and ScreenState is the view state seeded from it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem
import kotlinx.parcelize.Parcelize

object CircuitRoomInfluence {

    @Parcelize
    data class Args(val circuitId: Int? = null) : Parcelable

    /**
     * Every field has a default, so ScreenState() is an empty state that is not loading.
     */
    @Parcelize
    data class ScreenState(
        val circuitId: Int? = null,
        val loading: Boolean = false,
        val circuits: List<CircuitListItem> = emptyList(),
        val viCareSmartClimateHelpVisible: Boolean = false,
        val optimizationTurnOffWarningCircuitId: Int? = null,
    ) : Parcelable, ViewState
}
