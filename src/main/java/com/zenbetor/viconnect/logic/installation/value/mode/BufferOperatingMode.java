/*
 * Defines the two buffer operating modes, heating and cooling, as shared instances and lists them
 * in the immutable allModes set.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Set;

/**
 * Buffer operation modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class BufferOperatingMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final BufferOperatingMode heating = new BufferOperatingMode("heating");
    public static final BufferOperatingMode cooling = new BufferOperatingMode("cooling");

    // Set.of rejects null, so this line must follow the constants; its iteration order is
    // unspecified.
    public static final Set<BufferOperatingMode> allModes = Set.of(heating, cooling);

    // *** Constructor *********************************************************

    public BufferOperatingMode(String mode) {
        super(mode);
    }
}
