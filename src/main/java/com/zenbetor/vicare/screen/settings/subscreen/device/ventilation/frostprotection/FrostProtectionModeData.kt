/*
 * Parcelable description of one frost protection mode for a chooser list. It pairs the mode value
 * with a string resource id and a description text, and it exposes the first two through the
 * OperatingModeProvider getters.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection

import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode
import kotlinx.parcelize.Parcelize
import unnamed.OperatingModeProvider

@Parcelize
data class FrostProtectionModeData(
    @JvmField val mode: VentilationFrostProtectionOperatingMode,
    @JvmField val nameRes: Int,
    val description: String,
) : OperatingModeProvider<VentilationFrostProtectionOperatingMode>, Parcelable {
    // OperatingModeProvider is a Java interface: its getters are implemented here, over the fields.
    override fun getMode(): VentilationFrostProtectionOperatingMode = mode

    override fun getNameRes(): Int = nameRes
}
