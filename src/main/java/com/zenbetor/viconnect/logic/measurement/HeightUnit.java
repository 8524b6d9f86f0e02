/*
 * Two height units; MeasurementSystem maps Metric to Millimeters and Imperial to Inches.
 */
package com.zenbetor.viconnect.logic.measurement;

public enum HeightUnit {
    Millimeters,
    Inches
}
