/*
 * Holds the onboarding data for network commissioning and writes itself to a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. That order is the
 * strings, the gateway group by name, the serializable credentials, and the boolean as an int.
 * Each nullable enum follows as a presence flag and then its name. deviceBrand reads and writes
 * the private constructor property selectedDeviceBrand.
 */
package com.zenbetor.vicare.mobile.commissioning.network.impl

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.brand.DeviceBrand
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.mobile.commissioning.network.di.ParcelableDeviceDataManager
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials

data class NetworkOnboardingCommissioninDataManager(
    override val gatewayId: String,
    override val gatewayPassword: String,
    override val gatewayGroup: GatewayGroup,
    override val installationCountryCode: String,
    override val accessPointCredentials: AccessPointCredentials?,
    override val multiGateway: Boolean,
    override var selectedHmiType: NetworkCommissioningPresenter.E3HmiChoice?,
    private var selectedDeviceBrand: DeviceBrand?,
) : ParcelableDeviceDataManager {

    /**
     * The brand is kept as a constructor property so it takes part in equals, copy and parceling.
     */
    override var deviceBrand: DeviceBrand?
        get() = selectedDeviceBrand
        set(value) {
            selectedDeviceBrand = value
        }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gatewayId)
        dest.writeString(gatewayPassword)
        dest.writeString(gatewayGroup.name)
        dest.writeString(installationCountryCode)
        dest.writeSerializable(accessPointCredentials)
        // Writes 1 for true and 0 for false; reading treats any non-zero value as true.
        dest.writeInt(if (multiGateway) 1 else 0)
        selectedHmiType
            .also {
                // Presence flag: 0 means null with nothing after it, while 1 is followed by the
                // name. Example: no HMI choice and a brand gives 0, then 1 and the brand's name.
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(it.name)
                }
            }
        selectedDeviceBrand
            .also {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(it.name)
                }
            }
    }

    companion object CREATOR : Parcelable.Creator<NetworkOnboardingCommissioninDataManager> {
        override fun createFromParcel(parcel: Parcel): NetworkOnboardingCommissioninDataManager {
            // Reads in exactly the order written, since any mismatch would shift every later
            // field. Enum names go back through valueOf, which throws IllegalArgumentException for
            // a name the enum no longer has.
            return NetworkOnboardingCommissioninDataManager(
                gatewayId = parcel.readString(),
                gatewayPassword = parcel.readString(),
                gatewayGroup = GatewayGroup.valueOf(parcel.readString()),
                installationCountryCode = parcel.readString(),
                accessPointCredentials = parcel.readSerializable() as AccessPointCredentials?,
                multiGateway = parcel.readInt() != 0,
                selectedHmiType =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    NetworkCommissioningPresenter.E3HmiChoice.valueOf(parcel.readString())
                },
                selectedDeviceBrand =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    DeviceBrand.valueOf(parcel.readString())
                },
            )
        }

        override fun newArray(size: Int): Array<NetworkOnboardingCommissioninDataManager?> {
            // Creates an empty, null-filled array of the requested size, as Parcelable.Creator
            // requires.
            return arrayOfNulls(size)
        }
    }
}
