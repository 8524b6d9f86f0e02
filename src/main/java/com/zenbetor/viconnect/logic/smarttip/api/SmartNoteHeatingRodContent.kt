/*
 * Heating-rod content holding runtime3kw, runtime6kw, runtime9kw and runtimeTotal as strings that
 * share one unit, plus an emergency-mode flag. It gives value equality and a matching hash over
 * all eight fields, and it parcels them in a fixed order.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

class SmartNoteHeatingRodContent(
    private val gatewaySerial: String,
    private val deviceId: String,
    val runtime3kw: String,
    val runtime6kw: String,
    val runtime9kw: String,
    val runtimeTotal: String,
    val unit: String,
    val emergencyModeActive: Boolean
) : SmartNoteDeviceContent(gatewaySerial, deviceId), Parcelable {

    /**
     * These overrides return this class's own copies of the values given to the superclass.
     */
    override fun getGatewaySerial(): String = gatewaySerial

    override fun getDeviceId(): String = deviceId

    /**
     * Writes seven strings and then the flag as 1 or 0. createFromParcel reads them in the same
     * order, and none of the strings may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gatewaySerial)
        parcel.writeString(deviceId)
        parcel.writeString(runtime3kw)
        parcel.writeString(runtime6kw)
        parcel.writeString(runtime9kw)
        parcel.writeString(runtimeTotal)
        parcel.writeString(unit)
        parcel.writeInt(if (emergencyModeActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality requires all eight fields to match. Runtimes are compared as text, so "1.0" and "1"
     * count as different even though they may mean the same duration.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartNoteHeatingRodContent) return false

        if (gatewaySerial != other.gatewaySerial) return false
        if (deviceId != other.deviceId) return false
        if (runtime3kw != other.runtime3kw) return false
        if (runtime6kw != other.runtime6kw) return false
        if (runtime9kw != other.runtime9kw) return false
        if (runtimeTotal != other.runtimeTotal) return false
        if (unit != other.unit) return false
        if (emergencyModeActive != other.emergencyModeActive) return false

        return true
    }

    /**
     * Folds the same eight fields with the 31 multiplier, so equal instances always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = gatewaySerial.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + runtime3kw.hashCode()
        result = 31 * result + runtime6kw.hashCode()
        result = 31 * result + runtime9kw.hashCode()
        result = 31 * result + runtimeTotal.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + emergencyModeActive.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmartNoteHeatingRodContent(" +
                "gatewaySerial=$gatewaySerial, " +
                "deviceId=$deviceId, " +
                "runtime3kw=$runtime3kw, " +
                "runtime6kw=$runtime6kw, " +
                "runtime9kw=$runtime9kw, " +
                "runtimeTotal=$runtimeTotal, " +
                "unit=$unit, " +
                "emergencyModeActive=$emergencyModeActive)"
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteHeatingRodContent> {
        override fun createFromParcel(parcel: Parcel): SmartNoteHeatingRodContent {
            // Every string slot uses !!, so a null there throws NullPointerException; the flag
            // reads as true for any non-zero int.
            return SmartNoteHeatingRodContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SmartNoteHeatingRodContent?> {
            return arrayOfNulls(size)
        }
    }
}
