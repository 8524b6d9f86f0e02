package com.zenbetor.viconnect.logic.installation.value;

/**
 * The energy measurement of a photovoltaic system or an energy storage (PhotovoltaicModel,
 * EnergyStorageModel.getMeasurement). No caller reads a member of it yet.
 */
public interface EnergyMeasurement {
}
