package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Objects;

import kotlin.jvm.JvmStatic;

public final class ScaledSensor extends Sensor {

	/**
	 * STABILITY is set in a static block, so other classes do not inline the 0.
	 */
	public static final int STABILITY;

	static {
		STABILITY = 0;
	}

	public ScaledSensor(Float value, Status status, Unit unit) {
		super(value, status, unit);
	}

	/**
	 * Умножает значение на {@code 0.1}, если единица измерения не задана или равна {@code Decibar}.
	 * Единица измерения не копируется; без значения возвращается {@code null}.
	 */
	public static final class ScalingFactory {

		@JvmStatic
		public static ScaledSensor scaledCopyOf(Sensor sensor) {
			// A null value returns null even for a non-empty sensor, so the multiplication below
			// never unboxes null.
			Float value = (sensor != null) ? sensor.getValue() : null;
			if ((sensor == null) || (sensor == Sensor.EMPTY) || (value == null)) {
				return null;
			}
			// Any other unit keeps the value unchanged. For example, 215.0 with no unit or with
			// Decibar becomes 21.5.
			boolean isTemperature = (sensor.getUnit() == null) || (sensor.getUnit() == Unit.Decibar);
			Sensor.Status status = sensor.getStatus();
			//noinspection DataFlowIssue
			return new ScaledSensor(isTemperature ? value * 0.1F : value, Objects.requireNonNull(status), null);
		}
	}
}
