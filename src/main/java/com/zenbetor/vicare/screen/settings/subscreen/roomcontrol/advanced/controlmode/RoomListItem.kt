/*
 * Parcelable row for one room on the control-mode list; controlMode and its label may be null, and
 * icon must be a drawable resource id, which lint checks through @DrawableRes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomListItem(
    val id: RoomId,
    val name: String,
    @DrawableRes
    val icon: Int,
    val controlMode: RoomControlOperatingMode?,
    val controlModeLabel: String?,
    val canBeSelected: Boolean,
) : Parcelable
