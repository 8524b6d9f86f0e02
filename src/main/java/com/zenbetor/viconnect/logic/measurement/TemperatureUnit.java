/*
 * Two temperature units; toMeasurementSystem inverts MeasurementSystem.toTemperatureUnit, so
 * Celsius goes to Metric and back to Celsius.
 */
package com.zenbetor.viconnect.logic.measurement;

import androidx.annotation.NonNull;

public enum TemperatureUnit {
    Celsius,
    Fahrenheit;

    @NonNull
    public MeasurementSystem toMeasurementSystem() {
        return this == Celsius ? MeasurementSystem.Metric : MeasurementSystem.Imperial;
    }

}
