/*
 * Carries the commissioning inputs as a Parcelable so they can be handed between Android
 * components. writeToParcel and createFromParcel must keep the same field order, since the parcel
 * holds no field names. Enums are stored by their constant name. Nullable enums are written as a
 * presence int followed by the name only when present.
 */
package com.zenbetor.vicare.mobile.commissioning.network.impl

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.brand.DeviceBrand
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.mobile.commissioning.network.di.ParcelableDeviceDataManager
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials

/**
 * Only selectedHmiType and the brand can change after construction; the rest is fixed.
 */
data class NetworkSettingsCommissioningDataManager(
    override val gatewayId: String,
    override val gatewayPassword: String,
    override val gatewayGroup: GatewayGroup,
    override val installationCountryCode: String,
    override val accessPointCredentials: AccessPointCredentials?,
    override val multiGateway: Boolean,
    override var selectedHmiType: NetworkCommissioningPresenter.E3HmiChoice?,
    private var selectedDeviceBrand: DeviceBrand?
) : ParcelableDeviceDataManager {

    /**
     * Exposes the private constructor field, so changing the brand also changes data-class
     * equality and copy results.
     */
    override var deviceBrand: DeviceBrand?
        get() = selectedDeviceBrand
        set(value) {
            selectedDeviceBrand = value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gatewayId)
        parcel.writeString(gatewayPassword)
        // The enum is written by name; renaming a constant makes valueOf throw
        // IllegalArgumentException when older parcels are read.
        parcel.writeString(gatewayGroup.name)
        parcel.writeString(installationCountryCode)
        // Credentials use Java serialization and may be null.
        parcel.writeSerializable(accessPointCredentials)
        parcel.writeInt(if (multiGateway) 1 else 0)
        // A null HMI choice writes only 0 and no string; the reader sees 0 and skips reading a
        // name, which keeps the later fields aligned.
        parcel.writeInt(selectedHmiType?.let { 1 } ?: 0)
        selectedHmiType?.let { parcel.writeString(it.name) }
        parcel.writeInt(selectedDeviceBrand?.let { 1 } ?: 0)
        selectedDeviceBrand?.let { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkSettingsCommissioningDataManager> {
        override fun createFromParcel(parcel: Parcel): NetworkSettingsCommissioningDataManager {
            return NetworkSettingsCommissioningDataManager(
                gatewayId = parcel.readString()!!,
                gatewayPassword = parcel.readString()!!,
                gatewayGroup = GatewayGroup.valueOf(parcel.readString()!!),
                installationCountryCode = parcel.readString()!!,
                accessPointCredentials = parcel.readSerializable() as AccessPointCredentials?,
                multiGateway = parcel.readInt() != 0,
                selectedHmiType = if (parcel.readInt() != 0) NetworkCommissioningPresenter.E3HmiChoice.valueOf(
                    parcel.readString()!!
                ) else null,
                selectedDeviceBrand = if (parcel.readInt() != 0) DeviceBrand.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<NetworkSettingsCommissioningDataManager?> {
            return arrayOfNulls(size)
        }
    }
}
