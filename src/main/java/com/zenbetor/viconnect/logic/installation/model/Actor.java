package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

/**
 * An actor (a device) associated with a room (RoomModel.getActors, getDevices, getDevicesByGroup).
 * The room settings screen lists them with their connection and maintenance state.
 */
public interface Actor {

    /**
     * The device the actor stands for.
     */
    @NonNull
    Device getDevice();

    /**
     * The actor's label, the device id the installation knows it by.
     */
    @NonNull
    String getLabel();

    boolean isConnected();

    /**
     * Whether the device asks for maintenance (a notice is shown once while it does).
     */
    boolean needsMaintenance();
}
