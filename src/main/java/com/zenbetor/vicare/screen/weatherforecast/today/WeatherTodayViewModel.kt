/*
 * Carries the data for the today weather screen: the installation name and city, three series of
 * per-item readings, and single readings such as temperatures, wind, air quality and sun times. It
 * writes all of this to a Parcel and reads it back. A Parcel stores no field names, so
 * ViewModelCreator.createFromParcel must read values in exactly the order writeToParcel wrote
 * them. Each list is written as a count followed by its items, and each item serialises itself.
 * Enums are written by name and dates as Serializable.
 */
package com.zenbetor.vicare.screen.weatherforecast.today

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.weatherforecast.today.list.precipitation.WeatherTodayPrecipitationItem
import com.zenbetor.vicare.screen.weatherforecast.today.list.temperature.WeatherTodayTemperatureItem
import com.zenbetor.vicare.screen.weatherforecast.today.list.wind.WeatherTodayWindItem
import com.zenbetor.viconnect.logic.weatherforecast.model.AirQualityStatus
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection
import java.util.Date

data class WeatherTodayViewModel(
    val installationName: String,
    val installationCity: String,
    val temperatureList: ArrayList<WeatherTodayTemperatureItem>,
    val precipitationList: ArrayList<WeatherTodayPrecipitationItem>,
    val windList: ArrayList<WeatherTodayWindItem>,
    val weatherStatus: WeatherStatus,
    val date: Date,
    val currentTemperature: Float,
    val feelsLikeTemperature: Float,
    val maximumTemperature: Float,
    val minimumTemperature: Float,
    val humidity: Float,
    val windSpeed: Double,
    val windDirection: WindDirection,
    val airQuality: AirQualityStatus,
    val ultravioletLightIndex: Float,
    val sunriseTime: Date,
    val sunsetTime: Date
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(installationName)
        dest.writeString(installationCity)

        // The count tells the reader how many item records follow. For example, three readings
        // write 3 and then three records, and an empty list writes 0 and nothing else.
        dest.writeInt(temperatureList.size)
        temperatureList.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(precipitationList.size)
        precipitationList.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(windList.size)
        windList.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        // The enum is stored by constant name, so if a constant is renamed or removed, valueOf
        // throws IllegalArgumentException on reading.
        dest.writeString(weatherStatus.name)
        dest.writeSerializable(date)
        dest.writeFloat(currentTemperature)
        dest.writeFloat(feelsLikeTemperature)
        dest.writeFloat(maximumTemperature)
        dest.writeFloat(minimumTemperature)
        dest.writeFloat(humidity)
        // windSpeed is the only Double among these values, so the reader must call readDouble at
        // this same position or every later field is misread.
        dest.writeDouble(windSpeed)
        dest.writeString(windDirection.name)
        dest.writeString(airQuality.name)
        dest.writeFloat(ultravioletLightIndex)
        dest.writeSerializable(sunriseTime)
        dest.writeSerializable(sunsetTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherTodayViewModel> = ViewModelCreator()
    }
}

class ViewModelCreator : Parcelable.Creator<WeatherTodayViewModel> {

    @Suppress("MagicNumber", "LongMethod")
    override fun createFromParcel(source: Parcel): WeatherTodayViewModel {
        // The properties are non-null, so a null string here makes the !! throw
        // NullPointerException.
        val installationName = source.readString()!!
        val installationCity = source.readString()!!

        val temperaturesSize = source.readInt()
        // The list is presized to the count just read. A negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        val temperatures = ArrayList<WeatherTodayTemperatureItem>(temperaturesSize)
        // Each item creator reads exactly its own fields, which leaves the parcel at the next item
        // or the next list's count.
        repeat(temperaturesSize) {
            temperatures.add(WeatherTodayTemperatureItem.CREATOR.createFromParcel(source))
        }
        val precipitationSize = source.readInt()
        val precipitations = ArrayList<WeatherTodayPrecipitationItem>(precipitationSize)
        repeat(precipitationSize) {
            precipitations.add(WeatherTodayPrecipitationItem.CREATOR.createFromParcel(source))
        }
        val windSize = source.readInt()
        val winds = ArrayList<WeatherTodayWindItem>(windSize)
        repeat(windSize) {
            winds.add(WeatherTodayWindItem.CREATOR.createFromParcel(source))
        }
        val weatherStatus = WeatherStatus.valueOf(source.readString()!!)
        // The cast throws if the serialised object is not a Date, and it also throws on null
        // because the target type is non-null.
        val date = source.readSerializable() as Date
        val currentTemperature = source.readFloat()
        val feelsLikeTemperature = source.readFloat()
        val maximumTemperature = source.readFloat()
        val minimumTemperature = source.readFloat()
        val humidity = source.readFloat()
        val windSpeed = source.readDouble()
        // The enum names are read in the same order they were written: direction, then air
        // quality.
        val windDirection = WindDirection.valueOf(source.readString()!!)
        val airQuality = AirQualityStatus.valueOf(source.readString()!!)
        val ultravioletLightIndex = source.readFloat()
        val sunriseTime = source.readSerializable() as Date
        val sunsetTime = source.readSerializable() as Date

        return WeatherTodayViewModel(
            installationName = installationName,
            installationCity = installationCity,
            temperatureList = temperatures,
            precipitationList = precipitations,
            windList = winds,
            weatherStatus = weatherStatus,
            date = date,
            currentTemperature = currentTemperature,
            feelsLikeTemperature = feelsLikeTemperature,
            maximumTemperature = maximumTemperature,
            minimumTemperature = minimumTemperature,
            humidity = humidity,
            windSpeed = windSpeed,
            windDirection = windDirection,
            airQuality = airQuality,
            ultravioletLightIndex = ultravioletLightIndex,
            sunriseTime = sunriseTime,
            sunsetTime = sunsetTime
        )
    }

    /**
     * The slots start as null for the framework to fill.
     */
    override fun newArray(size: Int): Array<WeatherTodayViewModel?> = arrayOfNulls(size)
}
