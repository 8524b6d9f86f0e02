package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;

import unnamed.DeviceHolder;
import unnamed.DryContactFeature;
import unnamed.FeatureSink;
import unnamed.FeatureId;
import unnamed.GatewayFeatureSet;
import unnamed.InstallationDevice;
import unnamed.RoomControlFeature;
import unnamed.VentilationFeature;

/**
 * Model of one gateway and the component tree behind it. The id and time zone are those of the
 * installation; every feature part may be null when the gateway has no such device.
 */
public interface GatewayModel {

    @NonNull
    String getId();

    @NonNull
    TimeZone getTimeZone();

    @NonNull
    Status getStatus();

    @NonNull
    GatewayFeatureSet getGatewayInfo();

    @NonNull
    List<InstallationDevice> getGatewayDevices();

    @NonNull
    LinkedHashSet getFeatureSet();

    @NonNull
    HashMap getConsolidatorModels();

    @NonNull
    HashMap getVehicleStations();

    /**
     * The vehicle charging station models (the same map as getVehicleStations), under the names
     * the screens use.
     */
    @NonNull
    default HashMap getVehicleChargingStations() {
        return getVehicleStations();
    }

    @NonNull
    default HashMap getChargingStations() {
        return getVehicleStations();
    }

    @Nullable
    VentilationFeature getHeatingPrimary();

    @Nullable
    VentilationFeature getHeatingSecondary();

    @Nullable
    RoomControlFeature getMonovalentFeature();

    /**
     * The primary ventilation device's feature (the same node as getHeatingPrimary), under the
     * names the screens use.
     */
    @Nullable
    default VentilationFeature getVentilation() {
        return getHeatingPrimary();
    }

    @Nullable
    default VentilationFeature getVentilationFeature() {
        return getHeatingPrimary();
    }

    /**
     * The room control device's feature (the same node as getMonovalentFeature), under the names
     * the screens use.
     */
    @Nullable
    default RoomControlFeature getRoomControl() {
        return getMonovalentFeature();
    }

    @Nullable
    default RoomControlFeature getRoomControlFeature() {
        return getMonovalentFeature();
    }

    /**
     * The primary heating device's model (FeatureSink, the heating model InstallationGatewayModel
     * builds for the primary heating device id).
     */
    @Nullable
    FeatureSink getThermalPrimary();

    /**
     * The same node as getThermalPrimary, under the names the screens use.
     */
    @Nullable
    default FeatureSink getHeatingFeature() {
        return getThermalPrimary();
    }

    @Nullable
    default FeatureSink getFeatureSink() {
        return getThermalPrimary();
    }

    @Nullable
    DryContactFeature getPrimaryConsolidator();

    @Nullable
    PhotovoltaicModel getPhotovoltaic();

    @Nullable
    EnergyStorageModel getEnergyStorage();

    /**
     * May return null for the given device id, so check the result before use.
     */
    @Nullable
    InstallationDevice findHeatingCircuit(@NonNull String deviceId);

    @Nullable
    PhotovoltaicModel findPhotovoltaic(@NonNull String deviceId);

    @Nullable
    EnergyStorageModel findEnergyStorage(@NonNull String deviceId);

    @Nullable
    VehicleChargingStationModel findVehicleStation(int index);

    @Nullable
    DeviceHolder findComponent(@NonNull String deviceId);

    boolean isSystemConsolidator();

    boolean isMonovalentCascade(@NonNull DeviceGroup deviceGroup);

    /**
     * Whether the primary heating device or one of the gateway's other devices is of the group.
     */
    boolean hasDeviceGroup(@NonNull DeviceGroup deviceGroup);

    boolean hasMonovalentSetup();

    boolean hasMonovalentFeature();

    boolean isMonovalentReady();

    boolean hasCollectedDevices();

    boolean isCascadeHeatPump();

    void onTargetsChanged(@NonNull FeatureId... featureIds);

    enum Status {
        // default state
        WorksNormally,
        // connection to the gateway is lost
        GatewayDisconnected,
        // gateway firmware update is running
        GatewayFirmwareUpdateInProgress,
        // heating unit is disconnected
        HeatingDisconnected,
        // devices behind the gateway are disconnected
        DevicesDisconnected,
    }
}
