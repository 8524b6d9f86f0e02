/*
 * Registers heating schedule levels, each pairing a mode string with an integer, in a shared
 * HashSet through create, and exposes a read-only view of that set.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.specialized;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HeatingScheduleLevel extends ScheduleLevel {

    /**
     * Must stay declared above the constants, since each constant calls create during static
     * initialisation and would otherwise find a null set.
     */
    public static final HashSet<HeatingScheduleLevel> levels = new HashSet<>();

    /**
     * Unmodifiable view of all registered heating schedule levels
     */
    public static final Set<HeatingScheduleLevel> unmodifiableLevels = Collections.unmodifiableSet(levels);
    public static final HeatingScheduleLevel standby = create(0, "standby");
    public static final HeatingScheduleLevel reduced = create(1, "reduced");
    public static final HeatingScheduleLevel normal = create(2, "normal");
    public static final HeatingScheduleLevel fixed = create(3, "fixed");
    /**
     * Shares the value 3 with fixed, so code that maps integers back to levels cannot distinguish
     * the two.
     */
    public static final HeatingScheduleLevel comfort = create(3, "comfort");

    static {
        // Empty schedule level, which should never be actually used
        create(Integer.MIN_VALUE, "EMPTY");
    }

    /**
     * Callable after class loading too. Every level it creates joins levels and becomes visible
     * through unmodifiableLevels.
     */
    public static HeatingScheduleLevel create(int intValue, String mode) {
        var level = new HeatingScheduleLevel(mode, intValue);
        levels.add(level);
        return level;
    }

    public HeatingScheduleLevel(String mode, int intValue) {
        super(mode, intValue);
    }
}
