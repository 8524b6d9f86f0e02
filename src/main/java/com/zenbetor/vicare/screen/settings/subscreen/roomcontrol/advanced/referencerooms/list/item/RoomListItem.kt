/*
 * Parcelable row data for one room in the reference-room picker: its id, name, icon value and
 * three boolean display flags.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item

import android.os.Parcelable

import com.zenbetor.viconnect.logic.installation.model.RoomId

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomListItem(
    val id: RoomId,
    val name: String,
    val icon: Int,
    val isSelected: Boolean,
    val isFixed: Boolean,
    val hasWarning: Boolean,
) : Parcelable
