/*
 * Represents one room entry for an icon selection list and lets it travel in a Parcel. The icon
 * and name callbacks return the drawable and name given to the constructor. writeToParcel writes
 * the five fields in a fixed order, and ParcelCreator.createFromParcel reads them back in that
 * same order, so the two methods must always change together.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.model.RoomId
import unnamed.IconSelectionAdapter.IconSelectionItem

data class SelectRoomModel(
    val roomId: RoomId,
    val enabled: Boolean,
    val subtitle: String?,
    private val name: String,
    val startDrawableRes: Int
) : IconSelectionItem, Parcelable {

    /** The room's id under the name SelectRoomPresenter reads (same as roomId). */
    val id: RoomId
        get() = roomId

    override fun getIconRes(): Int = startDrawableRes

    override fun getName(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(roomId)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(subtitle)
        // name is a non-null String, so the reader's !! holds for any parcel this method wrote.
        parcel.writeString(name)
        parcel.writeInt(startDrawableRes)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectRoomModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SelectRoomModel> {
        override fun createFromParcel(parcel: Parcel): SelectRoomModel {
            return SelectRoomModel(
                roomId = parcel.readSerializable() as RoomId,
                enabled = parcel.readInt() != 0,
                subtitle = parcel.readString(),
                name = parcel.readString()!!,
                startDrawableRes = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectRoomModel?> = arrayOfNulls(size)
    }
}
