package com.zenbetor.viconnect.logic.installation.model;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;

/**
 * The Zigbee part of an installation model (InstallationModel.getZigbeeModel). Its callers also list and find its devices and add node listeners; those members wait for the Zigbee device type.
 */
public interface ZigbeeModel {

    /**
     * The kinds of Zigbee device the coordinator can pair (EvZigbeeCoordinatorFeature maps its
     * addDevice "type" values onto these).
     */
    enum ZigbeeType {
        ClimateSensor,
        CO2Sensor,
        Repeater,
        Thermostat,
        RemoteControl,
        HeatingActuator,
        Zigbee3HeatingActuator,
        FloorThermostat,
        Boiler,
        HeatPump
    }

    /**
     * Steps of pairing a device through the coordinator, in the order they are reported.
     */
    enum LearningStatus {
        Searching,
        Learning,
        Connecting,
        Success
    }

    /**
     * The pairing status of the device with this id; Disabled when the coordinator knows none.
     */
    ZigbeeStatus getStatus(String deviceId);

    /**
     * Whether the coordinator feature accepts a network command in this status.
     */
    boolean hasNetworkCommandStatus(CommandStatus status);
}
