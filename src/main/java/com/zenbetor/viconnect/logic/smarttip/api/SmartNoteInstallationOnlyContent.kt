/*
 * Smart-note content that names only an installation and is parcelled as a single installationId
 * string. Its writeToParcel stays open, so subclasses can replace this layout.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

open class SmartNoteInstallationOnlyContent(
    private val installationId: String
) : SmartNoteContent(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(installationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteInstallationOnlyContent> {
        override fun createFromParcel(parcel: Parcel): SmartNoteInstallationOnlyContent {
            // The id is required, so a null in the parcel throws NullPointerException from !!.
            return SmartNoteInstallationOnlyContent(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SmartNoteInstallationOnlyContent?> {
            return arrayOfNulls(size)
        }
    }
}
