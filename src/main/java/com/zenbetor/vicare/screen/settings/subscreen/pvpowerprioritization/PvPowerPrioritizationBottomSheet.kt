/*
 * Text for the device help sheet, parcelable so ViewState can carry it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PvPowerPrioritizationBottomSheet(
    val title: String,
    val description: String,
) : Parcelable
