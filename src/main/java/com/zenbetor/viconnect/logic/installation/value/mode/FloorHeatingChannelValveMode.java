/*
 * Defines the normally closed and normally opened valve modes. fromName maps a name string back to
 * one of them by matching it case-insensitively against allModes.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Set;

/**
 * FHT channel valve operation modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class FloorHeatingChannelValveMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final FloorHeatingChannelValveMode normallyClosed = new FloorHeatingChannelValveMode("normallyClosed");
    public static final FloorHeatingChannelValveMode normallyOpened = new FloorHeatingChannelValveMode("normallyOpened");

    public static final Set<FloorHeatingChannelValveMode> allModes =
            Set.of(normallyClosed, normallyOpened);

    // *** Constructor *********************************************************

    public FloorHeatingChannelValveMode(String mode) {
        super(mode);
    }

    // *** Static Methods ******************************************************

    /**
     * Create a new operating mode from string name.
     *
     * @param name Name.
     * @return Operating mode.
     */
    public static FloorHeatingChannelValveMode fromName(final String name) {
        // Example: "NORMALLYOPENED" returns the normallyOpened constant, while "foo" matches
        // nothing and yields a new instance with mode "foo", which is not in allModes and not
        // identical to any constant. A null name also matches nothing, since equalsIgnoreCase
        // returns false for null.
        return allModes.stream()
                .filter(value -> value.getMode().equalsIgnoreCase(name))
                .findFirst()
                .orElseGet(() -> new FloorHeatingChannelValveMode(name));
    }
}
