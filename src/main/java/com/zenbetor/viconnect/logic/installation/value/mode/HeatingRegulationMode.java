/*
 * Defines the heating regulation modes as tagged instances: four are public constants and the rest
 * exist only as members of the read-only allModes set built in the static block. toString returns
 * the mode string itself, so printing a value gives its tag, such as "DeltaTRoomOnOff".
 */
package com.zenbetor.viconnect.logic.installation.value.mode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Heating regulation operating modes.
 *
 */
@SuppressWarnings({ "unused" })
public final class HeatingRegulationMode extends OperatingMode {

    // *** Enumeration Definitions *********************************************
    public static final Set<HeatingRegulationMode> allModes;

    // Tags here are written with a leading capital, as in "Nothing", and are stored exactly as
    // given.
    public static final HeatingRegulationMode nothing =
            new HeatingRegulationMode("Nothing");
    public static final HeatingRegulationMode constantControlledWithExternalThermostat =
            new HeatingRegulationMode("ConstantControlledWithExternalThermostat");
    public static final HeatingRegulationMode deltaTRoomOnOff =
            new HeatingRegulationMode("DeltaTRoomOnOff");
    public static final HeatingRegulationMode deltaTRoomModulation =
            new HeatingRegulationMode("DeltaTRoomModulation");

    // *** Constructor *********************************************************

    public HeatingRegulationMode(String regulation) {
        super(regulation);
    }

    // *** Custom Method Implementations ***************************************

    @Override
    public String toString() {
        // Returns the stored mode string instead of what OperatingMode.toString would produce, so
        // string concatenation and logging show the bare tag.
        return getMode();
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        Set<HeatingRegulationMode> modes = new HashSet<>();
        modes.add(nothing);
        // Modes created inline here have no field, so code can reach them only by iterating
        // allModes; the named constants added below are the same instances as their fields. The
        // last entry, "error", is the only lowercase tag in the set.
        modes.add(new HeatingRegulationMode("ConstantControlled"));
        modes.add(new HeatingRegulationMode("DeltaTControlled"));
        modes.add(new HeatingRegulationMode("RoomControlled"));
        modes.add(new HeatingRegulationMode("WeatherByOutsideSensorControlled"));
        modes.add(new HeatingRegulationMode("WeatherByRemoteOutsideSensorControlled"));
        modes.add(new HeatingRegulationMode("WeatherByServiceControlled"));
        modes.add(new HeatingRegulationMode("WeatherByOutsideSensorAndRoomCorrectionControlled"));
        modes.add(new HeatingRegulationMode("WeatherByRemoteOutsideSensorAndRoomCorrectionControlled"));
        modes.add(new HeatingRegulationMode("WeatherByServiceAndRoomCorrectionControlled"));
        modes.add(constantControlledWithExternalThermostat);
        modes.add(new HeatingRegulationMode("WeatherByOutsideSensorWithExternalThermostat"));
        modes.add(new HeatingRegulationMode("WeatherByOutsideSensorRoomByRoom"));
        modes.add(new HeatingRegulationMode("BasicConstantFlowControl"));
        modes.add(new HeatingRegulationMode("ConstantFlowControlOpenTherm"));
        modes.add(deltaTRoomOnOff);
        modes.add(deltaTRoomModulation);
        modes.add(new HeatingRegulationMode("DeltaTRoomWithWeatherForeCast"));
        modes.add(new HeatingRegulationMode("error"));
        // Make this set immutable.
        allModes = Collections.unmodifiableSet(modes);
    }
}
