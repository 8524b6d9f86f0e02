/*
 * Parcels the title and description shown for a software update note, followed by its
 * SmartNoteRolloutData. The rollout data is flattened into the same parcel by calling its
 * writeToParcel directly. The reader therefore has to take the two strings first and then delegate
 * to SmartNoteRolloutData.CREATOR.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.notedetails

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteRolloutData

data class SoftwareUpdateNoteData(
        val title: String,
        val description: String,
        val smartNoteRolloutData: SmartNoteRolloutData
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        smartNoteRolloutData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SoftwareUpdateNoteData> {
        override fun createFromParcel(parcel: Parcel) = SoftwareUpdateNoteData(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                smartNoteRolloutData = SmartNoteRolloutData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SoftwareUpdateNoteData?> = arrayOfNulls(size)
    }
}
