package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

/**
 * The temperature reading of a heating circuit's room (HeatingCircuitFeature.getTemperatureSensor);
 * the room and heating circuit details screens and the weather header show its value.
 */
public final class TemperatureSensor extends Sensor {

    public TemperatureSensor(Float value, Status status, Unit unit) {
        super(value, status, unit);
    }
}
