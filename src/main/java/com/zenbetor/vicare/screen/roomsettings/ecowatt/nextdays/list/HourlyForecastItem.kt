/*
 * Holds one hourly forecast entry (status name, icon resource id and time label) and writes it to
 * and restores it from a Parcel in the order name, icon, time.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list

import android.os.Parcel
import android.os.Parcelable

data class HourlyForecastItem(
    val consumptionStatusName: String,
    val consumptionStatusIcon: Int,
    val timeText: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
        writeString(consumptionStatusName)
        writeInt(consumptionStatusIcon)
        writeString(timeText)
    }

    companion object {
        @JvmField
        val CREATOR = HourlyForecastItemCreator()

    }

    class HourlyForecastItemCreator : Parcelable.Creator<HourlyForecastItem> {
        /**
         * The reads mirror writeToParcel's order. Each !! throws if a string slot comes back null,
         * so the parcel must have been produced by writeToParcel, which always writes both
         * strings.
         */
        override fun createFromParcel(parcel: Parcel): HourlyForecastItem {
            return HourlyForecastItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HourlyForecastItem?> {
            return arrayOfNulls(size)
        }
    }
}
