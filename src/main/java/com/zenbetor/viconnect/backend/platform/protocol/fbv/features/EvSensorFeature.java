/*
 * Turns a sensor feature's JSON "properties" object into one Sensor, built from an optional
 * numeric reading with a unit and an optional status. The constructor pulls out the reading first
 * and passes it to toSensorStatus, so the status also reflects whether a reading exists. When
 * "properties" is absent, the shared Sensor.DISCONNECTED value is used instead of building a new
 * Sensor.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import unnamed.PropertyValue;
import unnamed.EvNumberUnitType;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import unnamed.SensorSource;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class EvSensorFeature extends BaseFeature implements SensorSource {
    /**
     * Maps the JSON status strings to constants, with "notConnected" binding to Disconnected.
     */
    public enum Status {
        @JsonProperty("connected") Connected,
        @JsonProperty("notConnected") Disconnected,
        @JsonProperty("error") Error
    }

    private static class SensorProperties {
        @JsonCreator
        public SensorProperties(@JsonProperty(value = "value") @androidx.annotation.Nullable EvNumberUnitType value,
                         @JsonProperty(value = "status") @androidx.annotation.Nullable PropertyValue<Status> status) {
            this.value = value;
            this.status = status;
        }

        @androidx.annotation.Nullable
        EvNumberUnitType value;
        @androidx.annotation.Nullable PropertyValue<Status> status;
    }

    /**
     * Combines the reported status with the reading: a null status gives Disconnected whatever the
     * value, a status of "error" reaches Error through the default branch, and a status of
     * "connected" with value 21.5 gives Connected.
     */
    @androidx.annotation.NonNull
    public static Sensor.Status toSensorStatus(@androidx.annotation.Nullable PropertyValue<EvSensorFeature.Status> status, @androidx.annotation.Nullable Float value)
    {
        if (status == null) {
            return Sensor.Status.Disconnected;
        } else {
            // The wrapped status must not be null, because switching on a null enum throws
            // NullPointerException.
            switch (status.getValue()) {
                case Connected:
                    // a connected sensor without a reading counts as disconnected
                    return value == null ? Sensor.Status.Disconnected : Sensor.Status.Connected;
                case Disconnected:
                    return Sensor.Status.Disconnected;
                default:
                    return Sensor.Status.Error;
            }
        }
    }

    /**
     * Never null, since both constructor branches assign it, and it is exposed through a Lombok
     * getter that implements SensorSource.
     */
    @Getter(onMethod_=@Override) @androidx.annotation.NonNull private final Sensor sensor;

    @JsonCreator
    public EvSensorFeature(@JsonProperty(value = "properties") @androidx.annotation.Nullable SensorProperties properties) {
        if (properties != null) {
            // The reading is extracted once and reused for the Sensor value and the status check,
            // so both see the same value; the unit model is read only when a value object exists.
            @androidx.annotation.Nullable final Float sensorValue = properties.value != null ? properties.value.getValue() : null;
            sensor = new Sensor(
                    sensorValue,
                    toSensorStatus(properties.status, sensorValue),
                    properties.value != null ? properties.value.getUnit().getModel() : null);
        } else {
            sensor = Sensor.DISCONNECTED;
        }
    }
}
