/*
 * Base content for a smart note tied to one device behind a gateway, parcelled as gatewaySerial
 * and then deviceId.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

open class SmartNoteDeviceContent(
    private val gatewaySerial: String,
    private val deviceId: String
) : SmartNoteContent(), Parcelable {
    /**
     * The getters are open so subclasses can return their own private copies of the same
     * constructor values.
     */
    open fun getDeviceId(): String = deviceId

    open fun getGatewaySerial(): String = gatewaySerial

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gatewaySerial)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteDeviceContent> {
        /**
         * Both strings are required, so a null in either slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SmartNoteDeviceContent {
            return SmartNoteDeviceContent(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SmartNoteDeviceContent?> {
            return arrayOfNulls(size)
        }
    }
}
