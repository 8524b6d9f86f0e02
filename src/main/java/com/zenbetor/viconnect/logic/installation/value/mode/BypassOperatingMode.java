/*
 * Defines the bypass modes open, closed and automatic as shared instances and exposes them in the
 * immutable allModes set.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Set;

/**
 * Bypass operation modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class BypassOperatingMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final BypassOperatingMode open = new BypassOperatingMode("open");
    public static final BypassOperatingMode closed = new BypassOperatingMode("closed");
    public static final BypassOperatingMode automatic = new BypassOperatingMode("automatic");

    // Must follow the three constants, since Set.of throws on a null element; it also throws if
    // two elements are equal, and it fixes no iteration order.
    public static final Set<BypassOperatingMode> allModes = Set.of(open, closed, automatic);

    // *** Constructor *********************************************************

    public BypassOperatingMode(String mode) {
        super(mode);
    }
}
