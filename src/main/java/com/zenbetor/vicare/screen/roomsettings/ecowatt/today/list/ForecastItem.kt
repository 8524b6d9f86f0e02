/*
 * Carries one forecast row (a status name, an icon resource id and a time label) and flattens it
 * into a Parcel so it can travel in bundles. CREATOR rebuilds it from that Parcel.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.today.list

import android.os.Parcel
import android.os.Parcelable

data class ForecastItem(

    val consumptionStatusName: String,

    val consumptionStatusIcon: Int,

    val timeText: String

) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. A null string read here throws
     * NullPointerException because of the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumptionStatusName)
        parcel.writeInt(consumptionStatusIcon)
        parcel.writeString(timeText)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ForecastItem> {
        override fun createFromParcel(parcel: Parcel): ForecastItem {
            return ForecastItem(parcel)
        }

        override fun newArray(size: Int): Array<ForecastItem?> {
            return arrayOfNulls(size)
        }
    }
}
