package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

/**
 * The humidity reading of a heating circuit's room (HeatingCircuitFeature.getHumiditySensor);
 * the details screens show it unless its status is Disconnected.
 */
public final class HumiditySensor extends Sensor {

    public HumiditySensor(Float value, Status status, Unit unit) {
        super(value, status, unit);
    }
}
