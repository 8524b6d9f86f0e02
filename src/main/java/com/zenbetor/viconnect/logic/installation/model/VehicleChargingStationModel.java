package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.SessionPhase;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;

import io.reactivex.Completable;
import unnamed.OperatingModeSource;

/**
 * One vehicle charging station (wallbox) of the installation. Its implementation is
 * VehicleChargingStationFeature, which fills the values from the station's features.
 */
public interface VehicleChargingStationModel extends InstallationEntity<VehicleChargingStationModel> {

    Device getDevice();

    String getDeviceName();

    @Nullable
    Integer getAddress();

    @Nullable
    Status getStatus();

    @Nullable
    SubStatus getSubStatus();

    boolean isCharging();

    @Nullable
    Integer getBatteryLevel();

    @Nullable
    NumberUnit<Integer> getCurrentAmperes();

    @Nullable
    IntConstraints getAmperesConstraints();

    @Nullable
    NumberUnit<Float> getCurrentPower();

    @Nullable
    NumberUnit<Float> getCurrentEnergy();

    /** The current charging power, as the tiles and the details screen name it. */
    @Nullable
    default NumberUnit<Float> getChargingPower() {
        return getCurrentPower();
    }

    @Nullable
    PowerConsumptionLimitation getPowerConsumptionLimitation();

    /**
     * Whether the charging current can be changed while the command has the given status.
     */
    boolean canChangeValue(CommandStatus commandStatus);

    /** Whether the current session charges on a single phase or on several. */
    @Nullable
    SessionPhase getSessionPhase();

    /**
     * Sets the charging current to the given amperes (shown at once when canChangeValue allows it)
     * and sends the command; fails when the station has no charging current feature.
     */
    Completable changeValue(int amperes);

    /** The range of the charging current limit; the current limit screen names getAmperesConstraints so. */
    @Nullable
    default IntConstraints getCurrentLimitConstraints() {
        return getAmperesConstraints();
    }

    /** Whether the current limit command has the given status, as the current limit screen names canChangeValue. */
    default boolean hasCommandStatus(CommandStatus commandStatus) {
        return canChangeValue(commandStatus);
    }

    /** The station's charging mode selection (its smart mode feature); null while it is disabled. */
    @Nullable
    OperatingModeSource getOperatingMode();

    /** The station model itself, as the source of its values. */
    Object getSource();

    enum Status {
        Unplugged,  // no vehicle is plugged in
        Connected,  // a vehicle is connected
        Plugged,    // a vehicle is plugged in, not charging
        Error,      // the station reports an error
        Charging,   // the vehicle is charging
        Unknown     // any other state
    }

    enum SubStatus {
        OverloadProtectionActive, // charging is limited by the overload protection
        ChargingWithReducedPower, // charging with less than the requested power
        PvExcessNotSufficient     // not enough photovoltaic excess to charge
    }
}
