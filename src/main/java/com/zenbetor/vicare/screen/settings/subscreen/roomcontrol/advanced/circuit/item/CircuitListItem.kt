/*
 * Immutable value describing one circuit, its optimization state and two optional settings;
 * Parcelize generates the Parcelable code so instances fit in a Bundle.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircuitListItem(
    val id: Int,
    val name: String,
    val optimizationState: VscOptimizationState,
    val referenceRoomsAvailable: Boolean,
    val smartPumpControl: CircuitSettingsItem?,
    val intelligentHeatControl: CircuitSettingsItem?,
) : Parcelable
