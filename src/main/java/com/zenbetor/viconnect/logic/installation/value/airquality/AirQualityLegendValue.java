/*
 * Holds one legend entry as an immutable value: the constructor stores the level and both bounds
 * as given, the accessors return them, and equality, hashing and the text form all use those same
 * three fields.
 */
package com.zenbetor.viconnect.logic.installation.value.airquality;

import java.io.Serializable;
import java.util.Objects;

/**
 * One entry of the air-quality index legend the backend sends: a level and the index interval it
 * covers, both bounds inclusive.
 */
public final class AirQualityLegendValue implements Serializable {

    /**
     * The index levels, best first.
     */
    public enum Level {
        Good,
        Fair,
        Moderate,
        Poor,
        VeryPoor,
        ExtremelyPoor
    }

    private final Level level;

    private final int lowerBound;

    private final int upperBound;

    /**
     * Nothing here checks that lowerBound is at most upperBound, or that level is non-null.
     */
    public AirQualityLegendValue(Level level, int lowerBound, int upperBound) {
        this.level = level;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Level level() {
        return level;
    }

    public int lowerBound() {
        return lowerBound;
    }

    public int upperBound() {
        return upperBound;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirQualityLegendValue)) {
            return false;
        }
        AirQualityLegendValue that = (AirQualityLegendValue) other;
        // Enum levels compare by identity, so Good 0–20 and Good 0–25 are unequal because their
        // upper bounds differ.
        return level == that.level && lowerBound == that.lowerBound && upperBound == that.upperBound;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal entries hash alike; Objects.hash
        // also accepts a null level.
        return Objects.hash(level, lowerBound, upperBound);
    }

    @Override
    public String toString() {
        return "AirQualityLegendValue(level=" + level + ", lowerBound=" + lowerBound + ", upperBound=" + upperBound + ")";
    }
}
