/*
 * A final Sensor subtype whose constructor passes value, status and unit straight to Sensor,
 * adding no behaviour of its own.
 */
package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

public final class MeasuredSensor extends Sensor {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public MeasuredSensor(Float value, Status status, Unit unit) {
        super(value, status, unit);
    }
}
