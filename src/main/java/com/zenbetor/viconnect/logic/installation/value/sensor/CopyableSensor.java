package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Objects;

import kotlin.jvm.JvmStatic;

public final class CopyableSensor extends Sensor {

	/**
	 * STABILITY is assigned in a static block, so it is not a compile-time constant.
	 */
	public static final int STABILITY;

	static {
		STABILITY = 0;
	}

	public CopyableSensor(Float value, Status status, Unit unit) {
		super(value, status, unit);
	}

	/**
	 * Копирует значение и статус датчика без единицы измерения; для пустого датчика возвращает {@code null}.
	 **/
	public static final class CopyFactory {

		@JvmStatic
		public static CopyableSensor copyOf(Sensor sensor) {
			// EMPTY is checked by identity. A null value is copied as is, but a null status throws
			// NullPointerException.
			if ((sensor == null) || (sensor == Sensor.EMPTY)) {
				return null;
			}
			//noinspection DataFlowIssue
			return new CopyableSensor(sensor.getValue(), Objects.requireNonNull(sensor.getStatus()), null);
		}
	}
}
