/*
 * Holds one schedule type and a map from each weekday to its own point list, filled with empty
 * lists at construction.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class WeeklySchedule {
    /**
     * Schedule type of this WeeklySchedule.
     */
    public final ScheduleType type;
    /**
     * Weekdays mapped to their point lists
     */
    public final HashMap<WeekDay, SchedulePointList> points;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public WeeklySchedule(ScheduleType type) {
        // A null type fails here with NullPointerException, before the map is built.
        this.type = Objects.requireNonNull(type);

        // Each day returned by WeekDay.getEntries gets a separate empty list, so lookups for those
        // days never return null.
        points = new HashMap<>(WeekDay.getDaysInAWeek());
        for (WeekDay wd : WeekDay.getEntries())
            points.put(wd, new SchedulePointList());
    }
}
