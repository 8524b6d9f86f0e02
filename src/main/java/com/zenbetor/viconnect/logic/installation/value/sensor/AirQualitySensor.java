package com.zenbetor.viconnect.logic.installation.value.sensor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.Unit;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * An air quality reading: the index (AQI) as the sensor value, plus the level the device rates it
 * as. Either may be null.
 */
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class AirQualitySensor extends Sensor {

    public enum AirQualityLevel {
        Good,
        Fair,
        Moderate,
        Poor,
        VeryPoor,
        ExtremelyPoor,
        Unknown
    }

    @Nullable
    private final AirQualityLevel level;

    @Nullable
    private final Float aqi;

    public AirQualitySensor(@Nullable Float aqi, @NonNull Status status, @Nullable Unit unit, @Nullable AirQualityLevel level) {
        super(aqi, status, unit);
        this.aqi = aqi;
        this.level = level;
    }
}
