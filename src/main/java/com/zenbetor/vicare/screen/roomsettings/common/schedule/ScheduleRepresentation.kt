/*
 * Holds a named schedule source with its payload and an enabled flag, and writes them into an
 * Android Parcel so the value can pass between screens. The Parcel constructor reads the three
 * fields back in the same order writeToParcel writes them, with the flag stored as 1 or 0.
 */
package com.zenbetor.vicare.screen.roomsettings.common.schedule

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.viconnect.logic.schedules.SchedulePayload

data class ScheduleRepresentation(
    val name: String,
    val identification: SchedulePayload,
    val enabled: Boolean = true,
) : Parcelable {

    /**
     * A null name in the parcel fails here with IllegalStateException.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readSerializable() as SchedulePayload,
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeSerializable(identification)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleRepresentation> {
        override fun createFromParcel(parcel: Parcel): ScheduleRepresentation {
            return ScheduleRepresentation(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleRepresentation?> {
            return arrayOfNulls(size)
        }
    }
}
