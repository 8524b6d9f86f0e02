package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel;

/**
 * Each flow level maps one-to-one to the schedule level of the same name, fixed at declaration.
 */
public enum VentilationFlowLevel {

    LevelOne(VentilationScheduleLevel.LevelOne),
    LevelTwo(VentilationScheduleLevel.LevelTwo),
    LevelThree(VentilationScheduleLevel.LevelThree),
    LevelFour(VentilationScheduleLevel.LevelFour);

    private final @NonNull VentilationScheduleLevel scheduleLevel;

    VentilationFlowLevel(@NonNull VentilationScheduleLevel scheduleLevel) {
        this.scheduleLevel = scheduleLevel;
    }

    public @NonNull VentilationScheduleLevel getScheduleLevel() {
        return scheduleLevel;
    }

}
