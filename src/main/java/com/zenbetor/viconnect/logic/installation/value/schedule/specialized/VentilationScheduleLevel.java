/*
 * Registers ventilation schedule levels, each pairing a mode string with an integer, in a shared
 * HashSet through create, and exposes a read-only view of that set.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.specialized;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VentilationScheduleLevel extends ScheduleLevel {

    /**
     * Must stay declared above the constants, since their initialisers call create, which adds to
     * this set; if declared later, the set would still be null and throw NullPointerException.
     */
    public static final HashSet<VentilationScheduleLevel> levels = new HashSet<>();

    /**
     * Unmodifiable view of all registered ventilation schedule levels
     */
    public static final Set<VentilationScheduleLevel> unmodifiableLevels = Collections.unmodifiableSet(levels);
    /**
     * Values rise from 0 for standby to 4 for levelFour. EMPTY, added below, takes
     * Integer.MIN_VALUE.
     */
    public static final VentilationScheduleLevel standby = create(0, "standby");
    public static final VentilationScheduleLevel levelOne = create(1, "levelOne");
    public static final VentilationScheduleLevel levelTwo = create(2, "levelTwo");
    public static final VentilationScheduleLevel levelThree = create(3, "levelThree");
    public static final VentilationScheduleLevel levelFour = create(4, "levelFour");

    static {
        // Empty schedule level, which should never be actually used
        create(Integer.MIN_VALUE, "EMPTY");
    }

    /**
     * Each call adds a new level to the shared set, and the addition shows at once through
     * unmodifiableLevels.
     */
    public static VentilationScheduleLevel create(int intValue, String mode) {
        var level = new VentilationScheduleLevel(mode, intValue);
        levels.add(level);
        return level;
    }

    public VentilationScheduleLevel(String mode, int intValue) {
        super(mode, intValue);
    }
}
