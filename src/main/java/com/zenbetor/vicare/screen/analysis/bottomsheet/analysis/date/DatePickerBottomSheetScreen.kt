/*
 * Holds a date picker sheet's view state, which is a single TimeFrame, and parcels it by hand
 * through Java serialization, so any TimeFrame passed in must be Serializable.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet.analysis.date

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame

class DatePickerBottomSheetScreen {
    data class ViewState(val timeFrame: TimeFrame) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(timeFrame)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                override fun createFromParcel(parcel: Parcel) =
                    ViewState(parcel.readSerializable() as TimeFrame)

                override fun newArray(size: Int): Array<ViewState?> =
                    arrayOfNulls(size)
            }
        }

    }
}
