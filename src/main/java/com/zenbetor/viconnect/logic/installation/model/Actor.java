package com.zenbetor.viconnect.logic.installation.model;

/**
 * An actor (a device) associated with a room (RoomModel.getActors, getDevices, getDevicesByGroup). No caller reads a member of it yet.
 */
public interface Actor {
}
