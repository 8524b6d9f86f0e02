/*
 * A final Sensor subtype that only forwards its value, status and unit to the Sensor constructor,
 * unchanged.
 */
package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

public final class ReadingSensor extends Sensor {

	public static final int STABILITY;

	static {
		STABILITY = 0;
	}

	public ReadingSensor(Float value, Status status, Unit unit) {
		super(value, status, unit);
	}
}
