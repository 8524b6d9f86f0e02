/*
 * Defines why a room is operating as it is, as tagged technical values that also carry alias
 * strings. Each of the six built-in reasons is exposed both as a named constant and as a member of
 * a read-only VALUES set, which is filled once when the class loads.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.room;

import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class RoomOperatingReason extends BasicTechnicalValue {

    public static final RoomOperatingReason STANDBY;
    public static final RoomOperatingReason SCHEDULE;
    public static final RoomOperatingReason MANUAL;
    public static final RoomOperatingReason HOLIDAY_MODE;
    public static final RoomOperatingReason HOLIDAY_AT_HOME;
    public static final RoomOperatingReason UNKNOWN;

    public static final Set<RoomOperatingReason> VALUES;

    static {
        final Set<RoomOperatingReason> set = new HashSet<RoomOperatingReason>();

        STANDBY = new RoomOperatingReason("standby", new String[] { });
        set.add(STANDBY);
        SCHEDULE = new RoomOperatingReason("schedule",  new String[] { });
        set.add(SCHEDULE);
        // manual is the only built-in reason given an alias, manualTillNextSchedule; every other
        // reason passes an empty array rather than null.
        MANUAL = new RoomOperatingReason("manual",  new String[] { "manualTillNextSchedule" });
        set.add(MANUAL);
        HOLIDAY_MODE = new RoomOperatingReason("holidayMode",  new String[] { });
        set.add(HOLIDAY_MODE);
        HOLIDAY_AT_HOME = new RoomOperatingReason("holidayAtHome",  new String[] { });
        set.add(HOLIDAY_AT_HOME);
        UNKNOWN = new RoomOperatingReason("unknown",  new String[] { });
        set.add(UNKNOWN);

        VALUES = Collections.unmodifiableSet(set);
    }

    /**
     * Both the tag and the aliases go to the base class; this class keeps no state of its own.
     */
    public RoomOperatingReason(String tag, String[] aliases) {
        super(tag, aliases);
    }
}
