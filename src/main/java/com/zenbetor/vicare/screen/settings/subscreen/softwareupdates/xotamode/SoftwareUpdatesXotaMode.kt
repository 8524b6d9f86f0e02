/*
 * Holds the state of an xota mode picker and its hand-written Parcelable code. ViewState carries
 * the offered mode items plus an optional selected mode. It writes the item count, then each item,
 * then a presence marker and the selected enum name, and createFromParcel reads them back in
 * exactly that order. Modes are stored by enum name, so a parcel holding a name no longer in
 * XotaMode fails in valueOf.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenbetor.viconnect.logic.legaldocument.XotaMode

object SoftwareUpdatesXotaMode {
    data class ViewState(
        val availableModes: List<XotaModeItem>,
        val selectedXotaMode: XotaMode?,
    ) : com.zenbetor.mvi.ViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count comes first so the reader knows how many items follow; two items write 2,
            // then a name and a resource id for each.
            dest.writeInt(availableModes.size)
            availableModes.forEach { it.writeToParcel(dest, flags) }
            // Presence marker, followed by the enum name when a mode is selected
            if (selectedXotaMode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(selectedXotaMode.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                val size = parcel.readInt()
                // Sized from the count that was written, so the list never has to grow while it is
                // read.
                val availableModes = ArrayList<XotaModeItem>(size)
                repeat(size) { availableModes.add(XotaModeItem.createFromParcel(parcel)) }
                // Marker 1 means a name follows, which is why the non-null assertion on readString
                // holds for parcels written by writeToParcel.
                val selectedXotaMode = if (parcel.readInt() == 0) null else XotaMode.valueOf(parcel.readString()!!)
                return ViewState(availableModes, selectedXotaMode)
            }

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }

    data class XotaModeItem(
        val xotaMode: XotaMode,
        @StringRes val descriptionRes: Int,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Field order here must match the reader: the enum name first, then the string
            // resource id.
            dest.writeString(xotaMode.name)
            dest.writeInt(descriptionRes)
        }

        companion object CREATOR : Parcelable.Creator<XotaModeItem> {
            override fun createFromParcel(parcel: Parcel): XotaModeItem = XotaModeItem(
                xotaMode = XotaMode.valueOf(parcel.readString()!!),
                descriptionRes = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<XotaModeItem?> = arrayOfNulls(size)
        }

    }
}
