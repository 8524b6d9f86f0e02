/*
 * Carries a device's name and serial as a Parcelable, writing and reading the two strings in one
 * fixed order.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model

import android.os.Parcel
import android.os.Parcelable

data class DeviceWithId(val name: String, val serial: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(serial)
    }

    companion object CREATOR : Parcelable.Creator<DeviceWithId> {
        /**
         * Reads in write order, name then serial; a null parcel or a null string throws a
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel?): DeviceWithId = DeviceWithId(
            name = source!!.readString()!!,
            serial = source.readString()!!
        )

        override fun newArray(size: Int): Array<DeviceWithId?> = arrayOfNulls(size)

    }
}
