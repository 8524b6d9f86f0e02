/*
 * Maps heating temperature levels to the schedule level and heating programs they stand for, with
 * Heating and Cooling variants of the reduced, normal and comfort levels. Lookups scan values() in
 * declaration order: findByProgram and fromOperatingMode return every level supporting a program,
 * and findByScheduleLevel returns every level with that schedule level. findMatching and opposite
 * move between a level and its variants by keeping the schedule level and program list equal while
 * changing only the variant.
 */
package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.program.HeatingProgram;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;


import unnamed.OperatingModeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public enum HeatingTemperatureLevel implements TemperatureLevel {

    Manual(null, HeatingProgram.Manual),

    Reduced(HeatingScheduleLevel.reduced, HeatingProgram.Reduced, HeatingProgram.ReducedLong, HeatingProgram.ReducedShort),
    /**
     * Variant constants repeat the base level's schedule level and program list, which is what
     * lets findMatching pair ReducedHeating with ReducedCooling and with Reduced.
     */
    ReducedHeating(HeatingScheduleLevel.reduced, Variant.Heating, HeatingProgram.Reduced, HeatingProgram.ReducedLong, HeatingProgram.ReducedShort),
    ReducedCooling (HeatingScheduleLevel.reduced, Variant.Cooling, HeatingProgram.Reduced, HeatingProgram.ReducedLong, HeatingProgram.ReducedShort),

    Eco(null, HeatingProgram.Eco),


    Normal(HeatingScheduleLevel.normal, HeatingProgram.Normal),
    NormalHeating(HeatingScheduleLevel.normal, Variant.Heating, HeatingProgram.Normal),
    NormalCooling(HeatingScheduleLevel.normal, Variant.Cooling, HeatingProgram.Normal),

    Comfort(HeatingScheduleLevel.comfort, HeatingProgram.Comfort),
    ComfortHeating(HeatingScheduleLevel.comfort,Variant.Heating, HeatingProgram.Comfort),
    ComfortCooling(HeatingScheduleLevel.comfort, Variant.Cooling, HeatingProgram.Comfort);

    /**
     * Orders by declaration position through the ordinal difference, so sorting puts Manual first
     * and ComfortCooling last; comparing Eco (ordinal 4) with Comfort (ordinal 8) returns -4, and
     * reordering the constants changes this order.
     */
    public static final Comparator<HeatingTemperatureLevel> COMPARE_BY_PRIORITY_DESC = (heatingTemperatureLevel, otherLevel) -> comparePriority(heatingTemperatureLevel, otherLevel);

    private final @Nullable HeatingScheduleLevel scheduleLevel;
    private final @Nullable Variant variant;
    /**
     * Fixed-size list over the constructor's varargs array; element order matters because
     * hasSamePrograms compares with List.equals.
     */
    private final @NonNull List<HeatingProgram> programs;

    /**
     * Leaves variant null, which opposite and findMatching(null) rely on to find the plain level.
     */
    HeatingTemperatureLevel(@Nullable HeatingScheduleLevel scheduleLevel, @NonNull HeatingProgram... programs) {
        this.scheduleLevel = scheduleLevel;
        this.programs = Arrays.asList(programs);
        this.variant = null;
    }

    HeatingTemperatureLevel(@Nullable HeatingScheduleLevel scheduleLevel, @NonNull Variant variant, @NonNull HeatingProgram... programs) {
        this.scheduleLevel = scheduleLevel;
        this.programs = Arrays.asList(programs);
        this.variant = variant;
    }

    /**
     * A null program gives a new, empty, mutable list; otherwise matches are collected in
     * declaration order, so ReducedShort gives Reduced, ReducedHeating and ReducedCooling.
     */
    public static @NonNull List<HeatingTemperatureLevel> findByProgram(@Nullable HeatingProgram program) {
        final List<HeatingTemperatureLevel> matching = new ArrayList<>();
        if (program != null) {
            for (HeatingTemperatureLevel heatingTemperatureLevel : values()) {
                if (heatingTemperatureLevel.supportsProgram(program)) {
                    matching.add(heatingTemperatureLevel);
                }
            }
        }
        return matching;
    }

    /**
     * A null level gives an empty list before any scan, so Manual and Eco, whose schedule level is
     * null, are never returned; normal gives Normal, NormalHeating and NormalCooling.
     */
    public static @NonNull List<HeatingTemperatureLevel> findByScheduleLevel(@Nullable ScheduleLevel level) {
        final List<HeatingTemperatureLevel> matching = new ArrayList<>();
        if (level != null) {
            for (HeatingTemperatureLevel temperatureLevel : values()) {
                if (Objects.equals(temperatureLevel.getScheduleLevel(), level)) {
                    matching.add(temperatureLevel);
                }
            }
        }
        return matching;
    }

    /**
     * The levels of the program that an operating mode runs: reduced gives Reduced, ReducedHeating
     * and ReducedCooling, and so on. Modes that run no temperature program (standby, holiday,
     * fixed ...) and null give an empty list. Aliases such as reducedCooling resolve to the shared
     * mode constants, so comparing with them is enough.
     */
    public static @NonNull List<HeatingTemperatureLevel> fromOperatingMode(@Nullable OperatingModeType mode) {
        // Eco and manual each map to a single level, since only Eco and Manual list those
        // programs.
        HeatingProgram program = null;
        if (mode == OperatingModeType.reducedMode) {
            program = HeatingProgram.Reduced;
        } else if (mode == OperatingModeType.normalMode) {
            program = HeatingProgram.Normal;
        } else if (mode == OperatingModeType.comfortMode) {
            program = HeatingProgram.Comfort;
        } else if (mode == OperatingModeType.ecoMode) {
            program = HeatingProgram.Eco;
        } else if (mode == OperatingModeType.manualMode) {
            program = HeatingProgram.Manual;
        }
        return findByProgram(program);
    }

    private boolean hasSameScheduleLevel(final HeatingTemperatureLevel otherLevel) {
        return otherLevel.scheduleLevel == this.scheduleLevel;
    }

    private boolean hasSamePrograms(final HeatingTemperatureLevel otherLevel) {
        return otherLevel.programs.equals(this.programs);
    }

    private static boolean hasVariant(final Variant variant, final HeatingTemperatureLevel otherLevel) {
        return otherLevel.variant == variant;
    }

    private static int comparePriority(HeatingTemperatureLevel level1, HeatingTemperatureLevel level2) {
        return level1.ordinal() - level2.ordinal();
    }

    public @Nullable ScheduleLevel getScheduleLevel() {
        return scheduleLevel;
    }

    public @Nullable Variant getVariant() {
        return variant;
    }

    /**
     * Swaps the Heating and Cooling variants, so NormalCooling gives NormalHeating; a level with
     * no variant searches for itself, so Reduced, Eco and Manual return themselves.
     */
    public @Nullable HeatingTemperatureLevel opposite() {
        if (this.variant == Variant.Cooling) {
            return findMatching(Variant.Heating);
        } else if (this.variant == Variant.Heating) {
            return findMatching(Variant.Cooling);
        } else {
            return findMatching(null);
        }
    }
    
    /**
     * Returns the first constant that has this level's schedule level, the same program list and
     * the given variant, or null if none does; no constant carries EnergySaving, so that variant
     * always yields null.
     */
    public @Nullable HeatingTemperatureLevel findMatching(@Nullable Variant variant) {
        final HeatingTemperatureLevel searchedLevel = this;
        return Arrays.stream(values())
            .filter(c -> searchedLevel.hasSameScheduleLevel(c))
            .filter(c -> searchedLevel.hasSamePrograms(c))
            .filter(c -> hasVariant(variant, c))
            .findFirst()
            .orElse(null);
    }

    public boolean isCooling() {
        return Variant.Cooling == this.variant;
    }

    public boolean isHeating() {
        return Variant.Heating == this.variant;
    }

    /**
     * Checks membership with equals on the program list; null gives false because no constant's
     * list holds null.
     */
    public boolean supportsProgram(@Nullable HeatingProgram program) {
        return programs.contains(program);
    }
}
