/*
 * Stores the charging mode screen's selected tag in a parcelable ViewState. writeToParcel writes
 * the nullable tag as one string, and the companion CREATOR rebuilds the state from that string.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.chargingmode

import android.os.Parcel
import android.os.Parcelable

class VCSChargingModeScreen {

    data class ViewState(val selectedChargingModeTag: String? = null) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(selectedChargingModeTag)
        }

        class ChargingModeStateCreator : Parcelable.Creator<ViewState> {
            /**
             * Reads exactly one string to match the single write, so a null tag comes back as
             * null.
             */
            override fun createFromParcel(source: Parcel) = ViewState(source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ViewState>(size)
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = ChargingModeStateCreator()
        }
    }
}
