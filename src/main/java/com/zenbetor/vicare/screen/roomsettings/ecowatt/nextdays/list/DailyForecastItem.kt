/*
 * Holds one day's row of the next-days forecast list (status name and icon, expand icon, date
 * label, hourly entries and an expanded flag) and writes it to and reads it from a Parcel.
 * writeToParcel and DailyForecastItemCreator must handle the fields in exactly the same order. The
 * hourly list is stored as a count followed by each entry in HourlyForecastItem's own parcel
 * format.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list

import android.os.Parcel
import android.os.Parcelable

data class DailyForecastItem(
    val consumptionStatusName: String,
    val consumptionStatusIcon: Int,
    var expandIcon: Int,
    val dateText: String,
    val hourlyForecast: ArrayList<HourlyForecastItem>,
    @JvmField var isExpanded: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
        writeString(consumptionStatusName)
        writeInt(consumptionStatusIcon)
        writeInt(expandIcon)
        writeString(dateText)
        // The size prefix tells createFromParcel how many hourly records follow; for example, two
        // entries write 2 and then two records.
        writeInt(hourlyForecast.size)
        for (hourlyItem in hourlyForecast) {
            hourlyItem.writeToParcel(this, i)
        }
        // The flag is stored as the int 1 or 0, and reading treats any nonzero value as true.
        writeInt(if (isExpanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = DailyForecastItemCreator()
    }

    class DailyForecastItemCreator : Parcelable.Creator<DailyForecastItem> {
        override fun createFromParcel(parcel: Parcel): DailyForecastItem {
            return DailyForecastItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<HourlyForecastItem>(count).apply {
                        // The ArrayList is presized to the count read back, and each repeat
                        // consumes exactly one hourly record.
                        repeat(count) { add(HourlyForecastItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DailyForecastItem?> {
            return arrayOfNulls(size)
        }
    }
}
