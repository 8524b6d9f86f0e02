/*
 * Holds the parcelable state of the remuneration screen, which is a single Int named sth that the
 * fragment restores from its arguments, or sets to 0 when none is saved.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.remuneration

import android.os.Parcel
import android.os.Parcelable

class TariffsFeedinRemunerationScreen {

    /**
     * The default of 0 matches the fallback that the fragment builds itself.
     */
    data class ViewState(
        val sth: Int = 0
    ) : Parcelable {

        //region Parcelable

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This writes the one Int that createFromParcel reads back, so any new field must be
            // written and read in the same order.
            parcel.writeInt(sth)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Android's Parcelable machinery can find it.
         */
        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }

        //endregion
    }
}
