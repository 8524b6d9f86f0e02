/*
 * Holds one legal document's metadata, sorts documents by revision id, and passes them between
 * Android components as a Parcelable. The parcel constructor must read the fields in the same
 * order that writeToParcel writes them.
 */
package com.zenbetor.viconnect.logic.legaldocument

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class LegalDocument(
    val title: String,
    val revisionId: String,
    val link: String,
    val type: LegalDocumentType,
    val notice: String?
) : Comparable<LegalDocument>, Parcelable {
    /**
     * Ordering is plain lexicographic string comparison, so revision "10" sorts before "9".
     */
    override fun compareTo(other: LegalDocument) =
        revisionId.compareTo(other.revisionId)

    /**
     * The not-null reads throw if a required field was written as null, and valueOf throws on an
     * unknown type name.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        LegalDocumentType.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(revisionId)
        writeString(link)
        // Writes the enum name, not its tag, because the constructor decodes it with valueOf.
        writeString(type.name)
        writeString(notice)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LegalDocument> {
        override fun createFromParcel(parcel: Parcel): LegalDocument {
            return LegalDocument(parcel)
        }

        override fun newArray(size: Int): Array<LegalDocument?> {
            return arrayOfNulls(size)
        }
    }
}
