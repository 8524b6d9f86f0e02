package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.Nullable;

/**
 * The sensor override mode of a ventilation unit: whether it is on, how it changes the air flow
 * volume, and the value it reports.
 */
public interface VentilationSensorOverrideModeModel {

    boolean isEnabled();

    Object getModel();

    @Nullable
    AirFlowVolumeState getState();

    @Nullable
    Float getValue();

    /**
     * How the override changes the air flow volume.
     */
    enum AirFlowVolumeState {
        DECREASED,
        INCREASED,
        NOTHING,
        UNKNOWN
    }
}
