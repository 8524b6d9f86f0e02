/*
 * Declares the read view of one installation: its gateway address pair, identifier, gateway,
 * network, attached subsystems such as heat pump, photovoltaic, energy storage, charging station
 * and Zigbee, plus capabilities, a connection status and a configuration type. Address,
 * installation id, capabilities, status and configuration type are non-null. Every other getter
 * may return null, so callers must check before use.
 */
package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;

import unnamed.Capabilities;

public interface InstallationModel extends InstallationEntity<InstallationModel> {

    @Nullable
    PresenceNode getSystemInfo();

    @NonNull
    InstallationGatewayPair getAddress();

    @Nullable
    Gateway getGateway();

    boolean isUpdatable();

    @NonNull
    String getInstallationId();

    @Nullable
    Network getNetwork();

    @Nullable
    ZigbeeModel getZigbeeModel();

    @Nullable
    HeatPumpModel getHeatPumpModel();

    @Nullable
    PhotovoltaicModel getPhotovoltaic();

    @Nullable
    EnergyStorageModel getEnergyStorage();

    @Nullable
    VehicleChargingStationModel getVehicleChargingStation();

    @NonNull
    Capabilities getCapabilities();

    @Nullable
    HeatGeneratorSection getDevice();

    /**
     * Unlike getDevice, this takes an id to select a section, and its result may be null, so
     * callers must check it.
     */
    @Nullable
    HeatGeneratorSection getDeviceById(@NonNull String id);

    @Nullable
    Settings getSettings();

    @Nullable
    ScheduleHolder getCircuitInfo();

    @NonNull
    Status getStatus();

    @NonNull
    ConfigurationType getConfigurationType();

    /**
     * The status is one value at a time: normal operation, or the single link or update that
     * currently interrupts it.
     */
    enum Status {
        // default state
        WorksNormally,
        // connection to the gateway is lost
        GatewayDisconnected,
        // gateway firmware update is running
        GatewayFirmwareUpdateInProgress,
        // heating unit is disconnected
        HeatingDisconnected,
    }

    enum ConfigurationType {
        Heating,
        RoomControl,
        Idle
    }
}
