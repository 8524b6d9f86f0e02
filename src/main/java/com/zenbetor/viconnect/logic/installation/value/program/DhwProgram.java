package com.zenbetor.viconnect.logic.installation.value.program;

/**
 * Programs of the domestic hot water (DhwModel.getProgram); the DHW tile and the DHW details
 * screen pick their icon and state by it.
 */
public enum DhwProgram {
    Comfort,
    Efficiency,
    Holiday,
    Standby,
    Off
}
