/*
 * Pairs a BypassOperatingMode with its display name as a plain String rather than a string
 * resource ID, made Parcelable by @Parcelize.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode

@Parcelize
data class BypassOperatingModeData(
    val operatingMode: BypassOperatingMode,
    val name: String,
) : Parcelable
