/*
 * Wraps an optional WeatherTodayViewModel as the screen's view state and makes it Parcelable.
 * ViewState writes a presence flag and then, if a forecast exists, the forecast's own fields.
 * ViewStateCreator reads the flag and passes the rest of the parcel to
 * WeatherTodayViewModel.CREATOR, so both sides must use the same flag convention.
 */
package com.zenbetor.vicare.screen.weatherforecast.today

import android.os.Parcel
import android.os.Parcelable

class WeatherTodayScreen {

    data class ViewState(
        val forecast: WeatherTodayViewModel? = null
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 0 marks a missing forecast, 1 a forecast that follows
            if (forecast == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                forecast.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()
        }
    }

    class ViewStateCreator : Parcelable.Creator<ViewState> {

        @Suppress("MagicNumber")
        override fun createFromParcel(source: Parcel): ViewState {
            // Any flag other than 0 counts as present, so the forecast read relies on the writer
            // having emitted exactly 0 or 1.
            return ViewState(
                if (source.readInt() == 0) null else WeatherTodayViewModel.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): kotlin.Array<ViewState?> {
            return arrayOfNulls(size)
        }
    }
}
