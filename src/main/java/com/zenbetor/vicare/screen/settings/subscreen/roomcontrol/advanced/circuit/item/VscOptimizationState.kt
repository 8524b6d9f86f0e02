/*
 * Sealed state that is either NotAvailable or Available with an enabled flag; a when over the two
 * shown cases needs no else branch.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface VscOptimizationState : Parcelable {
    @Parcelize
    data object NotAvailable : VscOptimizationState

    @Parcelize
    data class Available(
        val enabled: Boolean,
    ) : VscOptimizationState
}
