package com.zenbetor.viconnect.logic.measurement.liquid;

/**
 * The time base of a liquid flow: per hour or per minute.
 */
public enum LiquidTimeUnit {
    Hour,
    Minute,
}
