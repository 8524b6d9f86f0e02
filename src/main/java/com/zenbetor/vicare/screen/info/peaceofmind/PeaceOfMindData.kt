/*
 * Parcels a title plus an optional long description and URL. The three strings are written and
 * read in the same fixed order.
 */
package com.zenbetor.vicare.screen.info.peaceofmind

import android.os.Parcel
import android.os.Parcelable

data class PeaceOfMindData(
        val title: String,
        val longDescription: String?,
        val url: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(longDescription)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PeaceOfMindData> {
        /**
         * Only title is asserted non-null. longDescription and url come back null when they were
         * written as null, which matches their nullable types.
         */
        override fun createFromParcel(parcel: Parcel) = PeaceOfMindData(
                title = parcel.readString()!!,
                longDescription = parcel.readString(),
                url = parcel.readString()
        )

        override fun newArray(size: Int): Array<PeaceOfMindData?> = arrayOfNulls(size)
    }
}
