/*
 * Sorts a device into a display group from its role set and its type, and lets a group travel
 * through Android Parcels. fromRolesAndType tests role/type pairs in a fixed order and falls back
 * to Unknown. Several constants, such as AirPurifier and TIMA, are never returned by it. A group
 * goes into a parcel as its ordinal and comes back out by indexing values(), so both sides depend
 * on the declaration order below.
 */
package com.zenbetor.viconnect.logic.installation.value.device;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Set;

public enum DeviceGroup implements Parcelable {
    FuelCell,

    HeatPump,

    GasBoiler,

    Photovoltaic,

    Ventilation,

    WaterSoftener,

    Thermostat,

    ClimateSensor,

    Repeater,

    FhtMain,

    FhtChannel,

    RemoteController,

    Unknown,

    Hems,

    SRC,

    HeatBox,

    FuelBoiler,

    BatteryPhotovoltaic,

    CO2Sensor,

    VehicleChargingStation,

    ThirdPartyPvInverter,

    SolarLogGateway,

    AirPurifier,

    HeatPumpIndoorUnit,

    HeatPumpOutdoorUnit,

    VitochargeMonovalentCascade,

    ThirdPartySolarLogHeater,

    DryContactHeatPump,

    DryContactGenericConsumer,

    AirConditioning,

    TelemetryControlUnit,

    EeBus,

    TIMA;

    // The first matching role/type combination decides the group.
    @NonNull
    public static DeviceGroup fromRolesAndType(@NonNull Set<DeviceRole> roles, @NonNull DeviceType type) {
        // The virtual checks come first, so a virtual device of type Hems or RoomControl becomes
        // Hems or SRC whatever other roles it also holds.
        if (roles.contains(DeviceRole.VIRTUAL) && type.equals(DeviceType.Hems)) {
            return DeviceGroup.Hems;
        }

        if (roles.contains(DeviceRole.VIRTUAL) && type.equals(DeviceType.RoomControl)) {
            return DeviceGroup.SRC;
        }

        if (roles.contains(DeviceRole.GATEWAY) && type.equals(DeviceType.Vitoconnect)) {
            return DeviceGroup.HeatBox;
        }

        // Among Heating devices, this order decides precedence: a set holding both FUEL_CELL and
        // HEAT_PUMP yields FuelCell, HEAT_PUMP beats GAS_BOILER, and GAS_BOILER beats BOILER.
        if (roles.contains(DeviceRole.FUEL_CELL) && type.equals(DeviceType.Heating)) {
            return DeviceGroup.FuelCell;
        }

        if (roles.contains(DeviceRole.HEAT_PUMP) && type.equals(DeviceType.Heating)) {
            return DeviceGroup.HeatPump;
        }

        if (roles.contains(DeviceRole.GAS_BOILER) && type.equals(DeviceType.Heating)) {
            return DeviceGroup.GasBoiler;
        }

        if (roles.contains(DeviceRole.BOILER) && type.equals(DeviceType.Heating)) {
            return DeviceGroup.FuelBoiler;
        }

        if (roles.contains(DeviceRole.BATTERY) && type.equals(DeviceType.ElectricityStorage)) {
            return DeviceGroup.BatteryPhotovoltaic;
        }

        // For ThirdPartyPhotovoltaic, PHOTOVOLTAIC is tested before SOLAR_LOG, so a set holding
        // both yields Photovoltaic, never ThirdPartyPvInverter.
        if (roles.contains(DeviceRole.PHOTOVOLTAIC) && type.equals(DeviceType.ThirdPartyPhotovoltaic)) {
            return DeviceGroup.Photovoltaic;
        }

        if (roles.contains(DeviceRole.VENTILATION) && type.equals(DeviceType.Ventilation)) {
            return DeviceGroup.Ventilation;
        }

        if (roles.contains(DeviceRole.WATER_SOFTENER) && type.equals(DeviceType.WaterSoftener)) {
            return DeviceGroup.WaterSoftener;
        }

        // Both roles are required. A Zigbee device with only RADIATOR falls through to the
        // single-role checks below and, if none of them matches, to Unknown.
        if (roles.containsAll(Arrays.asList(DeviceRole.RADIATOR, DeviceRole.ACTUATOR)) && type.equals(DeviceType.Zigbee)) {
            return DeviceGroup.Thermostat;
        }

        if (roles.contains(DeviceRole.CLIMATE_SENSOR) && type.equals(DeviceType.Zigbee)) {
            return DeviceGroup.ClimateSensor;
        }

        if (roles.contains(DeviceRole.REPEATER) && type.equals(DeviceType.Zigbee)) {
            return DeviceGroup.Repeater;
        }

        if (roles.contains(DeviceRole.FHT_MAIN) && type.equals(DeviceType.Zigbee)) {
            return DeviceGroup.FhtMain;
        }

        if (roles.contains(DeviceRole.FHT_CHANNEL) && type.equals(DeviceType.Zigbee)) {
            return DeviceGroup.FhtChannel;
        }

        if (roles.contains(DeviceRole.REMOTE_CONTROLLER) && type.equals(DeviceType.Zigbee)) {
            return DeviceGroup.RemoteController;
        }

        if (roles.contains(DeviceRole.CO2_SENSOR) && type.equals(DeviceType.Zigbee)) {
            return DeviceGroup.CO2Sensor;
        }

        if (roles.contains(DeviceRole.E3) && type.equals(DeviceType.VehicleChargingStation)) {
            return DeviceGroup.VehicleChargingStation;
        }

        if (roles.contains(DeviceRole.SOLAR_LOG) && type.equals(DeviceType.ThirdPartyPhotovoltaic)) {
            return DeviceGroup.ThirdPartyPvInverter;
        }

        if (roles.contains(DeviceRole.SOLAR_LOG_GATEWAY) && type.equals(DeviceType.SolarLogGateway)) {
            return DeviceGroup.SolarLogGateway;
        }

        // Reached for any pair that matches no rule, for example any role set with type TCU or
        // Unknown (no branch tests those types), or an empty role set.
        return DeviceGroup.Unknown;
    }

    @Override
    public int describeContents() {
        // Only an int is written, with no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Inserting or reordering constants changes the number a group is written as, so a parcel
        // written under one ordering would read back as a different group under another.
        dest.writeInt(ordinal());
    }

    public static final Creator<DeviceGroup> CREATOR = new Creator<DeviceGroup>() {
        @Override
        public DeviceGroup createFromParcel(Parcel in) {
            // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException here.
            return DeviceGroup.values()[in.readInt()];
        }

        @Override
        public DeviceGroup[] newArray(int size) {
            return new DeviceGroup[size];
        }
    };
}
