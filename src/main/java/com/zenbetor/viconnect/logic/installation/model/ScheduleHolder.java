package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.Nullable;

/**
 * The circuit info part of an installation model (InstallationModel.getCircuitInfo). The schedule
 * may be null. Its callers also read the ventilation modes; those members wait for their type.
 */
public interface ScheduleHolder {

    @Nullable
    ScheduleModel getSchedule();
}
