/*
 * Carries a contractor card's title, name and four visibility flags through Android parcels.
 * writeToParcel writes the two strings first, then each flag as 1 or 0. CREATOR.createFromParcel
 * reads them back in that same order, so the two sequences must change together whenever a field
 * is added or moved.
 */
package com.zenbetor.vicare.screen.helpcenter.composables

import android.os.Parcel
import android.os.Parcelable

data class ContractorCardData(
    val title: String,
    val name: String,
    val locationVisible: Boolean,
    val phoneVisible: Boolean,
    val emailVisible: Boolean,
    val websiteVisible: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(name)
            writeInt(if (locationVisible) 1 else 0)
            writeInt(if (phoneVisible) 1 else 0)
            writeInt(if (emailVisible) 1 else 0)
            writeInt(if (websiteVisible) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<ContractorCardData> {
        override fun createFromParcel(parcel: Parcel): ContractorCardData {
            return with(parcel) {
                // Reads must follow the write order exactly, and readString()!! throws if a stored
                // string comes back null; a flag written as 1 is non-zero and reads back as true.
                ContractorCardData(
                    readString()!!, //title
                    readString()!!, //name
                    readInt() != 0, //locationVisible
                    readInt() != 0, //phoneVisible
                    readInt() != 0, //emailVisible
                    readInt() != 0, //websiteVisible
                )
            }
        }

        override fun newArray(size: Int): Array<ContractorCardData?> {
            return arrayOfNulls(size)
        }
    }
}
