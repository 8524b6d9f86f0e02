/*
 * Holds the picker's editable state, start and end time plus level, as a Parcelable that can be
 * seeded from DailyBlockScheduleParams.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks.picker

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel

class DailyBlockScheduleScreen {

    data class ViewState(
        val startTime: Time,
        val endTime: Time,
        val level: ScheduleLevel
    ) : Parcelable {

        /**
         * Starts from the block passed in, so an untouched picker shows that block's own times and
         * level.
         */
        constructor(params: DailyBlockScheduleParams) :
            this(params.scheduleBlock.start, params.scheduleBlock.end, params.scheduleBlock.level)

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written as three serializables in the order ViewStateCreator reads them; changing one
         * side alone makes the other misread every field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(startTime)
            parcel.writeSerializable(endTime)
            parcel.writeSerializable(level)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()
        }

        class ViewStateCreator : Parcelable.Creator<ViewState> {

            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(
                    startTime = parcel.readSerializable() as Time,
                    endTime = parcel.readSerializable() as Time,
                    level = parcel.readSerializable() as ScheduleLevel
                )
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
