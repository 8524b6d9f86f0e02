package com.zenbetor.viconnect.logic.installation.model;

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
        Thermostat
    }
}
