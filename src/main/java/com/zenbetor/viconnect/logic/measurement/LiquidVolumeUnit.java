/*
 * Three volume units; MeasurementSystem.toLiquidVolumeUnit yields only Litre or Gallon, never
 * CubicMeter.
 */
package com.zenbetor.viconnect.logic.measurement;

public enum LiquidVolumeUnit {
    Litre,
    Gallon,
    CubicMeter,
}
