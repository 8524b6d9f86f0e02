/*
 * Wraps the today screen's optional view model in a Parcelable ViewState so that the screen's
 * state can be stored in a Parcel and rebuilt from it.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.today

import android.os.Parcel
import android.os.Parcelable

class EcoWattSignalsTodayScreen {
    data class ViewState(
        val forecast: EcoWattSignalsTodayViewModel? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
            // A leading int marks presence: 0 means no forecast and nothing more follows, and 1
            // means the view model's own fields follow.
            if (forecast == null) {
                writeInt(0)
            } else {
                writeInt(1)
                forecast.writeToParcel(this, i)
            }
        }

        companion object {
            @JvmField
            val CREATOR = ViewStateCreator()
        }

        class ViewStateCreator : Parcelable.Creator<ViewState> {
            /**
             * Reads the marker first, and only a nonzero value leads to reading the view model,
             * which matches the order writeToParcel uses.
             */
            override fun createFromParcel(parcel: Parcel): ViewState =
                ViewState(
                    if (parcel.readInt() == 0) null else EcoWattSignalsTodayViewModel.CREATOR.createFromParcel(
                        parcel
                    )
                )

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }
}
