package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.EnergyMeasurement;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.consolidated.ConsolidatedDeviceValue;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.List;
import java.util.Set;

import unnamed.CurrentStatsByPeriod;

/**
 * Both an installation entity and a DaggerFactory, so it can be used wherever either is expected.
 */
public interface EnergyStorageModel extends InstallationEntity<EnergyStorageModel>, DaggerFactory {

    @Nullable
    Float getCapacity();

    @Nullable
    Float getChargeLevel();

    @Nullable
    OperationState getOperationState();

    @Nullable
    EnergyMeasurement getMeasurement();

    @Nullable
    Unit getUnit();

    /**
     * Declared non-null, unlike the other getters here, so callers may unbox it without a null
     * check.
     */
    @NonNull
    Boolean isCharging();

    @Nullable
    Device getDevice();

    /**
     * The id of the storage's device (as PhotovoltaicModel gives its device id), or null while the
     * device is not known.
     */
    @Nullable
    default String getDeviceId() {
        Device device = getDevice();
        return device != null ? device.getId() : null;
    }

    @Nullable
    SystemType getSystemType();

    List<EnergyExceptionState> getExceptionStates();

    @Nullable
    Float getBaseValue();

    @Nullable
    NumberUnit<Float> getSecondaryUnitValue();

    /**
     * The storage's own members (EnergyStorageModelImpl implements them with @Override). Its four
     * characteristics (FeatureToggle2) and value list (ValueReading), which BatteryDevicePresenter
     * reads, can be declared here only once those types are in the build.
     */
    Set<DeviceRole> getDeviceRoles();

    /**
     * The capacity's magnitude as last reported (the status' capacity value), or null.
     */
    @Nullable
    Float getNominalValue();

    boolean hasDeviceValues();

    List<ConsolidatedDeviceValue> getDeviceValues();

    /**
     * The name (device id) the storage's features are read under.
     */
    String getFeatureName();

    /**
     * The override value when set, else the base value.
     */
    @Nullable
    Float getEffectiveValue();

    @Nullable
    CurrentStatsByPeriod getStatusSource();

    enum OperationState {
        Charge,    // the storage is charging
        Discharge, // the storage is discharging
        Error,     // the storage reports an error
        Standby,   // the system is in the standby mode
        Other      // any other operation state
    }

    /**
     * Exceptional states an energy storage reports besides its operation state.
     */
    enum EnergyExceptionState {
        AmbientTemperatureTooHigh,
        AmbientTemperatureTooLow,
        BalancingFewDays,
        BalancingFewHours,
        BalancingOneWeeks,
        BalancingTwoWeeks,
        BatteryCscPowerDown,
        BatteryDeepDischargeRecharge,
        BatteryError,
        BatteryModuleExchangeAssistant,
        BatterySleepMode,
        BatteryTemperatureDeratingActive,
        InitialBatteryAdjustment,
        IslandModeBatteryLow,
        IslandModeRechargeToBackupStateOfCharge,
        NoException,
        SystemStateIslandModeActive,
        SystemStateSelfTestActive,
        SystemStateUpdateInProgress,
        Unknown
    }

    /**
     * The kind of system the energy storage belongs to.
     */
    enum SystemType {
        Nothing,
        Hybrid,
        Photovoltaic,
        Battery,
        Unknown
    }
}
