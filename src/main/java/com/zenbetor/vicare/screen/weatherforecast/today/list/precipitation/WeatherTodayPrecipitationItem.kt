/*
 * Holds one precipitation reading: the chance of rain, the amount, and its time. It implements
 * AnalysisItem and Parcelable so it can travel inside WeatherTodayViewModel's precipitation list.
 * writeToParcel writes a float, a double and then a serialised Date, and PrecipitationItemCreator
 * reads them back by position in that same order.
 */
package com.zenbetor.vicare.screen.weatherforecast.today.list.precipitation

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import unnamed.AnalysisItem

data class WeatherTodayPrecipitationItem(
    val chanceOfRain: Float,
    val precipitation: Double,
    val date: Date
) : Parcelable, AnalysisItem {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(chanceOfRain)
        parcel.writeDouble(precipitation)
        parcel.writeSerializable(date)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WeatherTodayPrecipitationItem> = PrecipitationItemCreator()
    }
}

class PrecipitationItemCreator : Parcelable.Creator<WeatherTodayPrecipitationItem> {

    override fun createFromParcel(parcel: Parcel): WeatherTodayPrecipitationItem {
        // Kotlin evaluates arguments left to right, which keeps the reads in write order, so
        // reordering these arguments would misread the parcel.
        return WeatherTodayPrecipitationItem(
            parcel.readFloat(),
            parcel.readDouble(),
            parcel.readSerializable() as Date
        )
    }

    override fun newArray(size: Int): Array<WeatherTodayPrecipitationItem?> {
        return arrayOfNulls(size)
    }
}
