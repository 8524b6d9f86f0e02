/*
 * Defines the fuel cell operating modes as shared instances and collects all ten of them into the
 * read-only allModes set. The static block builds the set after the constants exist, because
 * static initialization follows textual order. The backing HashSet is local to the block, so the
 * unmodifiable view is the only reference to it.
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Fuel cell operating modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class FuelCellOperatingMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final Set<FuelCellOperatingMode> allModes;

    public static final FuelCellOperatingMode ecological = new FuelCellOperatingMode("ecological");
    public static final FuelCellOperatingMode economical = new FuelCellOperatingMode("economical");
    public static final FuelCellOperatingMode heatControlled = new FuelCellOperatingMode("heatControlled");
    public static final FuelCellOperatingMode maintenance = new FuelCellOperatingMode("maintenance");
    public static final FuelCellOperatingMode standby = new FuelCellOperatingMode("standby");
    public static final FuelCellOperatingMode party = new FuelCellOperatingMode("party");
    public static final FuelCellOperatingMode energyControlled = new FuelCellOperatingMode("energyControlled");
    public static final FuelCellOperatingMode chimneySweeperMode = new FuelCellOperatingMode("chimneySweeperMode");
    public static final FuelCellOperatingMode holidayWithFuelCellOn =
            new FuelCellOperatingMode("holidayWithFuelCellOn");
    public static final FuelCellOperatingMode holidayWithFuelCellOff =
            new FuelCellOperatingMode("holidayWithFuelCellOff");

    // *** Constructor *********************************************************

    public FuelCellOperatingMode(String mode) {
        super(mode);
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        Set<FuelCellOperatingMode> modes = new HashSet<>();
        // A constant declared above but not listed here still exists as a field yet is missing
        // from allModes. Iterating the set does not follow declaration order, because it is backed
        // by a HashSet.
        modes.add(ecological);
        modes.add(economical);
        modes.add(heatControlled);
        modes.add(maintenance);
        modes.add(standby);
        modes.add(party);
        modes.add(energyControlled);
        modes.add(chimneySweeperMode);
        modes.add(holidayWithFuelCellOn);
        modes.add(holidayWithFuelCellOff);
        // Make this set immutable.
        allModes = Collections.unmodifiableSet(modes);
    }
}
