/*
 * Defines the fixed reasons a ventilation unit can report for its current operation as shared
 * tagged instances, and collects every one of them into the read-only allReasons set. Each
 * constant passes only its tag, so the synonyms array handed to the superclass is empty for all of
 * them. Because static fields and blocks initialize in textual order, the set is built only after
 * all thirteen constants exist.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.ventilation;

import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Ventilation operating reasons.
 *
 */
@SuppressWarnings({ "unused" })
public final class VentilationOperatingReason extends BasicTechnicalValue {

    // *** Enumeration Definitions *********************************************
    public static final Set<VentilationOperatingReason> allReasons;

    public static final VentilationOperatingReason standby = new VentilationOperatingReason("standby");
    public static final VentilationOperatingReason filterChange = new VentilationOperatingReason("filterChange");
    public static final VentilationOperatingReason standard = new VentilationOperatingReason("standard");
    public static final VentilationOperatingReason schedule = new VentilationOperatingReason("schedule");
    public static final VentilationOperatingReason sensorDriven = new VentilationOperatingReason("sensorDriven");
    public static final VentilationOperatingReason sensorOverride = new VentilationOperatingReason("sensorOverride");
    public static final VentilationOperatingReason permanent = new VentilationOperatingReason("permanent");
    public static final VentilationOperatingReason silent = new VentilationOperatingReason("silent");
    public static final VentilationOperatingReason forcedLevelFour = new VentilationOperatingReason("forcedLevelFour");
    public static final VentilationOperatingReason comfort = new VentilationOperatingReason("comfort");
    public static final VentilationOperatingReason eco = new VentilationOperatingReason("eco");
    public static final VentilationOperatingReason holiday = new VentilationOperatingReason("holiday");
    public static final VentilationOperatingReason temporaryShutdown = new VentilationOperatingReason("temporaryShutdown");

    // *** Constructor *********************************************************

    public VentilationOperatingReason(String tag, String... synonyms) {
        // Synonyms are passed through unchanged; a call with no synonym arguments gets an empty
        // array from Java, not null.
        super(tag, synonyms);
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        Set<VentilationOperatingReason> reasons = new HashSet<>();
        // The set is a HashSet, so iterating allReasons does not follow declaration order and
        // callers that need a stable order must sort it. Each constant declared above must be
        // added here by hand, or it will exist as a field but not appear in allReasons.
        reasons.add(standby);
        reasons.add(filterChange);
        reasons.add(standard);
        reasons.add(schedule);
        reasons.add(sensorDriven);
        reasons.add(sensorOverride);
        reasons.add(permanent);
        reasons.add(silent);
        reasons.add(forcedLevelFour);
        reasons.add(comfort);
        reasons.add(eco);
        reasons.add(holiday);
        reasons.add(temporaryShutdown);
        // Make this set immutable.
        allReasons = Collections.unmodifiableSet(reasons);
    }
}
