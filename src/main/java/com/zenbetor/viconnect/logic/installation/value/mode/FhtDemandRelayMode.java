/*
 * Defines the automatic and off modes of the demand relay as shared instances, listed in the
 * immutable allModes set.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Set;

/**
 * FHT Demand Relais mode.
 *
 */
@SuppressWarnings({ "unused" })
public final class FhtDemandRelayMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final FhtDemandRelayMode automatic = new FhtDemandRelayMode("automatic");
    public static final FhtDemandRelayMode off = new FhtDemandRelayMode("off");

    // Set.of throws NullPointerException if it reads the constants before they are assigned, so
    // this line stays below them.
    public static final Set<FhtDemandRelayMode> allModes = Set.of(automatic, off);

    // *** Constructor *********************************************************

    public FhtDemandRelayMode(String mode) {
        super(mode);
    }
}
