/*
 * Holds one hourly forecast entry and lets Android pass it between components through a Parcel.
 * writeToParcel writes the status, date, temperature and night flag in a fixed sequence.
 * ParcelCreator reads them back in that sequence and rebuilds the object, and CREATOR exposes it
 * to the platform.
 */
package com.zenbetor.vicare.screen.weatherforecast.nextdays.list.hourly

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus
import java.util.Date

data class WeatherNextDaysHourlyViewModel(
    val temperature: Float,
    val weatherStatus: WeatherStatus,
    val date: Date,
    val isNight: Boolean
) : Parcelable {
    class ParcelCreator : Parcelable.Creator<WeatherNextDaysHourlyViewModel> {
        override fun createFromParcel(parcel: Parcel): WeatherNextDaysHourlyViewModel {
            // Read in the same order as writeToParcel writes
            val weatherStatus = WeatherStatus.valueOf(parcel.readString()!!)
            val date = parcel.readSerializable() as Date
            val temperature = parcel.readFloat()
            // Any nonzero value counts as night, matching the 1 or 0 that writeToParcel stores.
            val isNight = parcel.readInt() != 0
            return WeatherNextDaysHourlyViewModel(
                temperature,
                weatherStatus,
                date,
                isNight
            )
        }

        override fun newArray(size: Int): Array<WeatherNextDaysHourlyViewModel?> {
            return arrayOfNulls(size)
        }
    }

    // Fields are hashed and printed in the order weatherStatus, date, temperature, isNight
    override fun hashCode(): Int {
        var result = weatherStatus.hashCode()
        // These are the same four properties the data-class equals compares, so equal entries get
        // equal hashes.
        result = result * 31 + date.hashCode()
        result = result * 31 + temperature.hashCode()
        return result * 31 + isNight.hashCode()
    }

    override fun toString(): String {
        return "WeatherNextDaysHourlyViewModel(weatherStatus=" + weatherStatus + ", date=" + date +
            ", temperature=" + temperature + ", isNight=" + isNight + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The constant's name is stored rather than its ordinal, so reordering the enum keeps
        // parcels readable.
        dest.writeString(weatherStatus.name)
        dest.writeSerializable(date)
        dest.writeFloat(temperature)
        dest.writeInt(if (isNight) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherNextDaysHourlyViewModel> = ParcelCreator()
    }
}
