/*
 * Describes the device-related settings as a closed set of Parcelable values, so a chosen entry
 * can be written into a Parcel and rebuilt from it. Variants without data are data objects whose
 * parceling @Parcelize generates. Every variant carrying data writes its fields itself in
 * writeToParcel, and its Creator reads them back in exactly the same order. Enums are written by
 * name, nullable enums after a 0/1 presence int, DeviceGroup values as nested parcelables, and a
 * list as a count followed by its items.
 */
package com.zenbetor.vicare.screen.settings.value

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade.DeviceType
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice.DryContactDeviceType

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

sealed interface DeviceSetting : Setting {

    data class AirConditioningDevice(
        val deviceId: String,
    ) : DeviceSetting {
        /**
         * Reads back the single deviceId string; the !! throws NullPointerException if the parcel
         * held a null string at that position.
         */
        class AirConditioningDeviceCreator : Parcelable.Creator<AirConditioningDevice> {
            override fun createFromParcel(parcel: Parcel): AirConditioningDevice {
                return AirConditioningDevice(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AirConditioningDevice?> {
                // The framework uses this when unparceling arrays; every slot starts as null until
                // filled.
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AirConditioningDevice> = AirConditioningDeviceCreator()
        }

        /**
         * 0 because writeToParcel writes no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(deviceId)
        }
    }

    @Parcelize
    data object Battery : DeviceSetting

    data class BatteryCascade(
        val deviceType: DeviceType,
    ) : DeviceSetting {
        class BatteryCascadeCreator : Parcelable.Creator<BatteryCascade> {
            override fun createFromParcel(parcel: Parcel): BatteryCascade {
                // writeToParcel calls DeviceType's own writeToParcel, which writes no class name,
                // so reading must call DeviceType's creator directly rather than readParcelable.
                // parcelableCreator<DeviceType>() finds that CREATOR, which requires DeviceType to
                // be Parcelable.
                return BatteryCascade(parcelableCreator<DeviceType>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<BatteryCascade?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BatteryCascade> = BatteryCascadeCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // Must stay the only write here, because the creator hands the whole remaining stream
            // to DeviceType's creator.
            deviceType.writeToParcel(parcel, flags)
        }
    }

    @Parcelize
    data object CommunicationModule : DeviceSetting

    data class DryContactDevice(
        val deviceId: String,
        val dryContactDeviceType: DryContactDeviceType,
    ) : DeviceSetting {
        class DryContactDeviceCreator : Parcelable.Creator<DryContactDevice> {
            override fun createFromParcel(parcel: Parcel): DryContactDevice {
                // Reads deviceId first, then the enum name, matching the write order.
                return DryContactDevice(
                    parcel.readString()!!,
                    DryContactDeviceType.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<DryContactDevice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DryContactDevice> = DryContactDeviceCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(deviceId)
            // Written by name rather than ordinal, so reordering the constants keeps old parcels
            // readable, but renaming them does not.
            parcel.writeString(dryContactDeviceType.name)
        }
    }

    @Parcelize
    data object EnergyManagement : DeviceSetting

    data class HeatingDevice(
        val deviceId: String,
        val deviceGroup: DeviceGroup,
        val deviceBrand: DeviceBrandRole?,
        val productRole: DeviceRole?,
    ) : DeviceSetting {
        class HeatingDeviceCreator : Parcelable.Creator<HeatingDevice> {
            override fun createFromParcel(parcel: Parcel): HeatingDevice {
                return HeatingDevice(
                    parcel.readString()!!,
                    parcel.readParcelable<DeviceGroup>(HeatingDevice::class.java.classLoader)!!,
                    parcel.run {
                        // A 0 flag means deviceBrand was null, and no string follows, so the name
                        // is read only after a non-zero flag.
                        if (readInt() == 0) {
                            null
                        } else {
                            DeviceBrandRole.valueOf(readString()!!)
                        }
                    },
                    parcel.run {
                        if (readInt() == 0) {
                            null
                        } else {
                            DeviceRole.valueOf(readString()!!)
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<HeatingDevice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HeatingDevice> = HeatingDeviceCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(deviceId)
            parcel.writeParcelable(deviceGroup, flags)
            // Layout is deviceId, deviceGroup, brand flag, optional brand name, role flag,
            // optional role name. Example: brand null and role set gives deviceId, group, 0, 1,
            // role name.
            when (deviceBrand) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeString(deviceBrand.name)
                }
            }
            // Must stay after deviceBrand, because the creator reads the brand flag before the
            // role flag.
            when (productRole) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeString(productRole.name)
                }
            }
        }
    }

    @Parcelize
    data object RoomControl : DeviceSetting

    data class ThirdPartyDevice(
        val deviceId: String,
        val deviceGroup: DeviceGroup,
    ) : DeviceSetting {
        class ThirdPartyDeviceCreator : Parcelable.Creator<ThirdPartyDevice> {
            override fun createFromParcel(parcel: Parcel): ThirdPartyDevice {
                // Same layout as HeatingDevice without the two optional enums: deviceId, then the
                // nested DeviceGroup.
                return ThirdPartyDevice(
                    parcel.readString()!!,
                    parcel.readParcelable<DeviceGroup>(ThirdPartyDevice::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<ThirdPartyDevice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ThirdPartyDevice> = ThirdPartyDeviceCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceId)
            parcel.writeParcelable(deviceGroup, flags)
        }
    }

    /**
     * The parcel holds only deviceId, read back by the creator below.
     */
    data class VehicleChargingStation(val deviceId: String) : DeviceSetting {
        class VehicleChargingStationCreator : Parcelable.Creator<VehicleChargingStation> {
            override fun createFromParcel(parcel: Parcel): VehicleChargingStation {
                return VehicleChargingStation(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VehicleChargingStation?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VehicleChargingStation> = VehicleChargingStationCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(deviceId)
        }
    }

    data class VentilationDevice(
        val deviceId: String,
        val deviceGroup: DeviceGroup,
        val productRole: DeviceRole?,
    ) : DeviceSetting {
        class VentilationDeviceCreator : Parcelable.Creator<VentilationDevice> {
            override fun createFromParcel(parcel: Parcel): VentilationDevice {
                return VentilationDevice(
                    parcel.readString()!!,
                    parcel.readParcelable<DeviceGroup>(VentilationDevice::class.java.classLoader)!!,
                    parcel.run {
                        // A 0 flag means productRole was null and nothing more was written for it.
                        if (readInt() == 0) {
                            null
                        } else {
                            DeviceRole.valueOf(readString()!!)
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<VentilationDevice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VentilationDevice> = VentilationDeviceCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(deviceId)
            parcel.writeParcelable(deviceGroup, flags)
            // Same presence scheme as HeatingDevice: a 0 alone for null, or a 1 followed by the
            // constant name.
            when (productRole) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeString(productRole.name)
                }
            }
        }
    }

    @Parcelize
    data object ViCareThermostat : DeviceSetting

    @Parcelize
    data object WaterSoftener : DeviceSetting

    data class ZigbeeDevice(
        val deviceGroups: List<DeviceGroup>,
    ) : DeviceSetting {
        class ZigbeeDeviceCreator : Parcelable.Creator<ZigbeeDevice> {
            override fun createFromParcel(parcel: Parcel): ZigbeeDevice {
                // Size first, then one parcelable per group, as written by writeToParcel
                val size = parcel.readInt()
                // Capacity is preset to the count. A negative count from a corrupt parcel makes
                // ArrayList throw IllegalArgumentException.
                val groups = ArrayList<DeviceGroup>(size)
                for (index in 0 until size) {
                    // Each group is read with ZigbeeDevice's class loader; a null entry fails the
                    // !!.
                    groups.add(parcel.readParcelable<DeviceGroup>(ZigbeeDevice::class.java.classLoader)!!)
                }
                return ZigbeeDevice(
                    deviceGroups = groups,
                )
            }

            override fun newArray(size: Int): Array<ZigbeeDevice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ZigbeeDevice> = ZigbeeDeviceCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // Example: two groups write 2, then group one, then group two. An empty list writes
            // only 0, and the creator's loop runs zero times.
            parcel.writeInt(deviceGroups.size)
            deviceGroups.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }
}
