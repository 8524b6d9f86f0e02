/*
 * Carries the texts of a comfort-ensuring-mode smart note for one installation and moves them
 * across a Parcel as seven strings.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

class SmartNoteComfortEnsuringModeContent(
    val installationId: String,
    override val title: String,
    override val subtitle: String?,
    val text: String,
    val shortText: String,
    val longText: String,
    val extraInfo: String?,
) : SmartNoteWithTranslationsContent(title, subtitle, text, shortText, longText), Parcelable {

    /**
     * Writes the seven strings in constructor order. createFromParcel must read them in the same
     * order, because a Parcel holds no field names and any shift would put each value in the wrong
     * slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(installationId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(text)
        parcel.writeString(shortText)
        parcel.writeString(longText)
        parcel.writeString(extraInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteComfortEnsuringModeContent> {
        override fun createFromParcel(parcel: Parcel): SmartNoteComfortEnsuringModeContent {
            // Only subtitle and extraInfo may come back null; a null in any other slot throws
            // NullPointerException from !!.
            return SmartNoteComfortEnsuringModeContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SmartNoteComfortEnsuringModeContent?> {
            return arrayOfNulls(size)
        }
    }
}
