/*
 * Immutable sensor reading with an optional value and unit plus a connection status; Lombok's
 * @Data generates the getters, equals, hashCode and toString.
 */
package com.zenbetor.viconnect.logic.installation.value.sensor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.Unit;

import lombok.Data;

@Data
public class Sensor {
    public enum Status {
        Connected,
        Disconnected,
        Error
    }

    public final static Sensor DISCONNECTED = new Sensor(null, Status.Disconnected);

    /**
     * The same shared missing-reading instance under the name the sensor copies check by identity.
     */
    public final static Sensor EMPTY = DISCONNECTED;

    @Nullable
    private final Float value;

    @NonNull
    private final Status status;

    @Nullable
    private final Unit unit;

    public Sensor(@Nullable Float value, @NonNull Status status) {
        // Leaves the unit null.
        this(value, status, null);
    }

    public Sensor(@Nullable Float value, @NonNull Status status, @Nullable Unit unit) {
        this.value = value;
        this.status = status;
        this.unit = unit;
    }
}
