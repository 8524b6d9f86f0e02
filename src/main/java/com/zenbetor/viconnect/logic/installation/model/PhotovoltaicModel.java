package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.EnergyMeasurement;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.List;

import unnamed.PhotovoltaicString;

public interface PhotovoltaicModel extends InstallationEntity<PhotovoltaicModel>, DaggerFactory {

    @Nullable
    Float getPower();

    @Nullable
    EnergyMeasurement getMeasurement();

    @Nullable
    Unit getUnit();

    @Nullable
    Status getStatus();

    String getDeviceId();

    List<PhotovoltaicExceptionState> getExceptionStates();

    /** The installed peak power. */
    @Nullable
    Float getPeakPower();

    /** One entry per string of the inverter, with its power, voltage and current. */
    List<PhotovoltaicString> getPhotovoltaicStrings();

    /** True while an update of the photovoltaic values is still pending (PowerStateFactory reads it). */
    boolean getPendingUpdate();

    /**
     * Nothing is a real constant. It is distinct from getStatus returning null.
     */
    enum Status {
        Nothing,    // no status
        Ready,      // the device is ready
        Production, // the device is producing
        Error;      // the device has an error
    }

    /**
     * Exceptional states a photovoltaic system reports besides its status.
     */
    enum PhotovoltaicExceptionState {
        FeedInLimitationActive,
        LimitEnergyManagementSystemActive,
        NoException,
        PhotovoltaicError,
        PhotovoltaicTemperatureDeratingPhotovoltaicActive,
        SystemStateIslandModeActive,
        SystemStateSelfTestActive,
        SystemStateUpdateInProgress,
        Unknown
    }
}
