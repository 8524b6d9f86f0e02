/*
 * Holds the view state of the holiday program settings screen: a start date, an end date and an
 * end-date-verified flag, made Parcelable by hand. writeToParcel and
 * ViewStateCreator.createFromParcel must agree on field order: two Serializable dates, then an int
 * for the flag. CREATOR exposes the creator the way Android's Parcelable contract expects.
 */
package com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class HolidaySettingsScreen {
    data class ViewState(val selectedStartDate: Date, val selectedEndDate: Date, val isEndDateVerified: Boolean) :
            Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The write order of start, end and flag must match the read order in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(selectedStartDate)
            dest.writeSerializable(selectedEndDate)
            // The flag is stored as 1 or 0, and reading treats any non-zero int as true.
            dest.writeInt(if (isEndDateVerified) 1 else 0)
        }

        class ViewStateCreator : Parcelable.Creator<ViewState> {
            /**
             * A null or non-Date value read back fails the non-null Date cast and throws.
             */
            override fun createFromParcel(source: Parcel): ViewState = ViewState(
                    source.readSerializable() as Date,
                    source.readSerializable() as Date,
                    source.readInt() != 0
            )

            override fun newArray(length: Int): Array<ViewState?> = arrayOfNulls(length)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()
        }
    }

}
