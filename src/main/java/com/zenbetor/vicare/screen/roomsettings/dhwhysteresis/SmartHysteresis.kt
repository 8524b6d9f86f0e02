/*
 * Wraps the autopilot feature behind smart hysteresis in a parcelable value that the screen state
 * can hold.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import android.annotation.SuppressLint
import android.os.Parcelable
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator", "KotlinParcelize")
data class SmartHysteresis(
    val autopilotFeature: AutopilotFeature,
) : Parcelable
