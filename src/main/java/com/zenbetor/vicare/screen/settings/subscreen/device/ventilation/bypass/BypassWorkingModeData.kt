/*
 * Pairs a VentilationBypassWorkingMode with the string resource ID of its label; ViewState keeps a
 * list of these as the working modes on offer.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode

@Parcelize
data class BypassWorkingModeData(
    val workingMode: VentilationBypassWorkingMode,
    @StringRes
    val nameRes: Int,
) : Parcelable
