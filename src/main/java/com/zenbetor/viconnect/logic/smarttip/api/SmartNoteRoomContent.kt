/*
 * Carries a smart note's room, gateway serial, device and installation identifiers as a value that
 * can be passed through an Android Parcel. Equality and hashing both use exactly the four
 * constructor fields. writeToParcel and CREATOR must keep the same field order for a round trip to
 * rebuild an equal object.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

class SmartNoteRoomContent(
    val roomId: Int,
    @JvmField val gatewaySerial: String,
    @JvmField val deviceId: String,
    val installationId: String
) : SmartNoteInstallationContent(gatewaySerial, deviceId, installationId), Parcelable {

    override fun getDeviceId() = deviceId
    override fun getGatewaySerial() = gatewaySerial

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartNoteRoomContent) return false

        if (roomId != other.roomId) return false
        if (gatewaySerial != other.gatewaySerial) return false
        if (deviceId != other.deviceId) return false
        if (installationId != other.installationId) return false

        return true
    }

    /**
     * Example: roomId 1 with all three strings "a" (hash 97) gives 1, then 128, then 4065, and
     * finally 126112.
     */
    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + gatewaySerial.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + installationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmartNoteRoomContent(roomId=$roomId, gatewaySerial=$gatewaySerial, deviceId=$deviceId, installationId=$installationId)"
    }

    /**
     * Writes one int and then three strings; createFromParcel reads in this same order, so
     * reordering either side shifts values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(roomId)
        writeString(gatewaySerial)
        writeString(deviceId)
        writeString(installationId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmartNoteRoomContent> {
            // Each !! read throws if a null string arrives; writeToParcel never writes one,
            // because all three string fields are non-null.
            override fun createFromParcel(parcel: Parcel) = SmartNoteRoomContent(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SmartNoteRoomContent>(size)
        }
    }
}
