/*
 * Parcelable note content holding a title, an optional subtitle and body text, plus a gateway
 * serial and a device id. writeToParcel and CREATOR share one field order.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

open class SmartNoteWithTranslationsContent(
    open val title: String,
    open val subtitle: String?,
    open val body: String,
    @JvmField val gatewaySerial: String,
    @JvmField val deviceId: String
) : SmartNoteDeviceContent(gatewaySerial, deviceId), Parcelable {

    override fun getDeviceId() = deviceId
    override fun getGatewaySerial() = gatewaySerial

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // Subtitle may be null; writeString stores that null, and the matching read in CREATOR has
        // no !!, so the null survives the round trip.
        writeString(subtitle)
        writeString(body)
        writeString(gatewaySerial)
        writeString(deviceId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmartNoteWithTranslationsContent> {
            // Reads must follow the write order above: title, subtitle, body, gateway serial,
            // device id.
            override fun createFromParcel(parcel: Parcel) = SmartNoteWithTranslationsContent(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SmartNoteWithTranslationsContent>(size)
        }
    }
}
