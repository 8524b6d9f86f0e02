/*
 * Defines the fixed operating demand values of a ventilation unit as shared instances built on
 * BasicTechnicalValue tags, and gathers them into the read-only allDemands set. The static block
 * runs after the constant fields are assigned, because Java runs static initializers in textual
 * order.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.ventilation;

import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Operation demand.
 *
 */
public final class VentilationOperatingDemand extends BasicTechnicalValue {

    // *** Enumeration Definitions *********************************************
    public static final Set<VentilationOperatingDemand> allDemands;

    public static final VentilationOperatingDemand ventilation = new VentilationOperatingDemand("ventilation");
    public static final VentilationOperatingDemand unknown = new VentilationOperatingDemand("unknown");

    // *** Constructor *********************************************************

    public VentilationOperatingDemand(String tag) {
        super(tag);
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        Set<VentilationOperatingDemand> demands = new HashSet<>();
        // These adds must stay below the constant declarations; placed above them, they would add
        // null instead of the two instances.
        demands.add(ventilation);
        demands.add(unknown);
        // Make this set immutable.
        allDemands = Collections.unmodifiableSet(demands);
    }
}
