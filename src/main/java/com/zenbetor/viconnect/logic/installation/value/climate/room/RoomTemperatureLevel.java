/*
 * Defines room temperature levels as tagged technical values. Each level is linked to a room
 * schedule level and has an integer priority used for ordering. Three named levels, plus an
 * unknown level with no schedule level and priority 0, are placed in a read-only VALUES set when
 * the class loads. fromScheduleLevel searches that set to map a schedule level back to its
 * temperature level, and comparePriority orders two levels by priority.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.room;

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.RoomScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.RoomTemperatureLevelComparator;

public final class RoomTemperatureLevel extends BasicTechnicalValue implements TemperatureLevel {

    public static final RoomTemperatureLevelComparator COMPARATOR = new RoomTemperatureLevelComparator();

    public static final RoomTemperatureLevel REDUCED;
    public static final RoomTemperatureLevel NORMAL;
    public static final RoomTemperatureLevel COMFORT;

    public static final Set<RoomTemperatureLevel> VALUES;

    static {
        final Set<RoomTemperatureLevel> set = new HashSet<RoomTemperatureLevel>();
        // Priorities rise from reduced (1) to comfort (3). For example, comparePriority(COMFORT,
        // REDUCED) gives 3 - 1 = 2, a positive result.
        REDUCED = new RoomTemperatureLevel("reduced", RoomScheduleLevel.reduced, 1);
        set.add(REDUCED);
        NORMAL = new RoomTemperatureLevel("normal", RoomScheduleLevel.normal, 2);
        set.add(NORMAL);
        COMFORT = new RoomTemperatureLevel("comfort", RoomScheduleLevel.comfort, 3);
        set.add(COMFORT);
        // The unknown level has a null schedule level, so fromScheduleLevel never returns it. A
        // null argument returns null before the loop, and Objects.equals(null, x) is false for any
        // non-null x.
        final RoomTemperatureLevel level = new RoomTemperatureLevel("unknown", null, 0);
        set.add(level);
        VALUES = Collections.unmodifiableSet(set);
    }

    public RoomTemperatureLevel(String tag, RoomScheduleLevel scheduleLevel, int priority) {
        super(tag);
        this.scheduleLevel = scheduleLevel;
        this.priority = priority;
    }

    /**
     * A level made from the tag alone behaves like unknown: it has no schedule level and priority
     * 0.
     */
    public RoomTemperatureLevel(String tag) {
        super(tag);
        this.scheduleLevel = null;
        this.priority = 0;
    }

    /**
     * Returns the difference of the two priorities: negative when lhs is lower, zero when they are
     * equal, and positive when lhs is higher.
     */
    public static int comparePriority(RoomTemperatureLevel lhs, RoomTemperatureLevel rhs) {
        return lhs.priority - rhs.priority;
    }

    /**
     * Linear search over VALUES, whose iteration order a HashSet leaves unspecified. Returns null
     * when the argument is null or no level matches.
     */
    public static RoomTemperatureLevel fromScheduleLevel(ScheduleLevel scheduleLevel) {
        if (null != scheduleLevel) {
            for (RoomTemperatureLevel temperatureLevel : VALUES) {
                if (Objects.equals(temperatureLevel.scheduleLevel, scheduleLevel))
                    return temperatureLevel;
            }
        }
        return null;
    }

    private final ScheduleLevel scheduleLevel;
    private final int priority;

    public ScheduleLevel getScheduleLevel() {
        return scheduleLevel;
    }

    /**
     * The level's tag, e.g. "comfort".
     */
    @Override
    public String name() {
        return getTitle();
    }
}
