/*
 * Two unit systems, each mapping to one height, liquid volume, speed and temperature unit. Every
 * method tests for Metric, so Imperial gets the other branch each time.
 */
package com.zenbetor.viconnect.logic.measurement;

import androidx.annotation.NonNull;

public enum MeasurementSystem {
    Metric,
    Imperial;

    @NonNull
    public HeightUnit toHeightUnit() {
        return this == Metric ? HeightUnit.Millimeters : HeightUnit.Inches;
    }

    @NonNull
    public LiquidVolumeUnit toLiquidVolumeUnit() {
        return this == Metric ? LiquidVolumeUnit.Litre : LiquidVolumeUnit.Gallon;
    }

    @NonNull
    public SpeedUnit toSpeedUnit() {
        return this == Metric ? SpeedUnit.KilometersPerHour : SpeedUnit.MilesPerHour;
    }

    @NonNull
    public TemperatureUnit toTemperatureUnit() {
        return this == Metric ? TemperatureUnit.Celsius : TemperatureUnit.Fahrenheit;
    }
}
