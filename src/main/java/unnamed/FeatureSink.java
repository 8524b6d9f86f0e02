/*
 * Models one heating device of a gateway and exposes its parts through InstallationDevice. The
 * constructor resolves the device from the id and registers a handler object with each
 * device-level feature observer. It then builds the sub-models; most of them are created only if
 * their feature is enabled at construction, and otherwise stay null for good because the fields
 * are final. Circuits, zones and the DHW model are built before the scheduler and the
 * operating-mode observer that read them, and the away-holiday fallback reads the circuit list.
 * Getters return these fields, and the non-final state fields as they stand at call time;
 * getSignalInfo writes an operating mode to the first circuit.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotDefinedException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotEnabledException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.CircuitType;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.PvSignalState;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.heating.HeatingDeviceStatus;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingRegulationMode;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Completable;

/**
 * Serves both as the feature task over an InstallationDevice and as that device itself, which is
 * why getValue4 returns this.
 */
public final class FeatureSink extends InstallationFeatureTask<InstallationDevice> implements InstallationDevice {
    /**
     * Tagged logger used for the skipped heating-circuit warnings; zone warnings go through
     * TariffLoader.LOG instead.
     */
    public static final TaggedLogger LOG;
    /**
     * Order is preference: getSignalInfo picks the earliest entry that the first circuit offers.
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<HeatingOperatingMode> SUPPORTED_MODES;
    public final GatewayFeatureSet installation;
    /**
     * Not final, so the device can be replaced after construction; isEnabled reads its online flag
     * on each call, while deviceRoles keeps the roles of the device found at construction.
     */
    public Device device;
    /**
     * The device id passed to the constructor; it is the address of every feature lookup here, and
     * getId and getLabel both return it.
     */
    public final String featureId;
    public DeviceGroupFeature heatingSettings;
    public HeatingDeviceStatus deviceStatus;
    public final Set<DeviceRole> deviceRoles;
    public NumberUnit<Float> temperature;
    public Long timestamp;
    public DateProvider settings;
    public final BoilerModelImpl waterHeater;
    public final SolarCircuitFeature solarCircuit;
    public final SensorFeatureBinding2 heatingZones;
    /**
     * Holds only circuits whose type is HeatingCircuit, in the order the circuit index feature
     * lists them; it is empty, never null, when that feature is disabled.
     */
    public final List<ClimateZoneDevice> circuits;
    /**
     * Thermostat terminated zones come first, followed by at most one call-for-heat zone at the
     * end.
     */
    public final List<HeatingZone2> zones;
    public final GatewayGroup.Platform platform;
    public final HolidaySettingsFeatureModel awayHoliday;
    public final HolidaySettingsFeatureModel homeHoliday;
    public final FeatureTimeZoneConverter featureGroup;
    public final DhwFeatureModel energyMonitor;
    public final FuelCellFeature controlUnit;
    public final FloatValues programs;
    public final ValueHolder6 cooling;
    public final EnergyHolder sceneControl;
    public final SecondaryHeatGeneratorFeature scenes;
    public final HeatingScheduler heatingScheduler;
    public final SmartGridFeature comfortMode;
    /**
     * Heat pump outdoor units; getUnitAt matches on their index, which runs 0, 1, 2 in list order.
     */
    public final List<InstallationSensor> thermostats;
    public final SensorFeatureBinding heatingPrograms;
    public final FeatureSubscription boostFeature;
    public final SecondaryHeatGeneratorFeature temperatureControl;
    /**
     * Starts at nothing rather than null, so getRegulationMode returns a value before any update
     * arrives; the other non-final state fields start null.
     */
    public HeatingRegulationMode regulationMode = HeatingRegulationMode.nothing;
    public boolean configured = false;
    public final BufferData scheduleSettings;
    public Boolean boostActive;
    public PvSignalState pvSignal;
    public Boolean ecoActive;
    public Boolean holidayActive;
    public PowerConsumptionLimitation powerLimitation;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("FeatureHeatingModel");
        SUPPORTED_MODES = Arrays.asList(new HeatingOperatingMode[]{HeatingOperatingMode.dhwAndHeating, HeatingOperatingMode.dhwAndCooling, HeatingOperatingMode.dhwAndHeatingCooling, HeatingOperatingMode.heating, HeatingOperatingMode.heatingCooling, HeatingOperatingMode.testMode, HeatingOperatingMode.dhwAndTestMode, HeatingOperatingMode.dhwAndAuto, HeatingOperatingMode.cooling, HeatingOperatingMode.forcedNormal, HeatingOperatingMode.forcedReduced});
    }

    /**
     * Linear scan by zone id. A null id or no match gives null, and with duplicate ids the first
     * zone in list order wins.
     */
    public final HeatingZone2 findZone(String str) {
        if (str != null) {
            for (HeatingZone2 deviceItem : this.zones) {
                if (deviceItem.getId().equals(str)) {
                    return deviceItem;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Everything is wired inside the constructor, so the order of steps matters: the device first,
     * then the feature subscriptions, then the sub-models, with the circuit and zone lists
     * assigned before anything that reads them.
     */
    public FeatureSink(GatewayFeatureSet gatewayInfo, String str) throws FeatureException {
        super(gatewayInfo);
        this.installation = gatewayInfo;
        // requireDevice resolves the id against the gateway; the result seeds device, deviceRoles
        // and the integrated heat pump unit below.
        Device requireDevice = gatewayInfo.requireDevice(str);
        this.device = requireDevice;
        this.featureId = str;
        // Collections.unmodifiableSet gives a read-only view, so callers cannot change the roles
        // through getDeviceRoles.
        this.deviceRoles = Collections.unmodifiableSet(requireDevice.roles());
        this.platform = gatewayInfo.group.getPlatform();
        // Each subscribe(this) ties the feature observer to this model, and dispatch registers a
        // handler for the listed events only; here the handler receives only OnNext updates.
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingServiceBurnerBased).subscribe(this).dispatch(new FeatureEventDispatcher(this, 8), FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingConfigurationRegulation).subscribe(this).dispatch(new SensorFieldUpdater(this, 7), FeatureChangeAdapter.Event.OnNext);
        gatewayInfo.createNode(new TaskRunnable8(1, this, str));
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingSensorsTemperatureOutside).subscribe(this).dispatch(new HeatGeneratorValueHandler(this, 1), FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.pvSignal).subscribe(this).dispatch(new HeatGeneratorValueHandler(this, 0), FeatureChangeAdapter.Event.OnNext);
        FeatureObserver groupObserver = this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Common.deviceGroup).subscribe(this);
        groupObserver.dispatch(new FeatureUpdateDispatcher(this, 5), FeatureChangeAdapter.Event.OnNext);
        // The device group feature gets three handlers: one for OnNext, one for OnDisabled, and
        // one for both OnEnabled and OnDisabled, so a disable event has two handlers registered.
        groupObserver.dispatch(new FeatureUpdater2(this, 6), FeatureChangeAdapter.Event.OnDisabled);
        groupObserver.dispatch(new ModelBinder(this, 6), FeatureChangeAdapter.Event.OnEnabled, FeatureChangeAdapter.Event.OnDisabled);
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.powerLimitation).subscribe(this).dispatch(new ValueApplier(this, 6), FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.operationState).subscribe(this).dispatch(new StateUpdater2(this, 7), FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Common.settings).subscribe(this).dispatch(new SettingsUpdater(this, 6), FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Common.ecoMode).subscribe(this).dispatch(new ValueUpdater(this, 9), FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Common.holidayMode).subscribe(this).dispatch(new ValueConsumer(this, 7), FeatureChangeAdapter.Event.OnNext);
        // featureGroup is looked up before the holiday models because each holiday model receives
        // it.
        this.featureGroup = gatewayInfo.findFeature(str);
        this.waterHeater = new BoilerModelImpl(this);
        // Enabled state is read once; if the solar circuit feature becomes enabled later, this
        // model is still not created, and getSolarCircuit keeps returning null.
        this.solarCircuit = this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.Solar.circuit).isEnabled() ? new SolarCircuitFeature(this) : null;
        FeatureManager unitContext = this.model;
        // Outdoor units are attached only to the primary heating device. Example: a primary device
        // with outdoor unit ids [A, B] gets a unit for A at index 0 and one for B at index 1, each
        // resolved through requireDevice.
        boolean isMainDevice = str.equals(unitContext.devices.getPrimaryHeatingDeviceId());
        boolean isEmpty = unitContext.devices.getHeatPumpOutdoorUnitDeviceIds().isEmpty();
        LinkedList<InstallationSensor> linkedList = new LinkedList<>();
        if (isMainDevice && !isEmpty) {
            int i = 0;
            for (String str2 : unitContext.devices.getHeatPumpOutdoorUnitDeviceIds()) {
                linkedList.add(new HeatPumpOutdoorUnitFeature(this, this.installation.requireDevice(str2), i));
                i++;
            }
        } else if (unitContext.devices.getIntegratedHeatPumpDeviceIds().contains(str)) {
            linkedList.add(new HeatPumpOutdoorUnitFeature(this, this.device, 0));
        }
        // Wrapped read-only, so getUnitList callers cannot change the units.
        this.thermostats = Collections.unmodifiableList(linkedList);
        new DeviceStateObserver(this);
        this.heatingZones = new SensorFeatureBinding2(this);

        FeatureManager circuitContext = this.model;
        String circuitDeviceId = this.featureId;
        List<ClimateZoneDevice> circuitList;
        // Heating circuits come from the device's circuit index list; without that feature the
        // result is Collections.emptyList().
        if (circuitContext.getFeatureAtAddress(circuitContext.gatewayId, circuitDeviceId, FeatureRegistry.HeatingFeatures.heatingCircuits).isEnabled()) {
            List<Integer> indices = ((IndexListProvider) circuitContext.getFeatureAtAddress(circuitContext.gatewayId, circuitDeviceId, FeatureRegistry.HeatingFeatures.heatingCircuits).requireFeature()).getIndices();
            LinkedList<ClimateZoneDevice> heatingCircuits = new LinkedList<>();
            for (Integer index : indices) {
                int intValue = index;
                try {
                    // An index is kept only if its type feature says HeatingCircuit; other types
                    // such as TTCircuit are left for the zone list below.
                    if (CircuitType.HeatingCircuit == ((CircuitTypeValue) circuitContext.getFeatureByIndexC(circuitDeviceId, intValue, FeatureRegistry.Heating.Circuit.type).requireFeature()).getType()) {
                        heatingCircuits.add(new HeatingCircuit2(this, intValue));
                    }
                } catch (FeatureNotDefinedException | FeatureNotEnabledException e) {
                    if (Logger.isDebugEnabled()) {
                        LOG.warn("Skipping a heating circuit " + intValue + " due to missing features", e);
                    }
                }
            }
            // Wrapped read-only; getMeasurements hands out this list directly.
            circuitList = Collections.unmodifiableList(heatingCircuits);
        } else {
            circuitList = Collections.emptyList();
        }
        this.circuits = circuitList;

        FeatureManager zoneContext = this.model;
        // Circuit type lookups for zones go through the TariffLoader's context, while the enabled
        // checks use this.model.
        FeatureManager loaderContext = new TariffLoader(zoneContext).context;
        TaggedLogger loaderLog = TariffLoader.LOG;
        ArrayList<HeatingZone2> zoneList = new ArrayList<>();
        String zoneDeviceId = this.featureId;
        // Zone building reads the same circuit index list a second time, this time looking for
        // TTCircuit types.
        if (zoneContext.getFeatureAtAddress(zoneContext.gatewayId, zoneDeviceId, FeatureRegistry.HeatingFeatures.heatingCircuits).isEnabled()) {
            List<Integer> indices = ((IndexListProvider) zoneContext.getFeatureAtAddress(zoneContext.gatewayId, zoneDeviceId, FeatureRegistry.HeatingFeatures.heatingCircuits).requireFeature()).getIndices();
            // index of the first thermostat terminated circuit, zone indices are relative to it
            Integer firstTtIndex;
            try {
                // The indices are sorted ascending for this search only, and the do-while stops at
                // the first TTCircuit; when there is none, candidate becomes null.
                Iterator<?> iterator = ((Iterable<?>) kotlin.collections.CollectionsKt.sorted(indices)).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (CircuitType.TTCircuit != ((CircuitTypeValue) loaderContext.getFeatureByIndexC(zoneDeviceId, ((Number) candidate).intValue(), FeatureRegistry.Heating.Circuit.type).requireFeature()).getType());
                firstTtIndex = (Integer) candidate;
            } catch (FeatureNotDefinedException | FeatureNotEnabledException e) {
                loaderLog.warn("Failed to find the first circuit index, due to circuits with missing features", e);
                firstTtIndex = null;
            }
            ArrayList<HeatingZone2> ttZones = new ArrayList<>();
            // This pass walks the indices in their original order, not the sorted one.
            for (Integer index : indices) {
                int intValue = index.intValue();
                try {
                    if (CircuitType.TTCircuit == ((CircuitTypeValue) loaderContext.getFeatureByIndexC(zoneDeviceId, intValue, FeatureRegistry.Heating.Circuit.type).requireFeature()).getType()) {
                        // Example: indices [3, 1, 2] where 2 and 3 are TT circuits give
                        // firstTtIndex 2; zone 3 then gets relative index 1 and zone 2 gets 0.
                        Integer relativeIndex = firstTtIndex != null ? Integer.valueOf(intValue - firstTtIndex.intValue()) : null;
                        ttZones.add(new HeatingZone(this, intValue, relativeIndex));
                    }
                } catch (FeatureNotDefinedException | FeatureNotEnabledException e) {
                    loaderLog.warn("Skipping a thermostat terminated circuit (tt circuit) " + intValue
                            + " due to missing features", e);
                }
            }
            zoneList.addAll((Collection) kotlin.collections.CollectionsKt.toList(ttZones));
        }
        // The call-for-heat zone is added after the TT zones because its index is derived from the
        // zones already in zoneList.
        if (zoneContext.getFeatureAtAddress(zoneContext.gatewayId, zoneDeviceId, FeatureRegistry.Heating.callForHeat).isEnabled()) {
            CallForHeatZone callForHeatZone;
            try {
                Integer zoneIndex = TariffLoader.nextZoneIndex(zoneList);
                callForHeatZone = new CallForHeatZone(this, zoneIndex);
            } catch (FeatureNotDefinedException | FeatureNotEnabledException e) {
                loaderLog.warn("Skipping a call for heat based heating zone due to missing features", e);
                callForHeatZone = null;
            }
            // On a missing feature callForHeatZone stays null and nothing is added, so the zone
            // list simply has no call-for-heat entry.
            if (callForHeatZone != null) {
                zoneList.add(callForHeatZone);
            }
        }
        // CollectionsKt.toList builds a new list, so later changes to zoneList do not reach zones.
        this.zones = kotlin.collections.CollectionsKt.toList(zoneList);

        FeatureManager featureContext = this.model;
        HolidaySettingsFeatureModel away;
        // The away holiday uses the device-level holiday feature when it is enabled. Otherwise it
        // falls back to the holiday feature of the first heating circuit, and it is null when
        // neither is enabled or there are no circuits.
        if (featureContext.getFeatureAtAddress(featureContext.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingOperatingProgramsHoliday).isEnabled()) {
            away = new HolidaySettingsFeatureModel(this, HolidaySettingsModel.Type.HolidayAway, HolidaySettingsModel.Kind.Heating, featureContext.getFeatureAtAddress(featureContext.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingOperatingProgramsHoliday), this.installation, this.featureGroup);
        } else {
            List<ClimateZoneDevice> circuitsForHoliday = this.circuits;
            Integer firstCircuitIndex = circuitsForHoliday.isEmpty() ? null : circuitsForHoliday.get(0).getIndex();
            // The fallback reads the circuit list built above, so this step must run after
            // circuits is assigned.
            if (firstCircuitIndex != null && featureContext.getFeatureByIndexC(str, firstCircuitIndex.intValue(), FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsHoliday).isEnabled()) {
                away = new HolidaySettingsFeatureModel(this, HolidaySettingsModel.Type.HolidayAway, HolidaySettingsModel.Kind.Heating, (ObservableFeature) featureContext.getFeatureAtAddress(featureContext.gatewayId, str, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsHoliday.getByIndex(firstCircuitIndex.intValue())), this.installation, this.featureGroup);
            } else {
                away = null;
            }
        }
        this.awayHoliday = away;
        FeatureManager featureContext2 = this.model;
        // The at-home holiday has no circuit fallback: only the device-level feature creates it.
        this.homeHoliday = featureContext2.getFeatureAtAddress(featureContext2.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingOperatingProgramsHolidayAtHome).isEnabled() ? new HolidaySettingsFeatureModel(this, HolidaySettingsModel.Type.HolidayAtHome, HolidaySettingsModel.Kind.Heating, featureContext2.getFeatureAtAddress(featureContext2.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingOperatingProgramsHolidayAtHome), this.installation, this.featureGroup) : null;
        FeatureManager featureContext3 = this.model;
        // The DHW model exists only when the DHW feature is enabled; getEnergyInfo and
        // getRegulationInfo both return it and may return null.
        this.energyMonitor = featureContext3.getFeatureAtAddress(featureContext3.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingDhw).isEnabled() ? new DhwFeatureModel(this) : null;
        this.controlUnit = new FuelCellFeature(this);
        // The program values model subscribes itself to the normal, reduced, comfort, eco and
        // fixed program features before it is stored.
        FloatValues caFlow = new FloatValues(this);
        caFlow.model.getFeatureAtAddress(caFlow.model.gatewayId, str, FeatureRegistry.Heating.programNormal).subscribe(caFlow).dispatch(new ProgramValueHandler(caFlow, 2), FeatureChangeAdapter.Event.OnNext);
        caFlow.model.getFeatureAtAddress(caFlow.model.gatewayId, str, FeatureRegistry.Heating.programReduced).subscribe(caFlow).dispatch(new FeatureChangeListener(caFlow, 2), FeatureChangeAdapter.Event.OnNext);
        caFlow.model.getFeatureAtAddress(caFlow.model.gatewayId, str, FeatureRegistry.Heating.programComfort).subscribe(caFlow).dispatch(new FeatureValueUpdater3(caFlow, 1), FeatureChangeAdapter.Event.OnNext);
        caFlow.model.getFeatureAtAddress(caFlow.model.gatewayId, str, FeatureRegistry.Heating.programEco).subscribe(caFlow).dispatch(new FeatureValueUpdater(caFlow, 2), FeatureChangeAdapter.Event.OnNext);
        caFlow.model.getFeatureAtAddress(caFlow.model.gatewayId, str, FeatureRegistry.Heating.programFixed).subscribe(caFlow).dispatch(new ProgramUpdateHandler(caFlow, 2), FeatureChangeAdapter.Event.OnNext);
        this.programs = caFlow;
        FeatureManager featureContext4 = this.model;
        // Cooling is created if any one of the three cooling features is enabled.
        if (featureContext4.getFeatureAtAddress(featureContext4.gatewayId, str, FeatureRegistry.Heating.cooling).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.coolingMode).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.coolingStatus).isEnabled()) {
            this.cooling = new ValueHolder6(this);
        } else {
            this.cooling = null;
        }
        this.sceneControl = new EnergyHolder(this);
        // The map holds exactly three scenes, each keyed by the SceneType it is built with.
        EnumMap enumMap = new EnumMap(SceneType.class);
        SceneType sceneType = SceneType.KeepHeatingPhase;
        enumMap.put(sceneType, new KeepHeatingPhaseScene(this, sceneType));
        SceneType sceneType2 = SceneType.Comfort;
        enumMap.put(sceneType2, new ComfortScene(this, sceneType2));
        SceneType sceneType3 = SceneType.Eco;
        enumMap.put(sceneType3, new EcoScene(this, sceneType3));
        this.scenes = new SecondaryHeatGeneratorFeature(this, enumMap);
        // Built from the final circuit and zone lists and the possibly null DHW model, so it must
        // follow their assignment.
        this.heatingScheduler = new HeatingScheduler(this.circuits, this.zones, this.energyMonitor);
        FeatureManager featureContext5 = this.model;
        // The smart grid model exists only when the device smart grid feature is enabled;
        // getGatewayInfo and getSmartGridFeature both return it.
        this.comfortMode = featureContext5.getFeatureAtAddress(featureContext5.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingDeviceSmartGrid).isEnabled() ? new SmartGridFeature(this) : null;
        this.heatingPrograms = new SensorFeatureBinding(this);
        this.temperatureControl = new SecondaryHeatGeneratorFeature(this);
        FeatureManager featureContext6 = this.model;
        // The boost model exists only when the boost feature is enabled; getProgramInfo returns it
        // and may return null.
        this.boostFeature = featureContext6.getFeatureAtAddress(featureContext6.gatewayId, str, FeatureRegistry.Heating.boost).isEnabled() ? new FeatureSubscription(this) : null;
        // An operating-mode observer is attached to the first circuit only; with no circuits
        // nothing is attached.
        ClimateZoneDevice firstCircuit = getMeasurementNow();
        if (firstCircuit != null) {
            firstCircuit.findChild(new OperatingModeObserver(this, firstCircuit));
        }
        FeatureManager featureContext7 = this.model;
        // Buffer data is created if any of the eleven buffer features is enabled, and is null
        // otherwise.
        this.scheduleSettings = featureContext7.getFeatureAtAddress(featureContext7.gatewayId, str, FeatureRegistry.Heating.bufferTemperature).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.bufferTemperatureTop).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingBufferSensorsTemperatureMain).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.bufferTemperatureBottom).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.bufferCharging).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.bufferChargingLevel).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.HeatingFeatures.heatingBufferOperatingModesActive).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.bufferHysteresis).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.bufferTarget).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.bufferMinimum).isEnabled() || this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Heating.bufferMaximum).isEnabled() ? new BufferData(this) : null;
        // The last-update subscription is registered after every sub-model field is set.
        this.model.getFeatureAtAddress(this.model.gatewayId, str, FeatureRegistry.Common.lastUpdate).subscribe(this).dispatch(new FeatureNextCallback(this, 7), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final Device getDevice() {
        return this.device;
    }

    @Override
    public final SensorFeatureBinding getDeviceSettings() {
        return this.heatingPrograms;
    }

    @Override
    public final SecondaryHeatGeneratorFeature getGroupInfo() {
        return this.temperatureControl;
    }

    @Override
    public final DateProvider getSettings() {
        return this.settings;
    }

    @Override
    public final Set<DeviceRole> getDeviceRoles() {
        return this.deviceRoles;
    }

    @Override
    public final SolarCircuitFeature getSolarCircuit() {
        return this.solarCircuit;
    }

    @Override
    public final List<ClimateZoneDevice> getMeasurements() {
        return this.circuits;
    }

    /**
     * Matches by circuit index, not list position: with circuits at indices 0 and 2,
     * getMeasurement(2) returns the second entry and getMeasurement(1) returns null. A null
     * argument returns null.
     */
    @Override
    public final ClimateZoneDevice getMeasurement(Integer num) {
        if (num != null) {
            for (ClimateZoneDevice climateZoneDevice : this.circuits) {
                if (climateZoneDevice.getIndex() == num.intValue()) {
                    return climateZoneDevice;
                }
            }
        }
        return null;
    }

    @Override
    public final Boolean getFlagA() {
        return this.ecoActive;
    }

    @Override
    public final BufferData getScheduleInfo() {
        return this.scheduleSettings;
    }

    @Override
    public final FuelCellFeature getSensorInfo() {
        return this.controlUnit;
    }

    @Override
    public final InstallationDevice getValue4() {
        return this;
    }

    @Override
    public final Boolean isFlagB() {
        return this.boostActive;
    }

    @Override
    public final DhwFeatureModel getEnergyInfo() {
        return this.energyMonitor;
    }

    @Override
    public final EnergyHolder getCurveInfo() {
        return this.sceneControl;
    }

    @Override
    public final PvSignalState getSignalState() {
        return this.pvSignal;
    }

    @Override
    public final Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final FloatValues getStatusInfo() {
        return this.programs;
    }

    /**
     * Returns the first circuit in index-list order, or null when there are no heating circuits;
     * the constructor's observer setup and getSignalInfo both rely on it.
     */
    @Override
    public final ClimateZoneDevice getMeasurementNow() {
        List<ClimateZoneDevice> list = this.circuits;
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public final GatewayGroup.Platform getSystemInfo() {
        return this.platform;
    }

    /**
     * Matches on the unit index rather than list position. num must not be null when units exist,
     * since it is unboxed on each comparison; with an empty list the loop never runs and null
     * comes back.
     */
    @Override
    public final InstallationSensor getUnitAt(Integer num) {
        for (InstallationSensor installationSensor : this.thermostats) {
            if (installationSensor.getIndex() == num.intValue()) {
                return installationSensor;
            }
        }
        return null;
    }

    @Override
    public final SecondaryHeatGeneratorFeature getSettingsInfo() {
        return this.scenes;
    }

    @Override
    public final List<HeatingZone2> getDeviceList() {
        return this.zones;
    }

    @Override
    public final List<InstallationSensor> getUnitList() {
        return this.thermostats;
    }

    /**
     * The device's DHW model (DhwFeatureModel is the DhwSettings of this device); null when the
     * DHW feature was not enabled at construction.
     */
    @Override
    public final DhwSettings getRegulationInfo() {
        return this.energyMonitor;
    }

    @Override
    public final DeviceGroupFeature getDeviceData() {
        return this.heatingSettings;
    }

    @Override
    public final SmartGridFeature getGatewayInfo() {
        return this.comfortMode;
    }

    /**
     * The smart grid model; null unless the smart grid feature is enabled.
     */
    @Override
    public final SmartGridFeature getSmartGridFeature() {
        return this.comfortMode;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.installation;
    }

    @Override
    public final String getId() {
        return this.featureId;
    }

    /**
     * The device id: InstallationGatewayModel.findComponent matches components by this label.
     */
    @Override
    public final String getLabel() {
        return this.featureId;
    }

    @Override
    public final NumberUnit<Float> getNumberUnit() {
        return this.temperature;
    }

    @Override
    public final HeatingDeviceStatus getDeviceStatus() {
        return this.deviceStatus;
    }

    @Override
    public final CommandState getProgramInfo() {
        return this.boostFeature;
    }

    @Override
    public final SensorFeatureBinding2 getHeatingInfo() {
        return this.heatingZones;
    }

    @Override
    public final HeatingRegulationMode getRegulationMode() {
        return this.regulationMode;
    }

    @Override
    public final boolean isEnabled() {
        return this.device.isOnline();
    }

    @Override
    public final Completable getSignalInfo() {
        ClimateZoneDevice firstCircuit = getMeasurementNow();
        if (firstCircuit != null) {
            ArrayList<?> supportedModes = firstCircuit.getLevelSetting().availableModes;
            List<HeatingOperatingMode> list = SUPPORTED_MODES;
            // Example: available modes [heating, dhwAndHeating] select dhwAndHeating, because it
            // comes earlier in SUPPORTED_MODES than heating.
            HeatingOperatingMode heatingOperatingMode = list.stream().filter(supportedModes::contains).findFirst().orElse(null);
            if (heatingOperatingMode != null) {
                return firstCircuit.getLevelSetting().setOperatingMode(heatingOperatingMode);
            }
            // When there is no common mode, an errored Completable is returned instead of a thrown
            // exception, so the failure surfaces only when someone subscribes.
            return Completable.error(new IllegalStateException("The heating circuit does not support any of the modes: " + list));
        }
        // A device with no heating circuits is reported through CommonHelpers2.failedTask with its
        // own message.
        return CommonHelpers2.failedTask("The first circuit is null");
    }

    @Override
    public final InstallationSensor getUnit() {
        List<InstallationSensor> list = this.thermostats;
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public final Boolean isFlagC() {
        return this.holidayActive;
    }

    @Override
    public final BoilerModelImpl getConfigInfo() {
        return this.waterHeater;
    }
}
