/*
 * Registers DHW circulation schedule levels, each pairing a mode string with an integer, in a
 * shared HashSet through create, and exposes a read-only view of that set.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.specialized;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DhwCirculationScheduleLevel extends ScheduleLevel {

    /**
     * Must stay declared above the constants. They call create during static initialisation, and a
     * later declaration would leave this null and throw NullPointerException.
     */
    public static final HashSet<DhwCirculationScheduleLevel> levels = new HashSet<>();

    /**
     * Unmodifiable view of all registered DHW circulation schedule levels
     */
    public static final Set<DhwCirculationScheduleLevel> unmodifiableLevels = Collections.unmodifiableSet(levels);
    /**
     * Values run from 0 for off to 3 for the 5/25 cycle level. EMPTY below takes
     * Integer.MIN_VALUE.
     */
    public static final DhwCirculationScheduleLevel off = create(0, "off");
    public static final DhwCirculationScheduleLevel on = create(1, "on");
    public static final DhwCirculationScheduleLevel cycles5To10 = create(2, "5/10-cycles");
    public static final DhwCirculationScheduleLevel cycles5To25 = create(3, "5/25-cycles");

    static {
        // Empty schedule level, which should never be actually used
        create(Integer.MIN_VALUE, "EMPTY");
    }

    /**
     * Public and callable at any time. Each call adds a new instance, and the read-only view
     * reflects it at once.
     */
    public static DhwCirculationScheduleLevel create(int intValue, String mode) {
        var level = new DhwCirculationScheduleLevel(mode, intValue);
        levels.add(level);
        return level;
    }

    public DhwCirculationScheduleLevel(String mode, int intValue) {
        super(mode, intValue);
    }
}
