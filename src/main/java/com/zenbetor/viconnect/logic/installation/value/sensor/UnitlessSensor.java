/*
 * A final Sensor subtype whose static withoutUnit builds a copy of another sensor's value and
 * status with the unit set to null.
 */
package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Objects;

import kotlin.jvm.JvmStatic;

public final class UnitlessSensor extends Sensor {

	public UnitlessSensor(Float value, Sensor.Status status, Unit unit) {
		super(value, status, unit);
	}

	@JvmStatic
	public static final UnitlessSensor withoutUnit(Sensor sensor) {
		// Null and the shared Sensor.EMPTY reference give null; any other sensor with a null
		// status throws NullPointerException.
		if ((sensor == null) || (sensor == Sensor.EMPTY)) {
			return null;
		}
		//noinspection DataFlowIssue
		return new UnitlessSensor(sensor.getValue(), Objects.requireNonNull(sensor.getStatus()), null);
	}
}
