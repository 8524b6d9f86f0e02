package com.zenbetor.viconnect.logic.installation.model;

/**
 * The timer of a room (RoomModel.getTimer). No caller reads a member of it yet.
 */
public interface RoomTimer {
}
