/*
 * Defines room operating demands as tagged technical values. Heating, cooling and energySaving are
 * paired with a temperature level variant, and all four built-in demands are collected in a
 * read-only VALUES set when the class loads.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.room;

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class RoomOperatingDemand extends BasicTechnicalValue {

    public static final RoomOperatingDemand ENERGY_SAVING;
    public static final Set<RoomOperatingDemand> VALUES;

    static {
        final Set<RoomOperatingDemand> set = new HashSet<RoomOperatingDemand>();

        RoomOperatingDemand demand = new RoomOperatingDemand("heating");
        demand.variant = TemperatureLevel.Variant.Heating;
        set.add(demand);

        // The local variable is reused for cooling, so only energySaving stays reachable as a
        // constant; heating and cooling can be found only through VALUES.
        demand = new RoomOperatingDemand("cooling");
        demand.variant = TemperatureLevel.Variant.Cooling;
        set.add(demand);

        ENERGY_SAVING = new RoomOperatingDemand("energySaving");
        ENERGY_SAVING.variant = TemperatureLevel.Variant.EnergySaving;
        set.add(ENERGY_SAVING);

        set.add(new RoomOperatingDemand("unknown"));

        VALUES = Collections.unmodifiableSet(set);
    }

    /**
     * Null for the unknown demand and for demands built with the public constructor.
     */
    private TemperatureLevel.Variant variant;

    public TemperatureLevel.Variant getVariant() {
        return variant;
    }

    public RoomOperatingDemand(String tag) {
        super(tag);
    }
}
