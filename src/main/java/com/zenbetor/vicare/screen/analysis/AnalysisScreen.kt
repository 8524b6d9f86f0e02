/*
 * Holds the screen's optional selected instant and parcels it as a Serializable, casting it back
 * to Instant? on read so that a null date returns as null.
 */
package com.zenbetor.vicare.screen.analysis

import android.os.Parcel
import android.os.Parcelable

import java.time.Instant

interface AnalysisScreen {
    data class ViewState(
        val dateSelected: Instant? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(dateSelected)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Doubles as the Parcelable creator that Android looks up by the CREATOR name.
         */
        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(parcel.readSerializable() as Instant?)
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
