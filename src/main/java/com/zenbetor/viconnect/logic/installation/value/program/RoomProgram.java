package com.zenbetor.viconnect.logic.installation.value.program;

/**
 * Programs of a room; RoomTemperatureLevel maps each one to its temperature level.
 */
public enum RoomProgram {
    Manual,
    Reduced,
    Normal,
    Comfort
}
