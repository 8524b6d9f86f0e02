/*
 * Label plus on/off flag for one circuit setting, parcelable so it can nest inside
 * CircuitListItem.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircuitSettingsItem(
    val label: String,
    val enabled: Boolean,
) : Parcelable
