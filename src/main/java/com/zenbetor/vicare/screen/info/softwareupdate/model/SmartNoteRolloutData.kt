/*
 * Pairs a BackendSmartNote with its RolloutData in one Parcelable. The note is written as a nested
 * Parcelable. The RolloutData fields are written inline without a class header, so
 * createFromParcel reads them straight back through RolloutData.CREATOR at the same position.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.model

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

data class SmartNoteRolloutData(
        val softwareUpdateSmartNote: BackendSmartNote,
        val rolloutData: RolloutData
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(softwareUpdateSmartNote, flags)
        rolloutData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteRolloutData> {
        override fun createFromParcel(parcel: Parcel) = SmartNoteRolloutData(
                softwareUpdateSmartNote = parcel.readParcelable(SmartNoteRolloutData::class.java.classLoader)!!,
                rolloutData = RolloutData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SmartNoteRolloutData?> = arrayOfNulls(size)
    }
}
