/*
 * Registers DHW schedule levels, each pairing a mode string with an integer, in a shared HashSet
 * through create, and exposes a read-only view of that set.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.specialized;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DhwScheduleLevel extends ScheduleLevel {

    /**
     * Must stay declared above the constants, which call create while the class initialises;
     * otherwise create would hit a null set.
     */
    public static final HashSet<DhwScheduleLevel> levels = new HashSet<>();

    /**
     * Unmodifiable view of all registered DHW schedule levels
     */
    public static final Set<DhwScheduleLevel> unmodifiableLevels = Collections.unmodifiableSet(levels);
    public static final DhwScheduleLevel off = create(0, "off");
    public static final DhwScheduleLevel on = create(1, "on");

    /**
     * These reuse the values 0 and 1 already taken by off and on. The integer alone therefore
     * cannot tell standby from off, or top from on; only the mode string can.
     */
    public static final DhwScheduleLevel standby = create(0, "standby");
    public static final DhwScheduleLevel top = create(1, "top");
    public static final DhwScheduleLevel normal = create(2, "normal");
    public static final DhwScheduleLevel temp2 = create(3, "temp-2");

    /**
     * Each call adds its level to the shared set, and the read-only view shows the addition at
     * once.
     */
    public static DhwScheduleLevel create(int intValue, String mode) {
        var level = new DhwScheduleLevel(mode, intValue);
        levels.add(level);
        return level;
    }

    public DhwScheduleLevel(String mode, int intValue) {
        super(mode, intValue);
    }
}
