/*
 * Lists the room-control components a user can pick to pair. Each constant holds an icon, a title,
 * an optional description resource and the DeviceModel it commissions. fromDeviceModel maps a
 * DeviceModel back to its constant, and for every constant X, fromDeviceModel(X.deviceModel)
 * returns X. A parcel carries only the constant's name and is read back through valueOf, so
 * renaming a constant stops parcels that hold the old name from being read.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager.DeviceModel
import androidx.compose.runtime.Immutable
import com.zenbetor.vicare.util.branding.EmptyStringLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import unnamed.BrandedEntry

@Immutable
enum class AddComponentSrcType(
    @param:DrawableRes override val iconId: Int,
    @param:StringRes override val titleId: Int,
    @param:StringRes override val descriptionId: Int,
    val deviceModel: DeviceModel
) : ListItemType, BrandedEntry, Parcelable {
    /**
     * Thermostat, ClimateSensor and CO2Sensor pass 0 as descriptionId, so getSubtitle gives them
     * EmptyStringLocator.
     */
    Thermostat(
        AppResources.DrawableIds.thermostat,
        AppResources.StringIds.thermostat_title,
        0,
        DeviceModel.ViCareThermostat
    ),
    ClimateSensor(
        AppResources.DrawableIds.climate_sensor,
        AppResources.StringIds.climate_sensor_title,
        0,
        DeviceModel.ViCareClimateSensor
    ),
    CO2Sensor(
        AppResources.DrawableIds.co2_sensor,
        AppResources.StringIds.co2_sensor_title,
        0,
        DeviceModel.ViCareCO2Sensor
    ),
    /**
     * ViCareRepeater and UbisysRepeater share repeater_title, so in the list only their icon and
     * description row tell them apart.
     */
    ViCareRepeater(
        AppResources.DrawableIds.vicare_repeater,
        AppResources.StringIds.repeater_title,
        AppResources.StringIds.vicare_repeater_description,
        DeviceModel.ViCareRepeater
    ),
    UbisysRepeater(
        AppResources.DrawableIds.ubisys_repeater,
        AppResources.StringIds.repeater_title,
        AppResources.StringIds.ubisys_repeater_description,
        DeviceModel.UbisysRepeater
    ),
    /**
     * The wireless remote control and the floor thermostat (both paired like the thermostat,
     * SelectSmartControlDeviceFragment maps them back to their device models).
     */
    RemoteControl(
        R.drawable.ic_remote_control_vitotrol_300e,
        R.string.remote_control_title,
        0,
        DeviceModel.RemoteControl
    ),
    FloorThermostat(
        R.drawable.ic_src_commissioning_identify_floor_thermostat,
        R.string.floor_thermostat_title,
        0,
        DeviceModel.ViCareFloorThermostat
    );

    companion object {
        /**
         * The when has no else branch, so it must cover every DeviceModel value, and adding a
         * value to DeviceModel needs a new branch here.
         */
        fun fromDeviceModel(deviceModel: DeviceModel) =
            when (deviceModel) {
                DeviceModel.ViCareThermostat -> Thermostat
                DeviceModel.ViCareClimateSensor -> ClimateSensor
                DeviceModel.ViCareCO2Sensor -> CO2Sensor
                DeviceModel.ViCareRepeater -> ViCareRepeater
                DeviceModel.UbisysRepeater -> UbisysRepeater
                DeviceModel.RemoteControl -> RemoteControl
                DeviceModel.ViCareFloorThermostat -> FloorThermostat
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddComponentSrcType> {
            override fun createFromParcel(parcel: Parcel): AddComponentSrcType {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant.
                return AddComponentSrcType.valueOf(parcel.readString())
            }

            override fun newArray(size: Int): Array<AddComponentSrcType?> {
                // The array starts filled with nulls, which is why its element type is nullable.
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, and flags are ignored, so createFromParcel must read back
        // exactly one string.
        out.writeString(name)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The title as a locator of titleId, as AddComponentListItem shows it.
     */
    override fun getTitle(): StringLocator = StringResourceLocator(titleId)

    /**
     * The constants without a description pass 0 for descriptionId; they give EmptyStringLocator,
     * which AddComponentListItem takes as "no description row".
     */
    override fun getSubtitle(): StringLocator =
        if (descriptionId == 0) EmptyStringLocator else StringResourceLocator(descriptionId)

    /**
     * The icon comes straight from iconId, with no branding lookup.
     */
    override fun getIconResId(): Int = iconId
}
