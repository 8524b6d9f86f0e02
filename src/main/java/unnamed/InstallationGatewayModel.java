/*
 * Builds a gateway model in one pass in the constructor from the manager's installation feature
 * data. Data without an installation id, gateway id or gateway group is rejected, then a feature
 * object is created for each device id in the gateway device list. Optional single devices become
 * null fields when their id is absent, and repeated devices go into lists and id maps. Several
 * single devices are also added to components for findComponent. The status is computed once at
 * the end of construction and copied to the manager, and feature ids registered through
 * onTargetsChanged decide which scheduled items isRelevantChange reports.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.ComponentNotFoundException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus;
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList;
import com.zenbetor.viconnect.logic.systemconsolidator.SystemConsolidatorSource;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

public final class InstallationGatewayModel extends InstallationFeatureTask implements GatewayModel {
    public static final TaggedLogger LOG;
    /**
     * Feature sinks for the secondary heating device ids, in device-list order. The primary
     * heating sink lives in thermalPrimary and is not added here, so lookups check it separately.
     */
    public final ArrayList gatewayDevices = new ArrayList<>();
    /**
     * The same sinks as gatewayDevices, keyed by device id and read by findHeatingCircuit.
     */
    public final HashMap devicesById = new HashMap<>();
    /**
     * Energy storage models for the secondary energy storage ids. secondaryDevicesById maps the
     * same objects by id for findEnergyStorage.
     */
    public final ArrayList secondaryDevices = new ArrayList<>();
    public final HashMap secondaryDevicesById = new HashMap<>();
    /**
     * Photovoltaic models in the order secondary storage ids, Solar-Log ids, CAN ids.
     * photovoltaicById maps them by id, so an id repeated across those lists keeps both objects
     * here but only the later one in the map.
     */
    public final ArrayList allDevices = new ArrayList<>();
    public final HashMap photovoltaicById = new HashMap<>();
    /**
     * Maps device id to VehicleChargingStationFeature and is searched by findVehicleStation.
     */
    public final HashMap vehicleStations = new HashMap<>();
    /**
     * Feature ids added by onTargetsChanged and scanned by isRelevantChange. The copy-on-write set
     * drops duplicates and can be iterated while another thread adds to it.
     */
    public final CopyOnWriteArraySet<FeatureId> listeners3 = new CopyOnWriteArraySet<>();
    /**
     * Single components searched by findComponent in insertion order. The HEMS, EEBUS,
     * dry-contact, TCU and device-registry models are not put here.
     */
    public final ArrayList components = new ArrayList<>();
    /**
     * Maps each dry-contact generic consumer id to its DryContactFeature and is searched by
     * findConsolidator.
     */
    public final HashMap consolidatorModels;
    public final FeatureInstallationModelManager owner;
    public final String id;
    public final TimeZone timeZone;
    public final GatewayFeatureSet gatewayInfo;
    public final FeatureSink thermalPrimary;
    public final AirConditioningFeature extension;
    public final VentilationFeature heatingPrimary;
    public final VentilationFeature heatingSecondary;
    public final GatewayFeatureNode feature;
    public final EnergyStorageModelImpl energyStorage;
    public final PhotovoltaicFeatureModel photovoltaic;
    public final FeatureParent2 controlUnit;
    public final RoomControlFeature monovalentFeature;
    public final HemsFeatureNode energyManager;
    public final WaterSoftenerFeature accessory;
    public final InstallationFeatureSet photovoltaicGroup;
    public final FeatureNodeCollection deviceCollection;
    public final TcuFeatureModel wallboxModel;
    public final EebusDeviceFeature externalDevice;
    public final HolidaySettingsImpl devicesModel;
    public final OutsideTemperatureFeature consolidatorFeature;
    public final SystemConsolidatorSource consolidatorSource;
    public final DryContactFeature primaryConsolidator;
    /**
     * Set by the constructor from computeStatus. getStatus returns this stored value without
     * recomputing it.
     */
    public GatewayModel.Status status;
    /**
     * The gateway-wide feature flags; null until the gateway reports them (nothing in this tree
     * sets them yet).
     */
    public GatewayFeatures features;

    static {
        // Reading the writers forces the logging setup to initialise first.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("FeatureInstallationModelManager");
    }

    /**
     * Throws ComponentNotFoundException when the installation id, the gateway id or the gateway
     * group is null, checked in that order. Each message after the first names the installation
     * id.
     */
    public InstallationGatewayModel(FeatureInstallationModelManager manager) throws FeatureException {
        super(manager);
        new ArrayList<>();
        consolidatorModels = new HashMap<>();
        // featureData is the inherited field, read after super(manager) has run.
        InstallationFeatureData featureData = this.featureData;
        GatewayDeviceList deviceList = featureData.deviceList;
        owner = manager;
        String installationId = featureData.installationId;
        if (installationId == null) {
            throw new ComponentNotFoundException("Installation was not defined. Installation ID was null.");
        }
        if (featureData.gatewayId == null) {
            String message = "Gateway is not present for the installationId: " + this.featureData.installationId;
            throw new ComponentNotFoundException(message);
        }
        if (featureData.gatewayGroup == null) {
            String message = "Gateway with unknown type is not supported for the installationId: " + this.featureData.installationId;
            throw new ComponentNotFoundException(message);
        }
        this.id = installationId;
        Installation installation = manager.installation;
        // The manager's installation must be set, otherwise a NullPointerException stops
        // construction here.
        Objects.requireNonNull(installation);
        this.timeZone = installation.getTimeZone();
        InstallationFeatureData currentData = this.featureData;
        String gatewayId = currentData.gatewayId;
        GatewayGroup gatewayGroup = currentData.gatewayGroup;
        String gatewayDeviceId = deviceList.getGatewayDeviceId();
        // gatewayInfo is built before any device model because most of them take it, or this
        // model, as their parent.
        this.gatewayInfo = new GatewayFeatureSet(this, gatewayId, gatewayGroup, gatewayDeviceId);
        String primaryHeatingId = deviceList.getPrimaryHeatingDeviceId();
        DryContactFeature consolidator = null;
        FeatureSink heating;
        if (primaryHeatingId != null) {
            String deviceId = deviceList.getPrimaryHeatingDeviceId();
            heating = new FeatureSink(this.gatewayInfo, deviceId);
            components.add(heating);
        } else {
            heating = null;
        }
        this.thermalPrimary = heating;
        gatewayDevices.clear();
        // Each secondary heating id gets its own sink, stored in both the list and devicesById. A
        // repeated id adds two list entries, but the map keeps only the last one.
        for (String deviceId : deviceList.getSecondaryHeatingDeviceIds()) {
            FeatureSink device = new FeatureSink(this.gatewayInfo, deviceId);
            gatewayDevices.add(device);
            devicesById.put(deviceId, device);
        }
        AirConditioningFeature extensionFeature;
        if (deviceList.getAirConditioningDeviceId() != null) {
            String deviceId = deviceList.getAirConditioningDeviceId();
            extensionFeature = new AirConditioningFeature(this, deviceId);
            components.add(extensionFeature);
        } else {
            extensionFeature = null;
        }
        this.extension = extensionFeature;
        VentilationFeature primaryVentilation;
        // A ventilation model needs the fallback id and at least one reason to exist: a dedicated
        // ventilation id, or the primary or secondary ventilation gateway feature enabled.
        // Example: fallback id present, no ventilation id, primary feature disabled and secondary
        // enabled gives a model built on the fallback id.
        if (deviceList.getVentilationOrFallbackDeviceId() != null
                && (deviceList.getVentilationDeviceId() != null
                        || this.model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.primary).isEnabled()
                        || this.model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.secondary).isEnabled())) {
            GatewayFeatureSet info = this.gatewayInfo;
            String deviceId = deviceList.getVentilationOrFallbackDeviceId();
            primaryVentilation = new VentilationFeature(info, deviceId);
            components.add(primaryVentilation);
        } else {
            primaryVentilation = null;
        }
        heatingPrimary = primaryVentilation;
        VentilationFeature secondaryVentilation;
        // The air purifier id creates a second VentilationFeature, exposed as heatingSecondary.
        if (deviceList.getAirPurifierDeviceId() != null) {
            String deviceId = deviceList.getAirPurifierDeviceId();
            secondaryVentilation = new VentilationFeature(this.gatewayInfo, deviceId);
            components.add(secondaryVentilation);
        } else {
            secondaryVentilation = null;
        }
        this.heatingSecondary = secondaryVentilation;
        // The gateway status feature node is created for every gateway, whatever the device list
        // holds.
        ObservableFeature observableFeature = this.model.getFeatureForGateway(FeatureRegistry.GatewayFeatures.gatewayStatus);
        feature = new GatewayFeatureNode(this, observableFeature);
        EnergyStorageModelImpl storage;
        if (deviceList.getPrimaryEnergyStorageDeviceId() != null) {
            String deviceId = deviceList.getPrimaryEnergyStorageDeviceId();
            storage = new EnergyStorageModelImpl(this, deviceId);
            components.add(storage);
        } else {
            storage = null;
        }
        energyStorage = storage;
        PhotovoltaicFeatureModel photovoltaicModel;
        // Built from the storage-or-photovoltaic id, so with a primary storage the same id may
        // back both energyStorage and photovoltaic.
        if (deviceList.getPrimaryEnergyStorageOrPhotovoltaicDeviceId() != null) {
            String deviceId = deviceList.getPrimaryEnergyStorageOrPhotovoltaicDeviceId();
            photovoltaicModel = new PhotovoltaicFeatureModel(this, deviceId);
            components.add(photovoltaicModel);
        } else {
            photovoltaicModel = null;
        }
        this.photovoltaic = photovoltaicModel;
        secondaryDevices.clear();
        allDevices.clear();
        // Each secondary storage id yields both a storage model and a photovoltaic model for that
        // same id.
        for (String deviceId : deviceList.getSecondaryEnergyStorageDeviceIds()) {
            EnergyStorageModelImpl storageModel = new EnergyStorageModelImpl(this, deviceId);
            PhotovoltaicFeatureModel pvModel = new PhotovoltaicFeatureModel(this, deviceId);
            secondaryDevices.add(storageModel);
            allDevices.add(pvModel);
            secondaryDevicesById.put(deviceId, storageModel);
            photovoltaicById.put(deviceId, pvModel);
        }
        for (String deviceId : deviceList.getThirdPartySolarLogPhotovoltaicDevicesIds()) {
            PhotovoltaicFeatureModel pvModel = new PhotovoltaicFeatureModel(this, deviceId);
            allDevices.add(pvModel);
            photovoltaicById.put(deviceId, pvModel);
        }
        for (String deviceId : deviceList.getThirdPartyCanPhotovoltaicDevicesIds()) {
            PhotovoltaicFeatureModel pvModel = new PhotovoltaicFeatureModel(this, deviceId);
            allDevices.add(pvModel);
            photovoltaicById.put(deviceId, pvModel);
        }
        String controlUnitId = deviceList.getZigbeeCoordinatorId();
        // The device registry is created even when the coordinator id is null.
        controlUnit = new FeatureParent2(this.gatewayInfo, controlUnitId);
        RoomControlFeature roomControl;
        if (deviceList.getRoomsDeviceId() != null) {
            String deviceId = deviceList.getRoomsDeviceId();
            hasMonovalentSetup();
            // Needs controlUnit and thermalPrimary, so both are assigned above this point.
            roomControl = new RoomControlFeature(this.gatewayInfo, controlUnit, deviceId, this.thermalPrimary);
            components.add(roomControl);
        } else {
            roomControl = null;
        }
        monovalentFeature = roomControl;
        HemsFeatureNode manager1;
        if (deviceList.getHemsDeviceId() != null) {
            String deviceId = deviceList.getHemsDeviceId();
            // The HEMS model is not added to components, so findComponent does not return it.
            manager1 = new HemsFeatureNode(this, deviceId);
        } else {
            manager1 = null;
        }
        energyManager = manager1;
        String accessoryId = deviceList.getWaterSoftenerDeviceId();
        WaterSoftenerFeature accessoryFeature;
        if (accessoryId != null) {
            accessoryFeature = new WaterSoftenerFeature(this, accessoryId);
            components.add(accessoryFeature);
        } else {
            accessoryFeature = null;
        }
        accessory = accessoryFeature;
        vehicleStations.clear();
        for (String deviceId : deviceList.getVehicleChargingStationDeviceIds()) {
            // A repeated charging-station id replaces the earlier map entry.
            vehicleStations.put(deviceId, new VehicleChargingStationFeature(this, deviceId));
        }
        // Depends only on the Solar-Log photovoltaic list; storage and other photovoltaic ids do
        // not create a group.
        photovoltaicGroup = !deviceList.getThirdPartySolarLogPhotovoltaicDevicesIds().isEmpty() ? new InstallationFeatureSet(this) : null;
        // Built only when the Solar-Log heater list is non-empty. Without it hasCollectedDevices
        // returns false.
        deviceCollection = !deviceList.getThirdPartySolarLogHeaterDevicesIds().isEmpty() ? new FeatureNodeCollection(this) : null;
        // The TCU model is created when a TCU id exists but is not given that id.
        wallboxModel = deviceList.getTcuDeviceId() != null ? new TcuFeatureModel(this) : null;
        EebusDeviceFeature external;
        if (deviceList.getEebusDeviceId() != null) {
            String deviceId = deviceList.getEebusDeviceId();
            external = new EebusDeviceFeature(this, deviceId);
        } else {
            external = null;
        }
        externalDevice = external;
        // The holiday settings and outside temperature models are created for every gateway.
        devicesModel = new HolidaySettingsImpl(this, this.gatewayInfo);
        consolidatorFeature = new OutsideTemperatureFeature(this);
        String systemConsolidatorId = deviceList.getSystemConsolidatorDeviceId();
        String thermalConsolidatorId = deviceList.getPrimaryHeatingDeviceId();
        SystemConsolidatorSource source;
        // A system consolidator id wins over the primary heating id, and the origin records which
        // one was used. Example: both ids present gives origin SYSTEM, only the heating id gives
        // THERMAL, and neither leaves the source null so isSystemConsolidator is false.
        if (systemConsolidatorId != null) {
            SystemConsolidatorSource.ConsolidatorOrigin origin = SystemConsolidatorSource.ConsolidatorOrigin.SYSTEM;
            source = new SystemConsolidatorSource(systemConsolidatorId, origin);
        } else if (thermalConsolidatorId != null) {
            SystemConsolidatorSource.ConsolidatorOrigin origin = SystemConsolidatorSource.ConsolidatorOrigin.THERMAL;
            source = new SystemConsolidatorSource(thermalConsolidatorId, origin);
        } else {
            source = null;
        }
        consolidatorSource = source;
        if (deviceList.getDryContactHeatPumpDeviceId() != null) {
            String deviceId = deviceList.getDryContactHeatPumpDeviceId();
            // The dry-contact heat pump model is kept only in primaryConsolidator, not in
            // components.
            consolidator = new DryContactFeature(this, deviceId);
        }
        primaryConsolidator = consolidator;
        consolidatorModels.clear();
        for (String deviceId : deviceList.getDryContactGenericConsumerIds()) {
            consolidatorModels.put(deviceId, new DryContactFeature(this, deviceId));
        }
        // Computed after gatewayInfo and thermalPrimary are assigned, because computeStatus reads
        // both. It also writes the result to the manager.
        status = computeStatus();
        // Hands the finished model to gatewayInfo.createNode as the last step, after every final
        // field is set.
        this.gatewayInfo.createNode(new ListenerDispatcher2(this, 0));
    }

    @Override
    public final OutsideTemperatureFeature getConsolidatorFeature() {
        return this.consolidatorFeature;
    }

    @Override
    public final RoomControlFeature getMonovalentFeature() {
        return this.monovalentFeature;
    }

    /**
     * Checks the primary heating sink's featureId first, then devicesById, and returns null when
     * neither matches. str must be non-null because it is dereferenced.
     */
    @Override
    public final InstallationDevice findHeatingCircuit(String str) {
        FeatureSink heatingFeature = this.thermalPrimary;
        if (heatingFeature != null && str.equals(heatingFeature.featureId)) {
            return heatingFeature;
        }
        return (InstallationDevice) this.devicesById.get(str);
    }

    /**
     * Returns false both when no source exists and when the source came from the primary heating
     * id.
     */
    @Override
    public final boolean isSystemConsolidator() {
        SystemConsolidatorSource systemConsolidatorSource = this.consolidatorSource;
        return systemConsolidatorSource != null && systemConsolidatorSource.origin == SystemConsolidatorSource.ConsolidatorOrigin.SYSTEM;
    }

    @Override
    public final boolean hasDeviceGroup(DeviceGroup deviceGroup) {
        // The primary heating device is kept out of gatewayDevices, so it is checked first.
        FeatureSink heatingFeature = this.thermalPrimary;
        return (heatingFeature != null && heatingFeature.device.group() == deviceGroup) || this.gatewayDevices.stream().anyMatch(new DevicePredicate(deviceGroup));
    }

    /**
     * Handles three cases. For a cascade group, the primary heating sink must be in that group and
     * hold CascadeV2Lead, and some secondary heating sink must match the group. For
     * BatteryPhotovoltaic or VitochargeMonovalentCascade, the primary storage must hold
     * ConsolidatorElectric and be in VitochargeMonovalentCascade whichever of the two was asked
     * for, and some secondary storage must pass DeviceFilter(0). Any other group is logged at
     * debug level and gives false.
     */
    @Override
    public final boolean isMonovalentCascade(DeviceGroup deviceGroup) {
        boolean result = false;
        if (DeviceFinder.cascadeGroups.contains(deviceGroup)) {
            FeatureSink heatingFeature = this.thermalPrimary;
            if (heatingFeature != null) {
                boolean isLead = heatingFeature.device.group() == deviceGroup && heatingFeature.deviceRoles.contains(DeviceRole.CascadeV2Lead);
                boolean anyMatch = this.gatewayDevices.stream().anyMatch(new DevicePredicate(deviceGroup));
                if (isLead && anyMatch) {
                    result = true;
                }
            }
        } else if (deviceGroup != DeviceGroup.BatteryPhotovoltaic && deviceGroup != DeviceGroup.VitochargeMonovalentCascade) {
            LOG.debug("Unable to check monovalent cascade for device role: " + deviceGroup, new Object[0]);
            return false;
        } else {
            EnergyStorageModelImpl energyStorageModelImpl = this.energyStorage;
            boolean isConsolidator = energyStorageModelImpl != null && energyStorageModelImpl.deviceRoles.contains(DeviceRole.ConsolidatorElectric) && energyStorageModelImpl.device.group() == DeviceGroup.VitochargeMonovalentCascade;
            boolean anyMatch2 = this.secondaryDevices.stream().anyMatch(new DeviceFilter(0));
            if (isConsolidator && anyMatch2) {
                return true;
            }
        }
        return result;
    }

    /**
     * True only when gatewayInfo lists at least one SRC device, the primary heating sink is absent
     * or has no heating settings, and isMonovalentReady holds. Example: one SRC device, no primary
     * sink and no room control feature gives true.
     */
    @Override
    public final boolean hasMonovalentSetup() {
        DeviceGroup deviceGroup;
        FeatureSink heatingFeature = this.thermalPrimary;
        boolean hasHeatingSettings = (heatingFeature == null || heatingFeature.heatingSettings == null) ? false : true;
        deviceGroup = DeviceGroup.SRC;
        return (AppUtils.filterDevicesByGroup(this.gatewayInfo.devicesView, deviceGroup).isEmpty() || hasHeatingSettings || !isMonovalentReady()) ? false : true;
    }

    /**
     * Returns the internal list itself, not a copy, so callers share it and can modify it.
     */
    @Override
    public final List<InstallationDevice> getGatewayDevices() {
        return this.gatewayDevices;
    }

    @Override
    public final HashMap getConsolidatorModels() {
        return this.consolidatorModels;
    }

    /**
     * Returns the first charging station that passes AddressPredicate(i), or null if none does.
     * HashMap values have no defined order, so with several matches the one returned is not fixed.
     */
    @Override
    public final VehicleChargingStationModel findVehicleStation(int i) {
        return (VehicleChargingStationModel) this.vehicleStations.values().stream().filter(new AddressPredicate(i)).findFirst().orElse(null);
    }

    @Override
    public final GatewayFeatureNode getFeature() {
        return this.feature;
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    /**
     * Needs a monovalent setup plus a room control feature whose active flag is set.
     */
    @Override
    public final boolean hasMonovalentFeature() {
        return hasMonovalentSetup() && this.monovalentFeature != null && this.monovalentFeature.active;
    }

    @Override
    public final FeatureSink getThermalPrimary() {
        return this.thermalPrimary;
    }

    /**
     * A null parent makes this model the root of its node tree.
     */
    @Override
    public final TreeNode3 getParent() {
        return null;
    }

    @Override
    public final DryContactFeature getPrimaryConsolidator() {
        return this.primaryConsolidator;
    }

    @Override
    public final AirConditioningFeature getAirConditioning() {
        return this.extension;
    }

    @Override
    public final FeatureNodeCollection getFeatureNodes() {
        return this.deviceCollection;
    }

    @Override
    public final InstallationFeatureSet getPhotovoltaicGroup() {
        return this.photovoltaicGroup;
    }

    @Override
    public final HemsFeatureNode getHemsFeatureNode() {
        return this.energyManager;
    }

    @Override
    public final GatewayFeatures features() {
        return this.features;
    }

    /**
     * The manager reloads the model while it resumes, also after a firmware update.
     */
    @Override
    public final boolean isRefreshing() {
        com.zenbetor.viconnect.logic.installation.model.InstallationModelManager.Status managerStatus = this.owner.getStatus();
        return managerStatus == com.zenbetor.viconnect.logic.installation.model.InstallationModelManager.Status.Resuming
                || managerStatus == com.zenbetor.viconnect.logic.installation.model.InstallationModelManager.Status.ResumingAfterFwUpdate;
    }

    /**
     * False when no heater collection was built or when the collection holds no nodes.
     */
    @Override
    public final boolean hasCollectedDevices() {
        FeatureNodeCollection collection = this.deviceCollection;
        if (collection == null) {
            return false;
        }
        return !Collections.unmodifiableList(collection.featureNodes).isEmpty();
    }

    /**
     * Checks the primary photovoltaic model by deviceId first, then photovoltaicById, and returns
     * null if neither matches.
     */
    @Override
    public final PhotovoltaicModel findPhotovoltaic(String str) {
        PhotovoltaicFeatureModel photovoltaicFeatureModel = this.photovoltaic;
        if (photovoltaicFeatureModel != null) {
            if (str.equals(photovoltaicFeatureModel.deviceId)) {
                return photovoltaicFeatureModel;
            }
        }
        return (PhotovoltaicModel) this.photovoltaicById.get(str);
    }

    @Override
    public final PhotovoltaicFeatureModel getPhotovoltaic() {
        return this.photovoltaic;
    }

    /**
     * True only when the primary heating sink is a CascadeV2Lead in the HeatPump group and some
     * secondary heating sink passes CascadeLagBoilerFilter.
     */
    @Override
    public final boolean isCascadeHeatPump() {
        FeatureSink heatingFeature = this.thermalPrimary;
        return (heatingFeature == null || !heatingFeature.deviceRoles.contains(DeviceRole.CascadeV2Lead) || heatingFeature.device.group() != DeviceGroup.HeatPump || !this.gatewayDevices.stream().anyMatch(new CascadeLagBoilerFilter())) ? false : true;
    }

    @Override
    public final GatewayFeatureSet getGatewayInfo() {
        return this.gatewayInfo;
    }

    /**
     * Ids accumulate across calls, and the set drops duplicates. Nothing in this class removes
     * them.
     */
    @Override
    public final void onTargetsChanged(FeatureId... featureIdArr) {
        this.listeners3.addAll(Arrays.asList(featureIdArr));
    }

    @Override
    public final VentilationFeature getHeatingSecondary() {
        return this.heatingSecondary;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final VentilationFeature getHeatingPrimary() {
        return this.heatingPrimary;
    }

    /**
     * Collects thermalPrimary then heatingPrimary, skipping nulls. The result holds zero to two
     * entries in that order.
     */
    @Override
    public final LinkedHashSet getFeatureSet() {
        DeviceHolder[] featureComponents = new DeviceHolder[2];
        int i = 0;
        featureComponents[0] = this.thermalPrimary;
        featureComponents[1] = this.heatingPrimary;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        while (i < 2) {
            DeviceHolder featureComponent = featureComponents[i];
            if (featureComponent != null) {
                linkedHashSet.add(featureComponent);
            }
            i++;
        }
        return linkedHashSet;
    }

    @Override
    public final EebusDeviceFeature eebusFeature() {
        return this.externalDevice;
    }

    @Override
    public final HashMap getVehicleStations() {
        return this.vehicleStations;
    }

    @Override
    public final HolidaySettingsProvider getHolidaySettingsProvider() {
        return this.devicesModel;
    }

    @Override
    public final FeatureParent2 getDeviceRegistry() {
        return this.controlUnit;
    }

    @Override
    public final WaterSoftenerFeature getWaterSoftener() {
        return this.accessory;
    }

    public final GatewayModel.Status computeStatus() {
        // Checks run in priority order and the first hit wins: firmware Downloading or Rebooting,
        // then gateway offline, then a platform-specific device check. Otherwise, including
        // platforms other than HeatBox and E3, the result is WorksNormally.
        GatewayModel.Status status = GatewayModel.Status.WorksNormally;
        GatewayFeatureSet info = this.gatewayInfo;
        FirmwareUpdateStatus firmwareStatus = info.firmwareUpdateStatus;
        GatewayGroup group = info.group;
        if (firmwareStatus != null && (firmwareStatus == FirmwareUpdateStatus.Downloading || firmwareStatus == FirmwareUpdateStatus.Rebooting)) {
            status = GatewayModel.Status.GatewayFirmwareUpdateInProgress;
        } else if (!info.isOnline()) {
            status = GatewayModel.Status.GatewayDisconnected;
        } else if (group.getPlatform() == GatewayGroup.Platform.HeatBox) {
            // On HeatBox only the primary heating device counts. With no primary sink the status
            // stays WorksNormally.
            FeatureSink heating = this.thermalPrimary;
            if (heating != null && !heating.device.isOnline()) {
                status = GatewayModel.Status.HeatingDisconnected;
            }
        } else if (group.getPlatform() == GatewayGroup.Platform.E3) {
            // The gateway's own device is left out. An empty list never triggers the
            // none-online rule; the primary device being offline triggers on its own.
            List<Device> devices = info.devicesView;
            GatewayDeviceList deviceList = featureData.deviceList;
            String gatewayDeviceId = deviceList.getGatewayDeviceId();
            String primaryDeviceId = deviceList.getPrimaryDeviceId();
            // Example: devices gateway, A online and B offline with primary B gives
            // DevicesDisconnected. With primary A the status stays WorksNormally because A is
            // online.
            List<Device> list = devices.stream().filter(device -> !device.id().equals(gatewayDeviceId)).toList();
            boolean anyMatch = list.stream().anyMatch(device -> device.id().equals(primaryDeviceId) && !device.isOnline());
            int noneConnected = !list.isEmpty() && list.stream().noneMatch(Device::isOnline) ? 1 : 0;
            if (anyMatch || noneConnected != 0) {
                status = GatewayModel.Status.DevicesDisconnected;
            }
        }
        // The manager keeps its own copy of the last computed status.
        owner.lastGatewayStatus = status;
        return status;
    }

    @Override
    public final GatewayModel.Status getStatus() {
        return this.status;
    }

    /**
     * A null item or an empty set of registered ids gives false. For each id, the gateway id comes
     * from a FeatureNamed or GatewayDeviceFeature item, and the device id only from a
     * GatewayDeviceFeature. If the id matches that device, the item name is tested against the
     * pattern directly, then against each expanded pattern through PathPrefixPredicate. The first
     * match returns true.
     */
    public final boolean isRelevantChange(ScheduledItem scheduledItem) {
        if (scheduledItem != null) {
            for (FeatureId featureId : this.listeners3) {
                featureId.getClass();
                if (featureId.matchesDevice(scheduledItem instanceof FeatureNamed ? ((FeatureNamed) scheduledItem).getGatewayId() : scheduledItem instanceof GatewayDeviceFeature ? ((GatewayDeviceFeature) scheduledItem).getGatewayId() : null, scheduledItem instanceof GatewayDeviceFeature ? ((GatewayDeviceFeature) scheduledItem).getDeviceId2() : null)) {
                    FeaturePattern featurePattern = featureId.feature;
                    String name = scheduledItem.getName();
                    boolean matches;
                    if (featurePattern.matches(name)) {
                        matches = true;
                    } else {
                        StringValue intern = FeaturePattern.intern(name);
                        matches = featurePattern.expand().stream().anyMatch(new PathPrefixPredicate(intern));
                    }
                    if (matches) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }

    /**
     * With no room control feature the setup counts as ready; otherwise its permitted flag
     * decides.
     */
    @Override
    public final boolean isMonovalentReady() {
        return this.monovalentFeature == null || this.monovalentFeature.permitted;
    }

    @Override
    public final EnergyStorageModelImpl getEnergyStorage() {
        return this.energyStorage;
    }

    /**
     * The primary storage is matched by its featureName and the secondary ones by the device id
     * used as map key. Returns null when neither matches.
     */
    @Override
    public final EnergyStorageModel findEnergyStorage(String str) {
        EnergyStorageModelImpl energyStorageModelImpl = this.energyStorage;
        if (energyStorageModelImpl != null) {
            if (str.equals(energyStorageModelImpl.featureName)) {
                return energyStorageModelImpl;
            }
        }
        return (EnergyStorageModel) this.secondaryDevicesById.get(str);
    }

    /**
     * Scans components linearly in insertion order and returns the first one whose label equals
     * str, or null.
     */
    @Override
    public final DeviceHolder findComponent(String str) {
        Iterator it = this.components.iterator();
        while (it.hasNext()) {
            DeviceHolder deviceHolder = (DeviceHolder) it.next();
            if (deviceHolder.getLabel().equals(str)) {
                return deviceHolder;
            }
        }
        return null;
    }

    /**
     * Works like findVehicleStation over the dry-contact consumers, filtered by
     * AddressPredicate2(i).
     */
    @Override
    public final Addressable findConsolidator(int i) {
        return (Addressable) this.consolidatorModels.values().stream().filter(new AddressPredicate2(i)).findFirst().orElse(null);
    }

    /**
     * Both GatewayModel and the node base give observe; it is the node's findChild either way.
     */
    @Override
    public final WeakDisposable observe(ModelValidator validator) {
        return findChild(validator);
    }
}
