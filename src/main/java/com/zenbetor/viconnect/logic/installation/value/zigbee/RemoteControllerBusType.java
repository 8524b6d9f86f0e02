package com.zenbetor.viconnect.logic.installation.value.zigbee;

/**
 * How a remote controller is connected.
 */
public enum RemoteControllerBusType {
    PlusBus,
    Zigbee,
    PlusBusZigbee,
    Unknown
}
