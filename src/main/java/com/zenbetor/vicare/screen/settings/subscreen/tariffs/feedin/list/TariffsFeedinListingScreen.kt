/*
 * Holds the parcelable state of the feed-in tariff list screen, which is a single nullable
 * clickedDeviceId that the list fragment restores from its arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.list

import android.os.Parcel
import android.os.Parcelable

class TariffsFeedinListingScreen {

    /**
     * The default of null is what the fragment uses when it finds no saved state.
     */
    data class ViewState(val clickedDeviceId: String? = null) : Parcelable {

        //region Parcelable

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This writes the one field that createFromParcel reads back, so the write order and
            // the read order must stay the same if fields are added.
            parcel.writeString(clickedDeviceId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Android's Parcelable machinery can find it.
         */
        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(parcel.readString())
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }

        //endregion
    }
}
