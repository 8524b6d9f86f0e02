/*
 * Carries a software-update note's title, description and nested update data between screens as a
 * Parcelable. writeToParcel writes the fields in a fixed order and CREATOR reads them back in that
 * same order, so changing the order on one side alone corrupts the decoded note.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.notedetails

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteUpdateData

data class VitotrolSoftwareUpdateNoteData(
    val title: String,
    val description: String,
    val smartNoteUpdateData: SmartNoteUpdateData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // The nested data is written inline after the two strings, so createFromParcel must read
        // it with SmartNoteUpdateData.CREATOR at exactly this point.
        smartNoteUpdateData.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VitotrolSoftwareUpdateNoteData> {
            override fun createFromParcel(parcel: Parcel): VitotrolSoftwareUpdateNoteData {
                return VitotrolSoftwareUpdateNoteData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    SmartNoteUpdateData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<VitotrolSoftwareUpdateNoteData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
