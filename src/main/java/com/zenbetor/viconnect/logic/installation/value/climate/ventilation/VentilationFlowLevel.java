package com.zenbetor.viconnect.logic.installation.value.climate.ventilation;

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Ventilation stage.
 *
 */
@SuppressWarnings({ "unused" })
public final class VentilationFlowLevel extends BasicTechnicalValue implements TemperatureLevel {

    // *** Enumeration Definitions *********************************************
    public static final Set<VentilationFlowLevel> allLevels;

    /**
     * Standby.
     */
    public static final VentilationFlowLevel standby =
            new VentilationFlowLevel("standby", VentilationScheduleLevel.standby, 0);

    /**
     * Stage one.
     */
    public static final VentilationFlowLevel levelOne =
            new VentilationFlowLevel("levelOne", VentilationScheduleLevel.levelOne, 1);

    /**
     * Stage two.
     */
    public static final VentilationFlowLevel levelTwo =
            new VentilationFlowLevel("levelTwo", VentilationScheduleLevel.levelTwo, 2);

    /**
     * Stage three.
     */
    public static final VentilationFlowLevel levelThree =
            new VentilationFlowLevel("levelThree", VentilationScheduleLevel.levelThree, 3);

    /**
     * Stage four.
     */
    public static final VentilationFlowLevel levelFour =
            new VentilationFlowLevel("levelFour", VentilationScheduleLevel.levelFour, 4);

    // *** Member Variables ****************************************************
    private final ScheduleLevel scheduleLevel;
    // Boxed so it can be null: levels built by findByName's fallback carry no numeric level, and
    // unboxing that would throw NullPointerException.
    private final Integer numericLevel;

    // *** Constructor *********************************************************

    public VentilationFlowLevel(String tag, VentilationScheduleLevel scheduleLevel, Integer numericLevel) {
        super(tag);
        this.scheduleLevel = scheduleLevel;
        this.numericLevel = numericLevel;
    }

    // *** Custom Method Implementations ***************************************

    public ScheduleLevel getScheduleLevel() {
        return scheduleLevel;
    }

    /**
     * The level's tag, e.g. "levelOne"; the same string findByName reads back.
     */
    @Override
    public String name() {
        return getTitle();
    }

    // Returns null for a level built by findByName's fallback, so callers that unbox must check
    // first.
    public Integer getNumericLevel() {
        return numericLevel;
    }

    // *** Static Methods ******************************************************

    static {
        // Collect all enum values.
        Set<VentilationFlowLevel> levels = new HashSet<>();
        // This block comes after the constant initializers, so they are already set when it runs.
        // Moved above them, it would add nulls. A constant left out here cannot be found by any of
        // the find methods.
        levels.add(standby);
        levels.add(levelOne);
        levels.add(levelTwo);
        levels.add(levelThree);
        levels.add(levelFour);
        // Make this set immutable.
        allLevels = Collections.unmodifiableSet(levels);
    }

    /**
     * Get ventilation stage corresponding to given numeric level.
     *
     * @param numericLevel Numeric level.
     * @return Ventilation stage.
     */
    public static VentilationFlowLevel findByNumericLevel(final int numericLevel) {
        // Numeric levels are distinct, so at most one entry matches and the unordered HashSet
        // iteration cannot change the result. Any value outside 0 to 4, such as 5 or -1, returns
        // null.
        return allLevels.stream()
                .filter(level -> Objects.equals(level.numericLevel, numericLevel))
                .findFirst()
                .orElse(null);
    }

    /**
     * Get ventilation stage corresponding to given schedule level.
     *
     * @param scheduleLevel Schedule level.
     * @return Ventilation stage.
     */
    public static VentilationFlowLevel findByScheduleLevel(final ScheduleLevel scheduleLevel) {
        // A null argument returns null at once instead of being compared against each level's
        // schedule level.
        if (scheduleLevel != null) {
            return allLevels.stream()
                    .filter(level -> Objects.equals(level.scheduleLevel, scheduleLevel))
                    .findFirst()
                    .orElse(null);
        } else {
            return null;
        }
    }

    /**
     * Find ventilation stage matching the given name.
     *
     * @param name Name.
     * @return Ventilation stage.
     */
    public static VentilationFlowLevel findByName(final String name) {
        // A level built by this supplier holds null schedule and numeric levels, so the other two
        // find methods never return it. allLevels is unmodifiable and never gains it.
        return BasicTechnicalValue.findByTag(allLevels, name, () -> new VentilationFlowLevel(name, null, null));
    }

    /**
     * The flow level for a chooser level's tag; same lookup as findByName.
     */
    public static VentilationFlowLevel fromLevel(final String tag) {
        return findByName(tag);
    }
}
