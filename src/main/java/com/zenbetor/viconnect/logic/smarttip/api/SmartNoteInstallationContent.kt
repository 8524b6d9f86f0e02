/*
 * Device content that adds an installation id and is parcelled as gatewaySerial, deviceId and
 * installationId. The id is private here with no getter.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

open class SmartNoteInstallationContent(
        private val gatewaySerial: String,
        private val deviceId: String,
        private val installationId: String
) : SmartNoteDeviceContent(gatewaySerial, deviceId), Parcelable {

    override fun getGatewaySerial(): String = gatewaySerial

    override fun getDeviceId(): String = deviceId

    /**
     * Writes three strings, and createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gatewaySerial)
        parcel.writeString(deviceId)
        parcel.writeString(installationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteInstallationContent> {
        /**
         * All three reads use !!, so a null in any slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SmartNoteInstallationContent {
            return SmartNoteInstallationContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SmartNoteInstallationContent?> {
            return arrayOfNulls(size)
        }
    }
}
