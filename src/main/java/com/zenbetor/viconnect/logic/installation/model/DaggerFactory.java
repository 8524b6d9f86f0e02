package com.zenbetor.viconnect.logic.installation.model;

/**
 * A model part that callers subscribe to (PhotovoltaicModel, EnergyStorageModel). The subscribe member is not written yet: its callers are another generation of the cockpit screen.
 */
public interface DaggerFactory {
}
