/*
 * Maps device role strings from JSON onto constants for Jackson. Most strings start with type:,
 * and one starts with capability:. Some carry a semicolon-separated qualifier that must match
 * exactly, for example type:photovoltaic;SolarLog.
 */
package com.zenbetor.platform.api.everest.protocol.gateway;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

public enum EverestGatewayDeviceRole {
    @JsonProperty("type:heatpump")
    HeatPump,
    @JsonProperty("type:boiler")
    GasBoiler,
    /**
     * type:renewable maps to Boiler, while type:boiler maps to GasBoiler, so match on the JSON
     * string and not the Java name.
     */
    @JsonProperty("type:renewable")
    Boiler,
    @JsonProperty("type:fuelcell")
    FuelCell,
    @JsonProperty("type:ess")
    Battery,
    @JsonProperty("type:ventilation")
    Ventilation,
    @JsonProperty("type:actuator")
    Actuator,
    @JsonProperty("type:sensor")
    Sensor,
    @JsonProperty("type:virtual")
    Virtual,
    @JsonProperty("type:roomControl")
    SingleRoomControl,
    @JsonProperty("type:smartRoomDevice")
    SmartRoomDevice,
    @JsonProperty("type:gateway")
    Gateway,
    @JsonProperty("type:water;softener")
    WaterSoftener,
    @JsonProperty("capability:zigbeeCoordinator")
    ZigbeeCoordinator,
    @JsonProperty("type:E3")
    E3,
    @JsonProperty("type:photovoltaic;SolarLog")
    SolarLog,
    @JsonProperty("type:accessory;solarLogGateway")
    SolarLogGateway,
    /**
     * Receives any unlisted string only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    Unknown
}
