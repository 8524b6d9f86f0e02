/*
 * A final Sensor subtype holding a value, status and unit. Its nested CopyFactory.copyOf builds a
 * new StatusSensor from any Sensor and keeps all three fields, including the unit.
 */
package com.zenbetor.viconnect.logic.installation.value.sensor;

import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Objects;

import kotlin.jvm.JvmStatic;

public final class StatusSensor extends Sensor {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public StatusSensor(Float value, Status status, Unit unit) {
        super(value, status, unit);
    }

    /**
     * Копирует значение, статус и единицу измерения датчика; для пустого датчика возвращает {@code null}.
     */
    public static final class CopyFactory {

        @JvmStatic
        public static StatusSensor copyOf(Sensor sensor) {
            // EMPTY is matched by reference, so another instance that merely looks empty is still
            // copied. A null status makes requireNonNull throw NullPointerException.
            if ((sensor == null) || (sensor == Sensor.EMPTY)) {
                return null;
            }
            //noinspection DataFlowIssue
            return new StatusSensor(sensor.getValue(), Objects.requireNonNull(sensor.getStatus()), sensor.getUnit());
        }
    }
}
