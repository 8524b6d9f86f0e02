/*
 * Holds one savings tip and lets it travel inside an Android Parcel. writeToParcel and CREATOR
 * must read and write the fields in the same order, and hashCode and toString are written out by
 * hand over the same four fields.
 */
package com.zenbetor.vicare.view.savings.tip

import android.os.Parcel
import android.os.Parcelable

data class SavingsTipItem constructor(
        val icon: Int,
        val title: String,
        val description: String,
        val readMoreText: String?
) : Parcelable {

    /**
     * The order is title, description, icon, readMoreText, and createFromParcel reads in exactly
     * this order; changing either side alone scrambles the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeInt(icon)
        writeString(readMoreText)
    }

    override fun describeContents() = 0

    /**
     * This uses the same fields as the data-class equals, so equal items hash equally; a null
     * readMoreText adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon
        return 31 * result + (readMoreText?.hashCode() ?: 0)
    }

    override fun toString() =
            "SavingsTipItem(title=$title, description=$description, icon=$icon, readMoreText=$readMoreText)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingsTipItem> = object : Parcelable.Creator<SavingsTipItem> {
            override fun createFromParcel(parcel: Parcel): SavingsTipItem {
                val title = parcel.readString()
                val description = parcel.readString()
                val icon = parcel.readInt()
                val readMoreText = parcel.readString()
                // A null title or description in the parcel throws here, because both properties
                // are non-null.
                return SavingsTipItem(icon, title!!, description!!, readMoreText)
            }

            override fun newArray(size: Int) = arrayOfNulls<SavingsTipItem?>(size)
        }
    }
}
