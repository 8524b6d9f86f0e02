package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Display orientation modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class DisplayOrientationMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final List<DisplayOrientationMode> allModes;

    public static final DisplayOrientationMode normal = new DisplayOrientationMode("normal");
    public static final DisplayOrientationMode reverted = new DisplayOrientationMode("reverted");

    // *** Constructor *********************************************************

    public DisplayOrientationMode(String mode) {
        // Instances created through this constructor, including those from fromName, are not part
        // of allModes.
        super(mode);
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        List<DisplayOrientationMode> modes = new ArrayList<>();
        modes.add(normal);
        modes.add(reverted);
        // Make this list immutable.
        allModes = Collections.unmodifiableList(modes);
    }

    /**
     * Create a new operating mode from string name.
     *
     * @param name Name.
     * @return Operating mode.
     */
    public static OperatingMode fromName(final String name) {
        // Matching ignores case, so "Normal" yields the normal constant. An unmatched name gives a
        // new mode outside allModes on every call. A null name also does, because equalsIgnoreCase
        // returns false for null.
        return allModes.stream()
                .filter(value -> value.getMode().equalsIgnoreCase(name))
                .findFirst()
                .orElseGet(() -> new DisplayOrientationMode(name));
    }
}
