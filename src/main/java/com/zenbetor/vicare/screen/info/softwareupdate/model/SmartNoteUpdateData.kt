/*
 * Parcels a BackendSmartNote together with a gateway serial and a device id. The note is written
 * first as a nested Parcelable, then the two strings, and they are read back in that order.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.model

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

data class SmartNoteUpdateData(
        val softwareUpdateSmartNote: BackendSmartNote,
        val gatewaySerial: String,
        val deviceId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(softwareUpdateSmartNote, flags)
        dest.writeString(gatewaySerial)
        dest.writeString(deviceId)
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteUpdateData> {
        override fun createFromParcel(parcel: Parcel) = SmartNoteUpdateData(
                softwareUpdateSmartNote = parcel.readParcelable(SmartNoteUpdateData::class.java.classLoader)!!,
                gatewaySerial = parcel.readString()!!,
                deviceId = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SmartNoteUpdateData?> = arrayOfNulls(size)
    }
}
