package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

/**
 * An installation note with its texts: title, description and long description. It names no
 * gateway or device.
 */
open class SmartNoteInstallationWithTranslationsContent(
        val installationId: String,
        val title: String,
        val description: String,
        val longDescription: String
) : SmartNoteInstallationOnlyContent(installationId), Parcelable {

    /**
     * installationId stays first, as in the base class, and all four strings are required on
     * restore.
     */
    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(installationId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(longDescription)
    }

    final override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteInstallationWithTranslationsContent> {
        override fun createFromParcel(parcel: Parcel): SmartNoteInstallationWithTranslationsContent {
            return SmartNoteInstallationWithTranslationsContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SmartNoteInstallationWithTranslationsContent?> {
            return arrayOfNulls(size)
        }
    }
}
