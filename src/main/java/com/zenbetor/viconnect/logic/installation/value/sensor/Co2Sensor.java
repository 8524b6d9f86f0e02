package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

/**
 * The CO2 concentration reading of a room (RoomDetailsFragment.setCo2Sensor); the room details
 * screen shows it unless its status is Disconnected. Nothing in this tree produces it yet.
 */
public final class Co2Sensor extends Sensor {

    public Co2Sensor(Float value, Status status, Unit unit) {
        super(value, status, unit);
    }
}
