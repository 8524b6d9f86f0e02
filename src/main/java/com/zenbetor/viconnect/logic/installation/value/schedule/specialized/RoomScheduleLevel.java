/*
 * Registers room schedule levels, each pairing a mode string with an integer, in a shared HashSet
 * through create, and exposes a read-only view of that set.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.specialized;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class RoomScheduleLevel extends ScheduleLevel {

    /**
     * Must be declared above the constants, because their initialisers call create, which adds to
     * this set.
     */
    public static final HashSet<RoomScheduleLevel> levels = new HashSet<>();

    /**
     * Unmodifiable view of all registered room schedule levels
     */
    public static final Set<RoomScheduleLevel> unmodifiableLevels = Collections.unmodifiableSet(levels);
    /**
     * Values rise from 0 for standby to 3 for comfort. EMPTY, added below, uses Integer.MIN_VALUE.
     */
    public static final RoomScheduleLevel standby = create(0, "standby");
    public static final RoomScheduleLevel reduced = create(1, "reduced");
    public static final RoomScheduleLevel normal = create(2, "normal");
    public static final RoomScheduleLevel comfort = create(3, "comfort");

    static {
        // Empty schedule level, which should never be actually used
        create(Integer.MIN_VALUE, "EMPTY");
    }

    /**
     * Each call creates a new level and adds it to the shared set, which the read-only view
     * reflects immediately.
     */
    public static RoomScheduleLevel create(int intValue, String mode) {
        var level = new RoomScheduleLevel(mode, intValue);
        levels.add(level);
        return level;
    }

    public RoomScheduleLevel(String mode, int intValue) {
        super(mode, intValue);
    }
}
