/*
 * Defines the fixed, ecological and economical modes of the secondary heat generator as shared
 * instances and gathers them in the read-only allModes set. The static block comes after the
 * constants, so they exist when it runs.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Secondary heat generator operating modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class SecondaryHeatGeneratorMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final Set<SecondaryHeatGeneratorMode> allModes;

    public static final SecondaryHeatGeneratorMode fixed = new SecondaryHeatGeneratorMode("fixed");
    public static final SecondaryHeatGeneratorMode ecological = new SecondaryHeatGeneratorMode("ecological");
    public static final SecondaryHeatGeneratorMode economical = new SecondaryHeatGeneratorMode("economical");

    // *** Constructor *********************************************************

    public SecondaryHeatGeneratorMode(String mode) {
        super(mode);
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        Set<SecondaryHeatGeneratorMode> modes = new HashSet<>();
        // The local HashSet is reachable only through the unmodifiable view assigned below, so
        // allModes cannot change after class initialization; its iteration order is unspecified.
        modes.add(fixed);
        modes.add(ecological);
        modes.add(economical);
        // Make this set immutable.
        allModes = Collections.unmodifiableSet(modes);
    }
}
