package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Heat up speed modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class HeatUpSpeedMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final List<HeatUpSpeedMode> allSpeeds;

    // Only normal is exposed as a constant. The other speeds exist only as entries of allSpeeds.
    public static final HeatUpSpeedMode normal = new HeatUpSpeedMode("normal");

    // *** Constructor *********************************************************

    public HeatUpSpeedMode(String mode) {
        super(mode);
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        // Sorted from slowest (first) to fastest (last).
        List<HeatUpSpeedMode> speeds = new ArrayList<>();
        // Position encodes speed: index 0 is verySlow, normal sits at index 3 and veryFast at 5. A
        // new speed must be inserted at its rank.
        speeds.add(new HeatUpSpeedMode("verySlow"));
        speeds.add(new HeatUpSpeedMode("slow"));
        speeds.add(new HeatUpSpeedMode("moderate"));
        speeds.add(normal);
        speeds.add(new HeatUpSpeedMode("fast"));
        speeds.add(new HeatUpSpeedMode("veryFast"));
        // Make this list immutable.
        allSpeeds = Collections.unmodifiableList(speeds);
    }
}
