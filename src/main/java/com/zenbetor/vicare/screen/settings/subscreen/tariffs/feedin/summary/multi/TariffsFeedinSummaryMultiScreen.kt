/*
 * Holds the two optional dates of the multi-installation feed-in summary and carries them through
 * an Android Parcel. writeToParcel writes installationDate and then feedinStartDate as
 * Serializable values. The nested Creator reads them back in that same order, so both sides must
 * change together.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

class TariffsFeedinSummaryMultiScreen {
    data class ViewState(
        /**
         * Holds the date when installation was made
         */
        val installationDate: Instant?,
        /**
         * Holds the feed-in start date
         */
        val feedinStartDate: Instant?,
    ): Parcelable {
        /**
         * The no-argument form builds a state with both dates null.
         */
        constructor() : this(null as Instant?,null as Instant?)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(installationDate)
            dest.writeSerializable(feedinStartDate)
        }

        class Creator : Parcelable.Creator<ViewState> {
            /**
             * A null date written by writeToParcel reads back as null, which the cast to a
             * nullable Instant accepts.
             */
            override fun createFromParcel(inputStream: Parcel): ViewState = ViewState(
                inputStream.readSerializable() as Instant?,
                inputStream.readSerializable() as Instant?
            )

            override fun newArray(size: Int): Array<ViewState?> =
                arrayOfNulls(size)
        }

        companion object {
            /**
             * Needed for Parcelable
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = Creator()
        }
    }
}
