/*
 * Bundles one autopilot feature's kind and on/off state with its device id, gateway serial and
 * installation id as a value that can pass through a Parcel. writeToParcel and CREATOR are a
 * matched pair. The type is written by writeParcelable, which stores its class name first, then
 * active as an int, then the three strings, and createFromParcel must read them back in exactly
 * that order.
 */
package com.zenbetor.viconnect.logic.autopilot.value

import android.os.Parcel
import android.os.Parcelable

data class AutopilotFeature(
    val type: AutopilotFeatureType,
    val active: Boolean,
    val deviceId: String,
    val gatewaySerial: String,
    val installationId: String
): Parcelable {
    /** The name the DHW hysteresis screen reads active under (DhwHysteresisViewModel, three reads). */
    val enabled: Boolean
        get() = active

    companion object {
        @JvmStatic
        fun withActive(feature: AutopilotFeature, active: Boolean): AutopilotFeature {
            return AutopilotFeature(
                type = feature.type,
                active = active,
                deviceId = feature.deviceId,
                gatewaySerial = feature.gatewaySerial,
                installationId = feature.installationId
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AutopilotFeature> =
            object : Parcelable.Creator<AutopilotFeature> {
                override fun createFromParcel(`in`: Parcel) = AutopilotFeature(
                    type = `in`.readParcelable(AutopilotFeature::class.java.classLoader)!!,
                    active = `in`.readInt() != 0,
                    deviceId = `in`.readString()!!,
                    gatewaySerial = `in`.readString()!!,
                    installationId = `in`.readString()!!
                )
                override fun newArray(size: Int) = arrayOfNulls<AutopilotFeature?>(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeParcelable(type, flags)
            writeInt(if (active) 1 else 0)
            writeString(deviceId)
            writeString(gatewaySerial)
            writeString(installationId)
        }
    }
}
