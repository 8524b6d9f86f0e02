/*
 * Defines the air quality levels as tagged technical values and gathers the seven built-in ones,
 * including the "--" placeholder, in a read-only set built once when the class loads.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.airquality;

import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AirQualityLevel extends BasicTechnicalValue {

    //region Constants
    public static final Set<AirQualityLevel> LEVELS;
    //endregion Constants

    static {
        final Set<AirQualityLevel> set = new HashSet<AirQualityLevel>();
        set.add(new AirQualityLevel("good"));
        set.add(new AirQualityLevel("fair"));
        set.add(new AirQualityLevel("moderate"));
        set.add(new AirQualityLevel("poor"));
        set.add(new AirQualityLevel("veryPoor"));
        set.add(new AirQualityLevel("extremelyPoor"));
        set.add(new AirQualityLevel("--"));
        // LEVELS is a read-only view, so callers cannot add or remove levels; the public
        // constructor can still create levels that are not in it.
        LEVELS = Collections.unmodifiableSet(set);
    }

    public AirQualityLevel(String tag) {
        super(tag);
    }
}
