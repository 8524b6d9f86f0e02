package com.zenbetor.viconnect.logic.installation.value;

/**
 * What the photovoltaic immersion heater is doing.
 */
public enum PvHeaterPowerConsumptionStatus {
    Active,
    Standby,
    Error
}
