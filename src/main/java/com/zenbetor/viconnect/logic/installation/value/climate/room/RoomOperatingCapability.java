/*
 * Defines room operating capabilities as tagged technical values. Heating and cooling also carry a
 * temperature level variant, and all four built-in capabilities are gathered in a read-only VALUES
 * set when the class loads.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.room;

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class RoomOperatingCapability extends BasicTechnicalValue {

    public static final RoomOperatingCapability HEATING;
    public static final RoomOperatingCapability COOLING;
    public static final Set<RoomOperatingCapability> VALUES;

    static {
        final Set<RoomOperatingCapability> set = new HashSet<RoomOperatingCapability>();

        HEATING = new RoomOperatingCapability("heating");
        // The variant is written straight into the private field after construction, which only
        // code inside this class can do.
        HEATING.variant = TemperatureLevel.Variant.Heating;
        set.add(HEATING);

        COOLING = new RoomOperatingCapability("cooling");
        COOLING.variant = TemperatureLevel.Variant.Cooling;
        set.add(COOLING);

        set.add(new RoomOperatingCapability("ventilation"));
        set.add(new RoomOperatingCapability("openWindowDetection"));

        VALUES = Collections.unmodifiableSet(set);
    }

    /**
     * Stays null for ventilation, openWindowDetection and any capability made through the public
     * constructor.
     */
    private TemperatureLevel.Variant variant;

    public TemperatureLevel.Variant getVariant() {
        return variant;
    }

    public RoomOperatingCapability(String tag) {
        super(tag);
    }
}
