/*
 * Parcels one rollout entry: two id strings, the end of the postpone period and the rollout type.
 * The fields are read back in the exact order they are written. The type travels by enum name, and
 * the LocalDateTime travels through Java serialization.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.model

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRolloutContent
import java.time.LocalDateTime

data class RolloutData(
        val rolloutId: String,
        val rolloutDeviceId: String,
        val postponeEndDateTime: LocalDateTime,
        val rolloutType: SmartNoteRolloutContent.RolloutType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rolloutId)
        dest.writeString(rolloutDeviceId)
        // LocalDateTime has no Parcel writer of its own, so it is serialized. createFromParcel
        // reads it with readSerializable and casts it back.
        dest.writeSerializable(postponeEndDateTime)
        dest.writeString(rolloutType.name)
    }

    companion object CREATOR : Parcelable.Creator<RolloutData> {
        /**
         * The cast throws if the serialized slot does not hold a LocalDateTime. valueOf throws if
         * the stored name is not a current RolloutType constant.
         */
        override fun createFromParcel(parcel: Parcel) = RolloutData(
                rolloutId = parcel.readString()!!,
                rolloutDeviceId = parcel.readString()!!,
                postponeEndDateTime = parcel.readSerializable() as LocalDateTime,
                rolloutType = SmartNoteRolloutContent.RolloutType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<RolloutData?> = arrayOfNulls(size)
    }
}
