/*
 * Holds the thermal screen's parcelable view state: the selected device id, which may be null.
 */
package com.zenbetor.vicare.screen.analysis.thermal

import android.os.Parcel
import android.os.Parcelable

class ThermalAnalysisScreen {
    data class ViewState(
        val selectedDeviceId: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(selectedDeviceId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the single string back as writeToParcel wrote it, and a null id survives the round
         * trip.
         */
        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel) =
                ViewState(parcel.readString())

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }
}
