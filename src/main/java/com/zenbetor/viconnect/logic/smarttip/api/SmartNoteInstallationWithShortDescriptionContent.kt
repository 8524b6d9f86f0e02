/*
 * Installation-only content that adds a title and a short description, parcelled as three required
 * strings.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

open class SmartNoteInstallationWithShortDescriptionContent(
        val installationId: String,
        val title: String,
        val shortDescription: String
) : SmartNoteInstallationOnlyContent(installationId), Parcelable {

    /**
     * Marked final so that subclasses keep this three-string layout, which CREATOR reads back; it
     * replaces the parent's single-string layout.
     */
    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(installationId)
        parcel.writeString(title)
        parcel.writeString(shortDescription)
    }

    final override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteInstallationWithShortDescriptionContent> {
        override fun createFromParcel(parcel: Parcel): SmartNoteInstallationWithShortDescriptionContent {
            // All three reads use !!, so a null in any slot throws NullPointerException.
            return SmartNoteInstallationWithShortDescriptionContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SmartNoteInstallationWithShortDescriptionContent?> {
            return arrayOfNulls(size)
        }
    }
}
