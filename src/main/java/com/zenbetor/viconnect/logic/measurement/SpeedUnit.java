/*
 * Two speed units; MeasurementSystem maps Metric to KilometersPerHour and Imperial to
 * MilesPerHour.
 */
package com.zenbetor.viconnect.logic.measurement;

public enum SpeedUnit {
    KilometersPerHour,
    MilesPerHour
}
