/*
 * Heating-curve content for one heating circuit of a device, with three flags. It defines value
 * equality over all six fields and a matching hash. The booleans are parcelled as ints.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

class SmartNoteHeatingCurveContent(
    private val gatewaySerial: String,
    private val deviceId: String,
    val heatingCircuitId: Int,
    val factorySettings: Boolean,
    val optimisedSlope: Boolean,
    val optimisedShift: Boolean
) : SmartNoteDeviceContent(gatewaySerial, deviceId), Parcelable {
    override fun getGatewaySerial(): String = gatewaySerial

    override fun getDeviceId(): String = deviceId

    /**
     * Two instances are equal only when all six fields match, including gatewaySerial and
     * deviceId, so the same circuit settings on different devices never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartNoteHeatingCurveContent) return false

        if (gatewaySerial != other.gatewaySerial) return false
        if (deviceId != other.deviceId) return false
        if (heatingCircuitId != other.heatingCircuitId) return false
        if (factorySettings != other.factorySettings) return false
        if (optimisedSlope != other.optimisedSlope) return false
        if (optimisedShift != other.optimisedShift) return false

        return true
    }

    /**
     * Uses the same six fields as equals, so equal instances share a hash. heatingCircuitId is
     * added as its int value, and each Boolean contributes its JVM hash (1231 for true, 1237 for
     * false).
     */
    override fun hashCode(): Int {
        var result = gatewaySerial.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + heatingCircuitId
        result = 31 * result + factorySettings.hashCode()
        result = 31 * result + optimisedSlope.hashCode()
        result = 31 * result + optimisedShift.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmartNoteHeatingCurveContent(" +
            "gatewaySerial=$gatewaySerial, " +
            "deviceId=$deviceId, " +
            "heatingCircuitId=$heatingCircuitId, " +
            "factorySettings=$factorySettings, " +
            "optimisedSlope=$optimisedSlope, " +
            "optimisedShift=$optimisedShift)"
    }

    /**
     * Each flag is written as 1 or 0 after the circuit id, and createFromParcel must follow this
     * order exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gatewaySerial)
        parcel.writeString(deviceId)
        parcel.writeInt(heatingCircuitId)
        parcel.writeInt(if (factorySettings) 1 else 0)
        parcel.writeInt(if (optimisedSlope) 1 else 0)
        parcel.writeInt(if (optimisedShift) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteHeatingCurveContent> {
        /**
         * Reads into locals in write order. A flag counts as true for any non-zero int, so a
         * written 1 comes back true and a 0 comes back false.
         */
        override fun createFromParcel(parcel: Parcel): SmartNoteHeatingCurveContent {
            val gatewaySerial = parcel.readString()!!
            val deviceId = parcel.readString()!!
            val heatingCircuitId = parcel.readInt()
            val factorySettings = parcel.readInt() != 0
            val optimisedSlope = parcel.readInt() != 0
            val optimisedShift = parcel.readInt() != 0
            return SmartNoteHeatingCurveContent(
                gatewaySerial,
                deviceId,
                heatingCircuitId,
                factorySettings,
                optimisedSlope,
                optimisedShift
            )
        }

        override fun newArray(size: Int): Array<SmartNoteHeatingCurveContent?> {
            return arrayOfNulls(size)
        }
    }
}
