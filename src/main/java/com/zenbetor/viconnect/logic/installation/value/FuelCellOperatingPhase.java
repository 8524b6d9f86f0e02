package com.zenbetor.viconnect.logic.installation.value;

/**
 * The operating phases of the fuel cell.
 */
public enum FuelCellOperatingPhase {
    Standby,
    Startup,
    Generation,
    Stop,
    Maintenance,
    Unknown
}
