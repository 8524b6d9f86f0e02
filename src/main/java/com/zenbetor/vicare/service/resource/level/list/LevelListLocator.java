package com.zenbetor.vicare.service.resource.level.list;

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import com.zenbetor.vicare.service.resource.level.LevelLocator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * Provides the display texts for schedule and temperature levels.
 */
public interface LevelListLocator extends Serializable {
    /**
     * Returns the display for the given schedule level.
     */
    @NotNull
    LevelLocator forSchedule(@Nullable ScheduleLevel level);

    /**
     * Returns the display for the given temperature level.
     */
    @NotNull
    LevelLocator forTemperature(@Nullable TemperatureLevel level);
}
