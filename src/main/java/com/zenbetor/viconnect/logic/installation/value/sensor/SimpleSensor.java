/*
 * A final Sensor subtype that forwards value, status and unit to Sensor unchanged.
 */
package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

public final class SimpleSensor extends Sensor {

	public SimpleSensor(Float value, Sensor.Status status, Unit unit) {
		super(value, status, unit);
	}
}
