/*
 * Smart-note content giving an energy price and its unit for an installation, with an optional
 * tariff name and unit. It is parcelled as seven strings.
 */
package com.zenbetor.viconnect.logic.smarttip.api

import android.os.Parcel
import android.os.Parcelable

class SmartNoteDynamicEnergySmartTip(
    private val gatewaySerial: String,
    private val deviceId: String,
    val installationId: String,
    val energyPrice: String,
    val energyPriceUnit: String,
    val tariffName: String?,
    val tariffUnit: String?
) : SmartNoteInstallationContent(gatewaySerial, deviceId, installationId), Parcelable {

    /**
     * Returns this class's own copy, the same value handed to the superclass.
     */
    override fun getGatewaySerial(): String = gatewaySerial

    override fun getDeviceId(): String = deviceId

    /**
     * The order must match createFromParcel: the three identity strings, then energyPrice,
     * energyPriceUnit, tariffName and tariffUnit.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gatewaySerial)
        parcel.writeString(deviceId)
        parcel.writeString(installationId)
        parcel.writeString(energyPrice)
        parcel.writeString(energyPriceUnit)
        parcel.writeString(tariffName)
        parcel.writeString(tariffUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteDynamicEnergySmartTip> {
        override fun createFromParcel(parcel: Parcel): SmartNoteDynamicEnergySmartTip {
            // The last two reads skip !! because tariffName and tariffUnit may be null; a null in
            // any of the first five slots throws NullPointerException.
            return SmartNoteDynamicEnergySmartTip(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SmartNoteDynamicEnergySmartTip?> {
            return arrayOfNulls(size)
        }
    }
}
