/*
 * Defines the heating operating mode values, including the dhw combinations and the unknown value,
 * as shared instances and collects all sixteen into the read-only allModes set. The static block
 * runs after the constant fields by textual order, so every add sees a created instance. The
 * HashSet it wraps is local, so allModes cannot be changed through any other reference.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Heating operation modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class HeatingOperatingMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final Set<HeatingOperatingMode> allModes;

    // unknown is an ordinary member of allModes, so code iterating allModes sees it alongside the
    // other modes.
    public static final HeatingOperatingMode unknown = new HeatingOperatingMode("unknown");
    public static final HeatingOperatingMode standby = new HeatingOperatingMode("standby");
    public static final HeatingOperatingMode normalStandby = new HeatingOperatingMode("normalStandby");
    public static final HeatingOperatingMode dhw = new HeatingOperatingMode("dhw");
    public static final HeatingOperatingMode heating = new HeatingOperatingMode("heating");
    public static final HeatingOperatingMode dhwAndHeating = new HeatingOperatingMode("dhwAndHeating");
    public static final HeatingOperatingMode dhwAndCooling = new HeatingOperatingMode("dhwAndCooling");
    public static final HeatingOperatingMode dhwAndHeatingCooling =
            new HeatingOperatingMode("dhwAndHeatingCooling");
    public static final HeatingOperatingMode dhwAndAuto = new HeatingOperatingMode("dhwAndAuto");
    public static final HeatingOperatingMode heatingCooling =
            new HeatingOperatingMode("heatingCooling");
    public static final HeatingOperatingMode cooling = new HeatingOperatingMode("cooling");
    public static final HeatingOperatingMode forcedReduced =
            new HeatingOperatingMode("forcedReduced");
    public static final HeatingOperatingMode forcedNormal = new HeatingOperatingMode("forcedNormal");
    public static final HeatingOperatingMode external = new HeatingOperatingMode("external");
    public static final HeatingOperatingMode testMode = new HeatingOperatingMode("testMode");
    public static final HeatingOperatingMode dhwAndTestMode =
            new HeatingOperatingMode("dhwAndTestMode");

    // *** Constructor *********************************************************

    public HeatingOperatingMode(String mode) {
        super(mode);
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        Set<HeatingOperatingMode> modes = new HashSet<>();
        // Every constant declared above is added here one to one; a new constant must be added
        // too, or it will be missing from allModes. The iteration order of the set is unspecified.
        modes.add(unknown);
        modes.add(standby);
        modes.add(normalStandby);
        modes.add(dhw);
        modes.add(heating);
        modes.add(dhwAndHeating);
        modes.add(dhwAndCooling);
        modes.add(dhwAndHeatingCooling);
        modes.add(dhwAndAuto);
        modes.add(heatingCooling);
        modes.add(cooling);
        modes.add(forcedReduced);
        modes.add(forcedNormal);
        modes.add(external);
        modes.add(testMode);
        modes.add(dhwAndTestMode);
        // Make this set immutable.
        allModes = Collections.unmodifiableSet(modes);
    }
}
