package com.zenbetor.vicare.screen.weatherforecast.today.list.wind

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection
import java.util.Date
import unnamed.AnalysisItem

/**
 * One hour of today's wind row: the angle the wind comes from in degrees, its speed and compass
 * direction.
 */
data class WeatherTodayWindItem(
    val windAngle: Float,
    val windSpeed: Double,
    val windDirection: WindDirection,
    val date: Date
) : Parcelable, AnalysisItem {

    override fun describeContents() = 0

    /**
     * The write order is the order WindItemCreator reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(windAngle)
        parcel.writeDouble(windSpeed)
        parcel.writeString(windDirection.name)
        parcel.writeSerializable(date)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WeatherTodayWindItem> = WindItemCreator()
    }
}

class WindItemCreator : Parcelable.Creator<WeatherTodayWindItem> {

    override fun createFromParcel(parcel: Parcel): WeatherTodayWindItem {
        return WeatherTodayWindItem(
            parcel.readFloat(),
            parcel.readDouble(),
            WindDirection.valueOf(parcel.readString()!!),
            parcel.readSerializable() as Date
        )
    }

    override fun newArray(size: Int): Array<WeatherTodayWindItem?> {
        return arrayOfNulls(size)
    }
}
