/*
 * Identifies a circulation pump by device id, gateway serial and an optional name. It can be sent
 * through Android Parcels or Java serialization. Matching is plain data-class equality over all
 * three fields.
 */
package com.zenbetor.viconnect.logic.installation.value.circulationpump

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.Matchable

data class DhwCirculationPumpIdentifier(
        val deviceId: String,
        val gatewaySerial: String,
        val name: String?
) : Matchable, Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DhwCirculationPumpIdentifier> {
            // Fields are read in the same order writeToParcel writes them, and swapping either
            // side would mix up the values.
            override fun createFromParcel(parcel: Parcel) = DhwCirculationPumpIdentifier(
                    deviceId = parcel.readString(),
                    gatewaySerial = parcel.readString(),
                    name = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<DhwCirculationPumpIdentifier?>(size)
        }
    }

    override fun matches(other: Matchable) = this == other

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(gatewaySerial)
        parcel.writeString(name)
    }
}
