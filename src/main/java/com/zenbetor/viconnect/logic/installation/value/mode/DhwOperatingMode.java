package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * DHW operating modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class DhwOperatingMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final Set<DhwOperatingMode> allModes;

    // These constants must precede the static block, which reads them. The set is built once when
    // the class initializes.
    public static final DhwOperatingMode comfort = new DhwOperatingMode("comfort");
    public static final DhwOperatingMode efficientWithMinComfort =
            new DhwOperatingMode("efficientWithMinComfort");
    public static final DhwOperatingMode balanced = new DhwOperatingMode("balanced");
    public static final DhwOperatingMode eco = new DhwOperatingMode("eco");
    public static final DhwOperatingMode efficient = new DhwOperatingMode("efficient");
    public static final DhwOperatingMode off = new DhwOperatingMode("off");
    // Tags of older gateways that OperatingModeDescriptor still maps (standby to off, comfortPlus
    // to comfort); they are not offered, so they stay out of allModes.
    public static final DhwOperatingMode standby = new DhwOperatingMode("standby");
    public static final DhwOperatingMode comfortPlus = new DhwOperatingMode("comfortPlus");

    // *** Constructor *********************************************************

    public DhwOperatingMode(String mode) {
        super(mode);
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        Set<DhwOperatingMode> modes = new HashSet<>();
        // Every mode, off included, goes into allModes. A new constant is absent from the set
        // until it is added here. Iteration order is not defined.
        modes.add(comfort);
        modes.add(efficientWithMinComfort);
        modes.add(balanced);
        modes.add(eco);
        modes.add(efficient);
        modes.add(off);
        // Make this set immutable.
        allModes = Collections.unmodifiableSet(modes);
    }
}
