package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection

import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode
import kotlinx.parcelize.Parcelize
import unnamed.OperatingModeProvider

/**
 * Parcelable so it can sit inside the parcelable ViewState; every field must stay parcelable. The
 * description is plain text, while nameRes is an Int.
 */
@Parcelize
data class FrostProtectionModeData(
    override val mode: VentilationFrostProtectionOperatingMode,
    override val nameRes: Int,
    val description: String,
) : OperatingModeProvider<VentilationFrostProtectionOperatingMode>, Parcelable
