package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Content of a software rollout note: which rollout on which device, until when it can be
 * postponed, and whether it is a security or a feature update.
 */
open class SmartNoteRolloutContent(
    @JvmField val installationId: String?,
    @JvmField val rolloutId: String,
    @JvmField val rolloutDeviceId: String,
    @JvmField val postponeEndDateTime: Date,
    @JvmField val rolloutType: RolloutType,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val gatewaySerial: String,
    @JvmField val deviceId: String
) : SmartNoteDeviceContent(gatewaySerial, deviceId), Parcelable {

    enum class RolloutType {
        SECURITY,
        FEATURE
    }

    override fun getDeviceId() = deviceId
    override fun getGatewaySerial() = gatewaySerial

    override fun describeContents(): Int = 0

    /**
     * Write order must match the reads in CREATOR; the type goes in by constant name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(installationId)
        writeString(rolloutId)
        writeString(rolloutDeviceId)
        writeSerializable(postponeEndDateTime)
        writeString(rolloutType.name)
        writeString(title)
        writeString(subtitle)
        writeString(description)
        writeString(gatewaySerial)
        writeString(deviceId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmartNoteRolloutContent> {
            override fun createFromParcel(parcel: Parcel) = SmartNoteRolloutContent(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                RolloutType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SmartNoteRolloutContent>(size)
        }
    }
}
