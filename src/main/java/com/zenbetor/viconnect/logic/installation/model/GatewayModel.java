package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;

import unnamed.Addressable;
import unnamed.AirConditioningFeature;
import unnamed.DeviceHolder;
import unnamed.DryContactFeature;
import unnamed.EebusDeviceFeature;
import unnamed.FeatureSink;
import unnamed.FeatureId;
import unnamed.FeatureNodeCollection;
import unnamed.FeatureParent2;
import unnamed.GatewayFeatureNode;
import unnamed.GatewayFeatureSet;
import unnamed.GatewayFeatures;
import unnamed.HemsFeatureNode;
import unnamed.HolidaySettingsProvider;
import unnamed.InstallationFeatureSet;
import unnamed.InstallationDevice;
import unnamed.ModelValidator;
import unnamed.OutsideTemperatureFeature;
import unnamed.RoomControlFeature;
import unnamed.VentilationFeature;
import unnamed.WaterSoftenerFeature;
import unnamed.WeakDisposable;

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

    /**
     * The vehicle charging station models by device id (InstallationGatewayModel fills it with one
     * VehicleChargingStationFeature per charging station device id).
     */
    @NonNull
    HashMap<String, VehicleChargingStationModel> getVehicleStations();

    /**
     * The vehicle charging station models (the same map as getVehicleStations), under the names
     * the screens use.
     */
    @NonNull
    default HashMap<String, VehicleChargingStationModel> getVehicleChargingStations() {
        return getVehicleStations();
    }

    @NonNull
    default HashMap<String, VehicleChargingStationModel> getChargingStations() {
        return getVehicleStations();
    }

    /**
     * getVehicleStations called as a function, as the EEBUS bridge and the optimization screen do.
     */
    @NonNull
    default HashMap<String, VehicleChargingStationModel> chargingStations() {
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
     * Whether the gateway has a room control device, i.e. getRoomControl is not null.
     */
    default boolean hasRoomControl() {
        return getRoomControl() != null;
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

    /**
     * The primary heating device's model (getThermalPrimary), as the cockpit, thermostat and
     * circuit refresh screens name it.
     */
    @Nullable
    default FeatureSink heatingSystem() {
        return getThermalPrimary();
    }

    /**
     * The primary heating device's model (getThermalPrimary), as the cockpit and energy balance
     * screens name it.
     */
    @Nullable
    default FeatureSink getPrimaryDevice() {
        return getThermalPrimary();
    }

    @Nullable
    DryContactFeature getPrimaryConsolidator();

    /**
     * The consolidator with the given address among the dry contact consumers, or null.
     */
    @Nullable
    Addressable findConsolidator(int address);

    /**
     * The air conditioning device's model, or null when the gateway has no air conditioning device.
     */
    @Nullable
    AirConditioningFeature getAirConditioning();

    /**
     * getAirConditioning under the name the air conditioning details screen and the device list
     * use.
     */
    @Nullable
    default AirConditioningFeature airConditioningModel() {
        return getAirConditioning();
    }

    /**
     * The gateway's device registry (devices, their features and the Zigbee coordinator); always
     * present.
     */
    @NonNull
    FeatureParent2 getDeviceRegistry();

    /**
     * The device registry (getDeviceRegistry), as the move device and room actor screens name it
     * when they look a device up with findDevice.
     */
    @NonNull
    default FeatureParent2 getDevices() {
        return getDeviceRegistry();
    }

    /**
     * The home energy management (HEMS) device's model, or null without a HEMS device.
     */
    @Nullable
    HemsFeatureNode getHemsFeatureNode();

    /**
     * The gateway-wide feature flags (geofencing support, energy management settings), or null
     * while the gateway has reported none.
     */
    @Nullable
    GatewayFeatures features();

    /**
     * True while the installation's model manager resumes, i.e. this model is being reloaded.
     */
    boolean isRefreshing();

    /**
     * The node over the gateway's own status feature (gateway.status).
     */
    GatewayFeatureNode getFeature();

    /**
     * The water softener's model, or null without a water softener.
     */
    @Nullable
    WaterSoftenerFeature getWaterSoftener();

    /**
     * The EEBUS device's model, or null without an EEBUS device.
     */
    @Nullable
    EebusDeviceFeature eebusFeature();

    /**
     * The third-party (Solar-Log) photovoltaic inverters, or null when there is none.
     */
    @Nullable
    InstallationFeatureSet getPhotovoltaicGroup();

    /**
     * The third-party (Solar-Log) heaters, or null when there is none.
     */
    @Nullable
    FeatureNodeCollection getFeatureNodes();

    /**
     * The installation's holiday programs (toggle, away and at home).
     */
    @NonNull
    HolidaySettingsProvider getHolidaySettingsProvider();

    /**
     * The installation's outside temperature source.
     */
    @NonNull
    OutsideTemperatureFeature getConsolidatorFeature();

    @Nullable
    PhotovoltaicModel getPhotovoltaic();

    @Nullable
    EnergyStorageModel getEnergyStorage();

    /** The energy storage, as the HEMS power balance names it: {@link #getEnergyStorage()}. */
    @Nullable
    default EnergyStorageModel getStorageModel() {
        return getEnergyStorage();
    }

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

    /**
     * Registers the listener on the gateway model (the root of its feature tree) and calls it at
     * once; it is called again on every change of the tree until the returned handle is disposed.
     * InstallationGatewayModel inherits it from ObservableNode, as TreeNode3 declares it.
     */
    WeakDisposable findChild(ModelValidator validator);

    /**
     * The name the screens subscribe under; see findChild.
     */
    default WeakDisposable observe(ModelValidator validator) {
        return findChild(validator);
    }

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
