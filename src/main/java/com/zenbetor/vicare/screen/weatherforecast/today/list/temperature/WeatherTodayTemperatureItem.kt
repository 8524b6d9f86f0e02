package com.zenbetor.vicare.screen.weatherforecast.today.list.temperature

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus
import java.util.Date
import unnamed.AnalysisItem

/**
 * One hour of today's temperature row: the temperature in Celsius, the weather, and whether the
 * hour lies at night (which picks the night icon).
 */
data class WeatherTodayTemperatureItem(
    val temperature: Float,
    val weatherStatus: WeatherStatus,
    val date: Date,
    val isNight: Boolean
) : Parcelable, AnalysisItem {

    override fun describeContents() = 0

    /**
     * The write order is the order TemperatureItemCreator reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(temperature)
        parcel.writeString(weatherStatus.name)
        parcel.writeSerializable(date)
        parcel.writeInt(if (isNight) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WeatherTodayTemperatureItem> = TemperatureItemCreator()
    }
}

class TemperatureItemCreator : Parcelable.Creator<WeatherTodayTemperatureItem> {

    override fun createFromParcel(parcel: Parcel): WeatherTodayTemperatureItem {
        return WeatherTodayTemperatureItem(
            parcel.readFloat(),
            WeatherStatus.valueOf(parcel.readString()!!),
            parcel.readSerializable() as Date,
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<WeatherTodayTemperatureItem?> {
        return arrayOfNulls(size)
    }
}
