/*
 * Carries a note's title, message and SmartNoteType between Android components as a Parcelable.
 * writeToParcel writes the three values as strings, and createFromParcel must read them back in
 * that same order. The type travels as its enum constant name.
 */
package com.zenbetor.vicare.screen.info.noteaction

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class InfoNoteActionConfiguration(
        val title: String,
        val message: String,
        val type: SmartNoteType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<InfoNoteActionConfiguration> {
        /**
         * A missing string fails on the !! assertion. valueOf throws if the stored name is no
         * longer a SmartNoteType constant.
         */
        override fun createFromParcel(parcel: Parcel) = InfoNoteActionConfiguration(
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                type = SmartNoteType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<InfoNoteActionConfiguration?> = arrayOfNulls(size)
    }
}
