/*
 * Defines heating, cooling and standby as shared operating mode instances and gathers them in the
 * immutable allModes set.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Set;

/**
 * FHT operating modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class FhtOperatingMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final FhtOperatingMode heating = new FhtOperatingMode("heating");
    public static final FhtOperatingMode cooling = new FhtOperatingMode("cooling");
    public static final FhtOperatingMode standby = new FhtOperatingMode("standby");

    // Declared after the constants so they are non-null when Set.of runs; the resulting set cannot
    // be modified and has no defined order.
    public static final Set<FhtOperatingMode> allModes = Set.of(heating, cooling, standby);

    // *** Constructor *********************************************************

    public FhtOperatingMode(String mode) {
        super(mode);
    }
}
