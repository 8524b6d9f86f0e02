/*
 * Four ventilation flow levels, each bound at declaration to the VentilationScheduleLevel of the
 * same rank, which getScheduleLevel returns; LevelThree, for instance, always yields levelThree.
 */
package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel;

public enum VentilationFlowLevel {

    LevelOne(VentilationScheduleLevel.levelOne),
    LevelTwo(VentilationScheduleLevel.levelTwo),
    LevelThree(VentilationScheduleLevel.levelThree),
    LevelFour(VentilationScheduleLevel.levelFour);

    private final @NonNull VentilationScheduleLevel scheduleLevel;

    VentilationFlowLevel(@NonNull VentilationScheduleLevel scheduleLevel) {
        this.scheduleLevel = scheduleLevel;
    }

    public @NonNull VentilationScheduleLevel getScheduleLevel() {
        return scheduleLevel;
    }

}
