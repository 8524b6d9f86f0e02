package com.zenbetor.viconnect.logic.installation.value;

/**
 * A temperature level of type L with the target temperature to set for it (RoomModel.setTemperatureLevels).
 * No caller reads a member of it yet.
 */
public interface LevelValue<L> {
}
