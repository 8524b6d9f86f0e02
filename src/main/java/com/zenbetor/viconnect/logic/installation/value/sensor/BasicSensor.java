/*
 * A final Sensor subtype that hands value, status and unit unchanged to the Sensor constructor.
 */
package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

public final class BasicSensor extends Sensor {

	public static final int STABILITY;

	static {
		STABILITY = 0;
	}

	public BasicSensor(Float value, Status status, Unit unit) {
		super(value, status, unit);
	}
}
