/*
 * Maps the backend's device-type strings onto a fixed set of types, matching without regard to
 * case and falling back to Unknown for anything unrecognised.
 */
package com.zenbetor.viconnect.logic.installation.value.device;

import androidx.annotation.NonNull;


public enum DeviceType {
    Heating,

    ElectricityStorage,

    Ventilation,

    RoomControl,

    Vitoconnect,

    Zigbee,

    Hems,

    Unknown,

    ThirdPartyPhotovoltaic,

    WaterSoftener,

    TCU,

    VehicleChargingStation,

    SolarLogGateway;

    @NonNull
    public static DeviceType fromString(@NonNull String type) {
        // Lowercasing with Locale.ROOT makes "ZigBee" and "ZIGBEE" both map to Zigbee, whatever
        // the device locale.
        switch (type.toLowerCase(java.util.Locale.ROOT)) {
            case "heating":
                return Heating;

            case "electricitystorage":
                return ElectricityStorage;

            case "ventilation":
                return Ventilation;

            case "roomcontrol":
                return RoomControl;

            case "vitoconnect":
                return Vitoconnect;

            case "zigbee":
                return Zigbee;

            case "hems":
                return Hems;

            // Two spellings share ThirdPartyPhotovoltaic, and DeviceGroup then splits that type by
            // role into Photovoltaic or ThirdPartyPvInverter.
            case "3rdpartypv":
            case "solarlogphotovoltaic":
                return ThirdPartyPhotovoltaic;

            case "watersoftener":
                return WaterSoftener;

            case "tcu":
                return TCU;

            case "vehiclechargingstation":
                return VehicleChargingStation;

            case "solarloggateway":
                return SolarLogGateway;

            // Unknown, like TCU, matches no rule in DeviceGroup.fromRolesAndType, so such a device
            // always ends up in DeviceGroup.Unknown.
            default:
                return Unknown;
        }
    }
}
