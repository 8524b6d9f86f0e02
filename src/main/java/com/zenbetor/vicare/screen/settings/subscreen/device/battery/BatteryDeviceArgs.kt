/*
 * Carries the device id, the device name and the detail view type for the battery device screen,
 * and parcels them as three strings. The view type travels as its enum name. `EMPTY` serves as a
 * sentinel that the presenter compares against by data-class equality.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDeviceScreen.DetailedViewType

/**
 * The parcelable arguments of the battery device screen,
 * defining the battery device to be displayed and how it is shown.
 */
data class BatteryDeviceArgs(
    val deviceId: String,
    val deviceName: String,
    val viewType: DetailedViewType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryDeviceArgs> = ParcelCreator()

        /**
         * Equals only args whose id and name are both empty and whose view type is `Battery`; for
         * example, `("", "", Photovoltaic)` is not `EMPTY`.
         */
        @JvmField
        val EMPTY = BatteryDeviceArgs("", "", DetailedViewType.Battery)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The write order must match the read order in `createFromParcel`.
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(viewType.name)
    }

    class ParcelCreator : Parcelable.Creator<BatteryDeviceArgs> {
        /**
         * Reads the fields back in write order; `!!` throws on a null string, and `valueOf` throws
         * on an enum name it does not know.
         */
        override fun createFromParcel(parcel: Parcel) = BatteryDeviceArgs(
            parcel.readString()!!,
            parcel.readString()!!,
            DetailedViewType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<BatteryDeviceArgs?> {
            return arrayOfNulls<BatteryDeviceArgs>(size)
        }
    }
}
