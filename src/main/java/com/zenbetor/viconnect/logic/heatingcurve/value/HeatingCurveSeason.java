package com.zenbetor.viconnect.logic.heatingcurve.value;

/**
 * The season a heating curve applies to. Only these two values exist.
 */
public enum HeatingCurveSeason {
    Intermediate,   // represents an intermediate season
    Heating,        // represents a heating season
}
