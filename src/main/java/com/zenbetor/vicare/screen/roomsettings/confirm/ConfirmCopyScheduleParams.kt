/*
 * Describes the two kinds of schedule-copy confirmation a screen can be opened with, as a sealed
 * parcelable type so a presenter can branch on the variants with an exhaustive when. Both variants
 * carry the header texts, the analytics event name sent on saving, and the fragment tag the back
 * stack is popped to. The import variant also carries the ScheduleRepresentation of the schedule's
 * source. Each variant reads its fields back from a Parcel in exactly the order its writeToParcel
 * writes them, so a change to one method must be matched in the other.
 */
package com.zenbetor.vicare.screen.roomsettings.confirm

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation

sealed interface ConfirmCopyScheduleParams : Parcelable {
    val htmlHeader: String
    val htmlConfirmationHeader: String
    val saveClickedAnalyticsEvent: String
    val backstackClearFragmentTag: String

    data class CopyDhwToCirculationPump(
        override val htmlHeader: String,
        override val htmlConfirmationHeader: String,
        override val saveClickedAnalyticsEvent: String,
        override val backstackClearFragmentTag: String
    ) : ConfirmCopyScheduleParams {

        /**
         * Every string is read with !!, so a parcel holding a null string fails with
         * NullPointerException instead of building a params object.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(htmlHeader)
            parcel.writeString(htmlConfirmationHeader)
            parcel.writeString(saveClickedAnalyticsEvent)
            parcel.writeString(backstackClearFragmentTag)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CopyDhwToCirculationPump> {
            override fun createFromParcel(parcel: Parcel): CopyDhwToCirculationPump {
                return CopyDhwToCirculationPump(parcel)
            }

            override fun newArray(size: Int): Array<CopyDhwToCirculationPump?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ImportScheduleToDHW(
        override val htmlHeader: String,
        override val htmlConfirmationHeader: String,
        override val saveClickedAnalyticsEvent: String,
        val scheduleRepresentation: ScheduleRepresentation,
        override val backstackClearFragmentTag: String
    ) : ConfirmCopyScheduleParams {

        /**
         * The nested representation sits between the third and fifth strings. If it moves here but
         * not in writeToParcel, or the other way round, every later field is misread.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(ImportScheduleToDHW::class.java.classLoader)!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(htmlHeader)
            parcel.writeString(htmlConfirmationHeader)
            parcel.writeString(saveClickedAnalyticsEvent)
            parcel.writeParcelable(scheduleRepresentation, flags)
            parcel.writeString(backstackClearFragmentTag)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImportScheduleToDHW> {
            override fun createFromParcel(parcel: Parcel): ImportScheduleToDHW {
                return ImportScheduleToDHW(parcel)
            }

            override fun newArray(size: Int): Array<ImportScheduleToDHW?> {
                return arrayOfNulls(size)
            }
        }
    }
}
