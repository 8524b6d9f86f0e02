/*
 * Groups the Parcelable types for one weekday's air-conditioning time program screen: launch
 * parameters naming the weekday, and a view state carrying that day's segments and phases.
 * ViewState writes each list as a count followed by its elements, handing each element to that
 * element's own writeToParcel. Its creator reads them back in the same sequence, so each count
 * must come before its items and the segment list must come before the phase list. Enums are
 * written as their names and restored with valueOf.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.AirConditioningScheduleDaySegment

sealed class AirConditioningTimeProgramDay {
    data class Params(
        val weekDay: WeekDay
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Only the weekday's enum name is stored, which is exactly the string ParamsCreator passes
         * to valueOf.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(weekDay.name)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Params> = ParamsCreator()
        }

        class ParamsCreator : Parcelable.Creator<Params> {
            override fun newArray(size: Int) = arrayOfNulls<Params>(size)

            override fun createFromParcel(source: Parcel) = source.run {
                Params(WeekDay.valueOf(readString()!!))
            }
        }
    }

    data class ViewState(
        val weekDay: WeekDay,
        val segments: List<AirConditioningScheduleDaySegment>,
        val phases: List<AirConditioningScheduleDayPhase>
    ) : com.zenbetor.mvi.ViewState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(weekDay.name)
                writeInt(segments.size)
                // Segments are written with no class marker, so the reader has to call the segment
                // CREATOR directly instead of a generic readParcelable.
                for (segment in segments) segment.writeToParcel(this, flags)
                writeInt(phases.size)
                for (phase in phases) phase.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()
        }

        class ViewStateCreator : Parcelable.Creator<ViewState> {
            override fun newArray(size: Int) = arrayOfNulls<ViewState>(size)

            override fun createFromParcel(source: Parcel) = source.run {
                val weekDay = WeekDay.valueOf(readString()!!)
                val segmentCount = readInt()
                // The list is presized from the count read above; for example, a count of 3 makes
                // repeat call createFromParcel three times, and each call consumes one segment's
                // two ints, its flag and its optional name.
                val segments = ArrayList<AirConditioningScheduleDaySegment>(segmentCount)
                repeat(segmentCount) { segments.add(AirConditioningScheduleDaySegment.CREATOR.createFromParcel(this)) }
                // The phase count sits in the parcel only after every segment's fields, so the
                // segment loop must finish before this read.
                val phaseCount = readInt()
                val phases = ArrayList<AirConditioningScheduleDayPhase>(phaseCount)
                repeat(phaseCount) { phases.add(AirConditioningScheduleDayPhase.CREATOR.createFromParcel(this)) }

                ViewState(
                    weekDay,
                    segments,
                    phases
                )
            }
        }
    }

    /**
     * Unlike a segment, a phase always has a mode, and it also carries a position and a note text.
     */
    data class AirConditioningScheduleDayPhase(
        val position: Int,
        val startMinute: Int,
        val endMinute: Int,
        val mode: AirConditioningMode,
        val noteText: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeInt(position)
            writeInt(startMinute)
            writeInt(endMinute)
            writeString(mode.name)
            writeString(noteText)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AirConditioningScheduleDayPhase> = PhaseCreator()
        }

        class PhaseCreator : Parcelable.Creator<AirConditioningScheduleDayPhase> {
            override fun newArray(size: Int) = arrayOfNulls<AirConditioningScheduleDayPhase>(size)

            override fun createFromParcel(source: Parcel) = source.run {
                val position = readInt()
                val startMinute = readInt()
                val endMinute = readInt()
                val mode = AirConditioningMode.valueOf(readString()!!)
                // The non-null assertion holds for parcels from writeToParcel, which only ever
                // writes the non-null noteText.
                val noteText = readString()!!
                return@run AirConditioningScheduleDayPhase(position, startMinute, endMinute, mode, noteText)
            }
        }
    }
}
