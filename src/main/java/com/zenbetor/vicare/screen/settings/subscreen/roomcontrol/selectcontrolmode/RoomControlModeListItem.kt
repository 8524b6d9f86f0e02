/*
 * Pairs one room control operating mode with its display label and drawable resource id.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code for these three fields.
 */
@Parcelize
data class RoomControlModeListItem(
    val mode: RoomControlOperatingMode,
    val label: String,
    @DrawableRes val icon: Int,
) : Parcelable
