package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.Measurement;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

/**
 * Boiler readings and sensors. Every getter may return null, so callers must check each value.
 */
public interface BoilerModel extends InstallationEntity<BoilerModel> {

    @Nullable
    String getSerialNumber();

    @Nullable
    OperatingPhase getOperatingPhase();

    @Nullable
    Sensor getFlowTemperatureSensor();

    @Nullable
    Measurement<Float> getFlowTemperature();

    @Nullable
    Sensor getReturnTemperatureSensor();

    @Nullable
    Measurement<Float> getReturnTemperature();

    @Nullable
    Sensor getBoilerTemperatureSensor();

    @Nullable
    Measurement<Float> getWaterPressure();

    @Nullable
    Measurement<Float> getExhaustTemperature();

    @Nullable
    Sensor getStatusSensor();

    @Nullable
    Sensor getPowerSensor();

    @Nullable
    Sensor getFuelSensor();

    /**
     * Boxed Boolean, so null is a separate answer from false.
     */
    @Nullable
    Boolean isFlameOn();

    /**
     * Boxed like isFlameOn, so null must be checked before unboxing.
     */
    @Nullable
    Boolean isBurning();

    /**
     * Undefined and Unknown are separate constants. Code that maps phases has to handle both.
     */
    enum OperatingPhase {
        Undefined,                  // No valid operating phase
        Off,                        // The boiler is turned off
        ZeroAirVents,               // Zeroing the air vents
        FlushCombustionChamber,     // Flushing of the combustion chamber
        FillMeteringChamber,        // Filling of the metering chamber
        FillScrewConveyor,          // Filling of the screw conveyor
        FillCombustionChamber,      // Filling of the combustion chamber
        FillTimeIgnition,           // Timed filling before ignition
        MonitorIgnition,            // The ignition is monitored
        RefillIgnition,             // Refilling for ignition
        Load,                       // Standard load operation
        TrailingLoad,               // Trailing load operation
        ReloadingAllowed,           // Reloading is allowed
        ReloadWood,                 // Reloading wood
        FairOperationMode,          // Fair operational mode
        Cleaning,                   // Cleaning
        AshRemoval,                 // Removal of ashes
        CleaningGrate,              // Cleaning of the grate
        AutomaticProbeCalibration,  // Automatic calibration of the probe
        BurningOilGas,              // Burning of oil or gas
        AutomaticIgnition,          // Automatic ignition
        IgnitingFirebed,            // Igniting the fire bed
        StandBy,                    // The boiler is waiting
        ClearingScrewConveyor,      // Clearing the screw conveyor
        Unknown
    }

}
