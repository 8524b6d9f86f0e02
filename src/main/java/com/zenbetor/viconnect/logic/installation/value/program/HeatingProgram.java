package com.zenbetor.viconnect.logic.installation.value.program;

/**
 * Programs of a heating circuit; HeatingTemperatureLevel maps each one to its temperature levels.
 */
public enum HeatingProgram {
    Manual,
    Reduced,
    ReducedLong,
    ReducedShort,
    Eco,
    Normal,
    Comfort
}
