package com.zenbetor.viconnect.logic.installation.model;

/**
 * The heating configuration of a room (RoomModel.getHeatingConfig). No caller reads a member of it yet.
 */
public interface HeatingConfig {
}
