/*
 * Holds one day segment of an air-conditioning schedule, with a start minute, an end minute and an
 * optional mode, and converts it to a Parcel and back. The writer and the creator must keep the
 * same field order: two ints, then the presence flag, then the mode's enum name. Any change to one
 * side has to be mirrored in the other.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode

data class AirConditioningScheduleDaySegment(
    val startMinute: Int,
    val endMinute: Int,
    val mode: AirConditioningMode?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(startMinute)
            writeInt(endMinute)
            // A leading flag tells whether a mode name follows
            mode?.run {
                writeInt(1)
                writeString(name)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AirConditioningScheduleDaySegment> = ScheduleDaySegmentCreator()
    }

    class ScheduleDaySegmentCreator : Parcelable.Creator<AirConditioningScheduleDaySegment> {
        override fun newArray(size: Int) = arrayOfNulls<AirConditioningScheduleDaySegment>(size)

        override fun createFromParcel(source: Parcel) = source.run {
            val startMinute = readInt()
            val endMinute = readInt()
            // valueOf throws IllegalArgumentException if the stored name no longer matches an
            // AirConditioningMode constant.
            val mode = if (readInt() == 0) null else AirConditioningMode.valueOf(readString()!!)
            return@run AirConditioningScheduleDaySegment(startMinute, endMinute, mode)
        }
    }
}
