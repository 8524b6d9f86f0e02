package com.zenbetor.viconnect.logic.installation.model;

/**
 * How a room controller device gets its heating circuit: through the device's own heating-circuit
 * feature, through a room channel, or through the room's actors. HeatingCircuitFeature switches
 * on the ordinal, so the order of the constants matters.
 */
public enum HeatingCircuitAssignmentType {
    DeviceHeatingCircuit,
    RoomChannel,
    RoomActor
}
