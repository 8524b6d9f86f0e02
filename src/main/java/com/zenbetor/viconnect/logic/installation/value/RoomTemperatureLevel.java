/*
 * Maps the four room temperature levels to a room schedule level, a fixed priority and the room
 * programs they support. fromProgram and fromScheduleLevel scan values() in declaration order and
 * return the first match or null, and the comparator orders levels by priority.
 */
package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.program.RoomProgram;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.RoomScheduleLevel;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public enum RoomTemperatureLevel implements TemperatureLevel {

    Manual(null, 0, RoomProgram.Manual),
    Reduced(RoomScheduleLevel.reduced, 1, RoomProgram.Reduced),
    Normal(RoomScheduleLevel.normal, 2, RoomProgram.Normal),
    Comfort(RoomScheduleLevel.comfort, 3, RoomProgram.Comfort);

    /**
     * Sorts ascending by priority: comparing Comfort (3) with Reduced (1) gives 2, so Comfort
     * sorts after Reduced and Manual (0) comes first.
     */
    public static final Comparator<RoomTemperatureLevel> COMPARE_BY_PRIORITY_DESC = (level1, level2) -> comparePriority(level1, level2);

    private final @Nullable ScheduleLevel scheduleLevel;
    private final int priority;
    private final @NonNull List<RoomProgram> programs;

    RoomTemperatureLevel(@Nullable RoomScheduleLevel scheduleLevel, int priority, @NonNull RoomProgram... programs) {
        this.scheduleLevel = scheduleLevel;
        this.programs = Arrays.asList(programs);
        this.priority = priority;
    }

    /**
     * A null or unsupported program returns null; each program here belongs to one constant, so
     * the first match is the only one.
     */
    public static @Nullable RoomTemperatureLevel fromProgram(@Nullable RoomProgram program) {
        if (program != null) {
            for (RoomTemperatureLevel temperatureLevel : values()) {
                if (temperatureLevel.supportsProgram(program)) {
                    return temperatureLevel;
                }
            }
        }
        return null;
    }

    /**
     * Null input returns null before the scan, so Manual, which has no schedule level, is never
     * found here.
     */
    public static @Nullable RoomTemperatureLevel fromScheduleLevel(@Nullable ScheduleLevel level) {
        if (level != null) {
            for (RoomTemperatureLevel temperatureLevel : values()) {
                if (Objects.equals(temperatureLevel.getScheduleLevel(), level)) {
                    return temperatureLevel;
                }
            }
        }
        return null;
    }

    private static int comparePriority(RoomTemperatureLevel level1, RoomTemperatureLevel level2) {
        return level1.priority - level2.priority;
    }

    public boolean supportsProgram(@Nullable RoomProgram program) {
        return programs.contains(program);
    }

    public @Nullable ScheduleLevel getScheduleLevel() {
        return scheduleLevel;
    }

}
