/*
 * Gives a live view of one named ventilation device on a gateway through the VentilationStatus
 * interface. The constructor finds the device, then subscribes this object to many gateway
 * features and attaches listener objects for their OnEnabled, OnDisabled and OnNext events.
 * Sub-models such as the value controllers, limit toggles, calibration binder, holiday models and
 * air quality feature are built only if their feature is enabled while the constructor runs, and
 * stay null otherwise. Nothing in this class assigns the non-final public fields, so the getters
 * return whatever was last set from outside, and null before that. getTime, getOperatingMode and
 * getFlowLevelValues derive values from the schedule controller and mode feature, and reset sends
 * a command.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.name.VentilationFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter.Event;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingDemand;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.SimpleSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;
import com.zenbetor.viconnect.logic.installation.value.ventilation.VitopureVariant;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import io.reactivex.Completable;

/**
 * Extends InstallationFeatureTask typed with VentilationStatus and also implements
 * VentilationStatus, which is why getValue4 can return the object itself.
 */
public final class VentilationFeature extends InstallationFeatureTask<VentilationStatus> implements VentilationStatus {

    /**
     * Device name given to the constructor; it is the key for the device lookup,
     * parent.findFeature, the device-state, screen and reset address lookups, and getLabel.
     */
    public final String featureName;
    /**
     * Schedule model read by getTime, getFlowLevelValues and getConfig2; while it is null, getTime
     * returns null and getFlowLevelValues returns an empty map.
     */
    public FeatureScheduleModel controller;
    public VentilationFlowLevelModel operator;
    public SensorOverrideModeData overrideModeModel;
    public VentilationAutomaticLevels ventilationState;
    /**
     * Returned by isOverrideActive; as a Boolean that starts unassigned, callers must allow for
     * null as well as true and false.
     */
    public Boolean enabled;
    public Integer sensorLevel;
    public Integer flowRate;
    public FeatureHandler statusSource;
    public Sensor sensorValue;
    public CopyableSensor outdoorSensor;
    public UnitlessSensor outdoorTempUnit;
    public CopyableSensor exhaustTempSensor;
    public UnitlessSensor exhaustTempUnit;
    public CopyableSensor supplyTempSensor;
    public UnitlessSensor supplyTempUnit;
    public CopyableSensor roomTempSensor;
    public UnitlessSensor roomTempUnit;
    public EvService logger;
    public VitopureVariant variant;
    public NumberUnit<Float> humidityLevel;
    public NumberUnit<Float> co2Level;
    public SimpleSensor airflowSensor;
    public SimpleSensor pressureSensor;
    public FeatureWrapper2 timerHolder;
    public final Device device;
    public Boolean boostActive;
    /**
     * Compared by identity in getTime against the level mapped from the active schedule entry, so
     * the enum constant must match exactly.
     */
    public VentilationFlowLevel flowLevel;
    public VentilationOperatingReason operatingReason;
    public VentilationOperatingDemand operatingDemand;
    /**
     * The same object as the constructor's parent; it is handed out by both getStatus and
     * getParent under different interface types.
     */
    public final GatewayFeatureSet parent8;
    public final FeatureTimeZoneConverter deviceFeatures;
    /**
     * Each of these three controllers is created only if its humidity, dew point or air
     * temperature feature is enabled during construction; otherwise it stays null for the object's
     * lifetime.
     */
    public final FeatureValueController onEnabledSensor;
    public final FeatureValueController secondarySensor;
    public final FeatureValueController tertiarySensor;
    /**
     * Holds the three controllers above after filtering, and is fixed at construction; refresh
     * walks this list, so a controller left out here is never refreshed.
     */
    public final List<Candidate> sensorList;
    public final FeatureToggle2 firstSwitch;
    public final FeatureToggle2 secondSwitch;
    public final FeatureToggle2 thirdSwitch;
    /**
     * Built like sensorList from the three limit toggles, and walked by refresh.
     */
    public final List<ToggleValue> switchList;
    public final InstallationFeatureBinder syncHandler;
    public final HolidaySettingsFeatureModel awayHoliday;
    public final HolidaySettingsFeatureModel homeHoliday;
    public final AirQualityFeature timeFeature;
    /**
     * Read during construction to decide whether schedule is built, so only the value it holds at
     * that moment counts; later changes do not create the filter change model.
     */
    public ModeSelectableFeature operatingMode;
    public final FeatureFilterChangeModel schedule;
    public final ModeSelectableFeature modeFeature;
    /**
     * Raw map whose entries getFlowLevelValues filters and casts to a map from flow level to
     * value.
     */
    public final HashMap levelMap = new HashMap();
    public final IntScreenModel subFeature;

    /**
     * Declares FeatureException both for a missing device and for any failure from
     * registerFlowLevel; every subscription after super(parent) uses the inherited model.
     */
    public VentilationFeature(GatewayFeatureSet parent, String name) throws FeatureException {
        super(parent);

        // Looks the device up by name among the parent's devices view.
        Device device = AppUtils.findDeviceByName(parent.devicesView, name);

        // Throws before any field is assigned or any listener is attached, so a missing device
        // leaves this object with no subscriptions.
        if (device == null) {
            throw new FeatureException("Ventilation device was not present");
        }

        featureName = name;
        this.device = device;
        parent8 = parent;
        deviceFeatures = parent.findFeature(featureName);
        // For features that get separate enabled and disabled handlers, the address is passed to
        // notifyTargets before subscribing; the same order repeats below.
        notifyTargets(model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationSchedule).address);
        // Three handlers are attached here: one for OnEnabled only, one for OnDisabled only, and
        // one that receives both events.
        FeatureObserver status = model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationSchedule).subscribe(this);
        status.dispatch(new SensorValueListener(this, 1), Event.OnEnabled);
        status.dispatch(new StatusListener(this, 15), Event.OnDisabled);
        status.dispatch(new ScreenEventConsumer(this, 0), Event.OnEnabled, Event.OnDisabled);
        // Mode and active mode are single-event subscriptions that receive only OnNext.
        FeatureObserver mode = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.mode).subscribe(this);
        mode.dispatch(new FeatureEventListener(this, 1), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.activeMode).subscribe(this).dispatch(new VentilationFeatureEventHandler(this, 1), Event.OnNext);
        // Binds five flow-level features, standby through level four, each to the enum constant it
        // stands for, so their handlers know which level they report.
        registerFlowLevel(FeatureRegistry.ventilation.flowLevelStandby, VentilationFlowLevel.standby);
        registerFlowLevel(FeatureRegistry.ventilation.flowLevelOne, VentilationFlowLevel.levelOne);
        registerFlowLevel(FeatureRegistry.ventilation.flowLevelTwo, VentilationFlowLevel.levelTwo);
        registerFlowLevel(FeatureRegistry.ventilation.flowLevelThree, VentilationFlowLevel.levelThree);
        registerFlowLevel(FeatureRegistry.ventilation.flowLevelFour, VentilationFlowLevel.levelFour);
        ObservableFeature feature;
        // The local feature variable is reused for each optional sub-model; each check reads
        // isEnabled once, at this point in construction.
        if (model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.humidityValue).isEnabled()) {
            feature = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.humidityValue);
            onEnabledSensor = new FeatureValueController(this, feature);
        } else {
            onEnabledSensor = null;
        }
        if (model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.dewPoint).isEnabled()) {
            feature = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.dewPoint);
            secondarySensor = new FeatureValueController(this, feature);
        } else {
            secondarySensor = null;
        }
        if (model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.airTemperature).isEnabled()) {
            feature = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.airTemperature);
            tertiarySensor = new FeatureValueController(this, feature);
        } else {
            tertiarySensor = null;
        }
        // The three controllers go through ObjectPredicate(0) and are collected into a list whose
        // order is humidity, dew point, then air temperature.
        sensorList = (List) Stream.of(new Candidate[]{onEnabledSensor, secondarySensor, tertiarySensor}).filter(new ObjectPredicate(0)).collect(Collectors.toList());
        if (model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.temperatureLimit).isEnabled()) {
            feature = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.temperatureLimit);
            firstSwitch = new FeatureToggle2(this, feature);
        } else {
            firstSwitch = null;
        }
        if (model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.limit).isEnabled()) {
            feature = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.limit);
            secondSwitch = new FeatureToggle2(this, feature);
        } else {
            secondSwitch = null;
        }
        if (model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.targetLimit).isEnabled()) {
            feature = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.targetLimit);
            thirdSwitch = new FeatureToggle2(this, feature);
        } else {
            thirdSwitch = null;
        }
        // Same pattern for the three toggles, filtered by DeviceFilter(4).
        switchList = (List) Stream.of(new ToggleValue[]{firstSwitch, secondSwitch, thirdSwitch}).filter(new DeviceFilter(4)).collect(Collectors.toList());
        // Active operating modes, permanent operating modes, mode selection and version each get
        // the notify, subscribe and three-handler sequence used for the schedule feature.
        notifyTargets(model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingModesActive).address);
        FeatureObserver ventilation = model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingModesActive).subscribe(this);
        ventilation.dispatch(new SensorFeatureTask(this, 1), Event.OnEnabled);
        ventilation.dispatch(new ScreenEventListener(this, 1), Event.OnDisabled);
        ventilation.dispatch(new SensorEventHandler(this, 1), Event.OnEnabled, Event.OnDisabled);
        notifyTargets(model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingModesPermanent).address);
        FeatureObserver humidity = model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingModesPermanent).subscribe(this);
        humidity.dispatch(new FeatureValueUpdater4(this, 2), Event.OnEnabled);
        humidity.dispatch(new VentilationOverrideHandler(this, 2), Event.OnDisabled);
        humidity.dispatch(new FeatureValueUpdater4(this, 0), Event.OnEnabled, Event.OnDisabled);
        notifyTargets(model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.modeSelection).address);
        FeatureObserver mode1 = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.modeSelection).subscribe(this);
        mode1.dispatch(new VentilationOverrideHandler(this, 0), Event.OnEnabled);
        mode1.dispatch(new SensorStateUpdater(this, 2), Event.OnDisabled);
        mode1.dispatch(new SensorStateUpdater(this, 0), Event.OnEnabled, Event.OnDisabled);
        notifyTargets(model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.version).address);
        FeatureObserver version = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.version).subscribe(this);
        version.dispatch(new FeatureEventObserver(this, 0), Event.OnEnabled);
        version.dispatch(new SwitchStateUpdater(this, 0), Event.OnDisabled);
        version.dispatch(new ResultListener7(this, 0), Event.OnEnabled, Event.OnDisabled);
        // Calibration binder, null when calibration is disabled during construction;
        // getCalibration returns it as is.
        syncHandler = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.calibration).isEnabled() ? new InstallationFeatureBinder(this) : null;
        // Away and at-home holiday models use the same constructor and differ only in Type and the
        // feature passed; both also receive the parent and the feature found by device name.
        awayHoliday = model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingProgramsHoliday).isEnabled() ? new HolidaySettingsFeatureModel(this, HolidaySettingsModel.Type.HolidayAway, HolidaySettingsModel.Kind.Ventilation, model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingProgramsHoliday), parent, deviceFeatures) : null;
        homeHoliday = model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingProgramsHolidayAtHome).isEnabled() ? new HolidaySettingsFeatureModel(this, HolidaySettingsModel.Type.HolidayAtHome, HolidaySettingsModel.Kind.Ventilation, model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingProgramsHolidayAtHome), parent, deviceFeatures) : null;
        // The following features are subscribed for OnNext only, with no notifyTargets call before
        // them.
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.modeState).subscribe(this).dispatch(new ModeStateHandler(this, 0), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.featureEvent).subscribe(this).dispatch(new FeatureEventListener(this, 0), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.featureEventUpdate).subscribe(this).dispatch(new VentilationFeatureEventHandler(this, 0), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.valueApply).subscribe(this).dispatch(new FeatureValueApplier(this, 18), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.heatingServiceTimeBased).subscribe(this).dispatch(new FeatureValueUpdater2(this, 13), Event.OnNext);
        // Air quality feature, built from the parent alone and only when that feature is enabled.
        if (model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.airQuality).isEnabled()) {
            timeFeature = new AirQualityFeature(parent);
        } else {
            timeFeature = null;
        }
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.sensorTask).subscribe(this).dispatch(new SensorFeatureTask(this, 0), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.screenEvent).subscribe(this).dispatch(new ScreenEventListener(this, 0), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.sensorEvent).subscribe(this).dispatch(new SensorEventHandler(this, 0), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.valueConsume).subscribe(this).dispatch(new ValueConsumer(this, 14), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.updateDispatch).subscribe(this).dispatch(new FeatureUpdateDispatcher(this, 11), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.featureUpdate).subscribe(this).dispatch(new FeatureUpdater2(this, 16), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.valueChange).subscribe(this).dispatch(new ValueUpdater(this, 16), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.sensorValue).subscribe(this).dispatch(new SensorValueListener(this, 0), Event.OnNext);
        // Built only if the filter runtime feature is enabled and operatingMode is already
        // non-null at this step of the constructor; otherwise getLevel returns null.
        schedule = model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationFilterRuntime).isEnabled() && operatingMode != null ? new FeatureFilterChangeModel(model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationFilterRuntime), operatingMode, model, name) : null;
        // Device state is looked up by gateway id and device name through getFeatureAtAddress, not
        // through getFeatureForGatewayStatus like most other features.
        model.getFeatureAtAddress(model.gatewayId, name, FeatureRegistry.device.deviceState).subscribe(this).dispatch(new FeatureValueUpdater4(this, 1), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.overrideState).subscribe(this).dispatch(new VentilationOverrideHandler(this, 1), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.sensorState).subscribe(this).dispatch(new SensorStateHandler(this, 1), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.sensorStateUpdate).subscribe(this).dispatch(new SensorStateUpdater(this, 1), Event.OnNext);
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.switchState).subscribe(this).dispatch(new FeatureEventObserver(this, 1), Event.OnNext);
        notifyTargets(model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.light).address);
        FeatureObserver light = model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.light).subscribe(this);
        light.dispatch(new SwitchStateUpdater(this, 1), Event.OnEnabled);
        light.dispatch(new ResultListener7(this, 1), Event.OnDisabled);
        light.dispatch(new ModeStateHandler(this, 1), Event.OnEnabled, Event.OnDisabled);
        // The mode feature needs three things: the wrapped feature is non-null, it reports ready,
        // and it is enabled. If any fails, getDiagnostics returns null.
        feature = model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingModesActive);
        if (feature.feature != null && feature.feature.isReady() && model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingModesActive).isEnabled()) {
            feature = model.getFeatureForGatewayStatus(FeatureRegistry.VentilationFeatures.ventilationOperatingModesActive);
            // Starts with an empty list as its third argument.
            modeFeature = new ModeSelectableFeature(this, feature, Collections.emptyList());
        } else {
            modeFeature = null;
        }
        model.getFeatureForGatewayStatus(FeatureRegistry.ventilation.valueRefresh).subscribe(this).dispatch(new FeatureValueUpdater3(this, 16), Event.OnNext);

        // The screen feature is also looked up by device address; when enabled, the screen model
        // subscribes itself through its own model rather than through this object.
        if (model.getFeatureAtAddress(model.gatewayId, name, FeatureRegistry.device.screen).isEnabled()) {
            subFeature = new IntScreenModel(this);
            subFeature.model.getFeatureAtAddress(subFeature.model.gatewayId, name, FeatureRegistry.device.screen).subscribe(subFeature).dispatch(new SensorFieldUpdater(subFeature, 12), Event.OnNext);
        } else {
            subFeature = null;
        }

    }
    
    /**
     * Most getters below return a field unchanged, so they return null until that field is set,
     * and some expose a field under a differently named method.
     */
    @Override
    public final Device getDevice() {
        return this.device;
    }
    
    @Override
    public final VentilationSensorOverrideModeModel getSensorOverrideMode() {
        return this.overrideModeModel;
    }
    
    @Override
    public final DateProvider getController() {
        return this.logger;
    }
    
    @Override
    public final SimpleSensor getSecondarySensor() {
        return this.pressureSensor;
    }
    
    @Override
    public final Boolean isOverrideActive() {
        return this.enabled;
    }
    
    @Override
    public final UnitlessSensor getPressureSensor() {
        return this.roomTempUnit;
    }
    
    @Override
    public final FeatureValueController getHumidityValue() {
        return this.onEnabledSensor;
    }
    
    @Override
    public final UnitlessSensor getFlowSensor() {
        return this.outdoorTempUnit;
    }
    
    @Override
    public final VentilationOperatingDemand getOperatingDemand() {
        return this.operatingDemand;
    }
    
    @Override
    public final FeatureToggle2 getTemperatureLimit() {
        return this.firstSwitch;
    }
    
    @Override
    public final TreeNode2 getSchedule() {
        return this.operator;
    }
    
    @Override
    public final VitopureVariant getVariant() {
        return this.variant;
    }
    
    @Override
    public final VentilationFlowLevel getFlowLevel() {
        return this.flowLevel;
    }
    
    @Override
    public final Boolean isBoostActive() {
        return this.boostActive;
    }
    
    /**
     * Returns this object, because the class is its own VentilationStatus value.
     */
    @Override
    public final VentilationStatus getValue4() {
        return this;
    }
    
    @Override
    public final Time getTime() {
        // Reads the controller once into a local so the null check and the call use the same
        // reference.
        FeatureScheduleModel controller = this.controller;
        ScheduleActiveEntry entry;
        if (controller != null) {
            entry = controller.getActiveEntry();
        } else {
            entry = null;
        }
        Time time;
        // Returns the end time of the active schedule entry only when the current flow level is
        // the one that entry maps to. If the entry maps to levelTwo and flowLevel is levelTwo, its
        // until time is returned. If flowLevel is levelOne, or there is no controller, no active
        // entry or no flow level, the result is null.
        if (entry != null && this.flowLevel != null && this.flowLevel == VentilationFlowLevel.findByScheduleLevel(entry.getLevel())) {
            time = entry.getUntil().getTime();
        } else {
            time = null;
        }
        return time;
    }
    
    @Override
    public final IntScreenModel getConfig() {
        return this.subFeature;
    }
    
    @Override
    public final UnitlessSensor getReturnSensor() {
        return this.exhaustTempUnit;
    }
    
    @Override
    public final InstallationFeatureBinder getCalibration() {
        return this.syncHandler;
    }
    
    @Override
    public final SimpleSensor getPrimarySensor() {
        return this.airflowSensor;
    }
    
    @Override
    public final VentilationOperatingMode getOperatingMode() {
        // Reads the mode feature once, then casts its currentMode to VentilationOperatingMode; a
        // current mode of any other type would raise ClassCastException here.
        ModeSelectableFeature operatingMode = this.operatingMode;
        VentilationOperatingMode operatingMode2;
        if (operatingMode != null) {
            operatingMode2 = (VentilationOperatingMode) operatingMode.currentMode;
        } else {
            operatingMode2 = null;
        }
        return operatingMode2;
    }
    
    @Override
    public final void refresh() {
        // Only sensor controllers passing ExceptionStatePredicate(1) are handed to
        // DispatchingConsumer4, and only toggles passing AlarmPredicate(1) to IndexedConsumer; the
        // lists were fixed at construction.
        this.sensorList.stream().filter(new ExceptionStatePredicate(1)).forEach(new DispatchingConsumer4(0));
        this.switchList.stream().filter(new AlarmPredicate(1)).forEach(new IndexedConsumer(0));
    }
    
    @Override
    public final Integer getCountdown() {
        return this.flowRate;
    }
    
    @Override
    public final VentilationOperatingReason getOperatingReason() {
        return this.operatingReason;
    }
    
    @Override
    public final CommandStatusHandler getAlarm() {
        return this.timerHolder;
    }
    
    @Override
    public final CopyableSensor getFanSensor() {
        return this.roomTempSensor;
    }
    
    @Override
    public final CopyableSensor getOutdoorSensor() {
        return this.outdoorSensor;
    }
    
    @Override
    public final CopyableSensor getExhaustSensor() {
        return this.exhaustTempSensor;
    }
    
    /**
     * getStatus and getParent both return parent8, under two different interface types.
     */
    @Override
    public final GatewayFeatureSet getStatus() {
        return this.parent8;
    }
    
    @Override
    public final NumberUnit<Float> getAirFlow() {
        return this.humidityLevel;
    }
    
    @Override
    public final Sensor getSensor() {
        return this.sensorValue;
    }
    
    @Override
    public final NumberUnit<Float> getPowerValue() {
        return this.co2Level;
    }
    
    @Override
    public final OperatingModeSource getProfile() {
        return this.operatingMode;
    }
    
    @Override
    public final FeatureValueController getDewPoint() {
        return this.secondarySensor;
    }
    
    @Override
    public final ScheduleParams getConfig2() {
        return this.controller;
    }
    
    @Override
    public final FeatureToggle2 getLimit() {
        return this.secondSwitch;
    }
    
    @Override
    public final VentilationSettings getSettings() {
        return this.statusSource;
    }
    
    @Override
    public final TreeNode3 getParent() {
        return this.parent8;
    }
    
    @Override
    public final String getLabel() {
        return this.featureName;
    }
    
    /**
     * Null unless the filter runtime feature was enabled and operatingMode was set when the
     * constructor reached that step.
     */
    @Override
    public final FeatureFilterChangeModel getLevel() {
        return this.schedule;
    }
    
    @Override
    public final ModeSelectableFeature getDiagnostics() {
        return this.modeFeature;
    }
    
    @Override
    public final Integer getRunningHours() {
        return this.sensorLevel;
    }
    
    @Override
    public final Identifiable getWindow() {
        return this.ventilationState;
    }
    
    @Override
    public final FeatureValueController getAirTemperature() {
        return this.tertiarySensor;
    }
    
    @Override
    public final UnitlessSensor getSupplySensor() {
        return this.supplyTempUnit;
    }
    
    @Override
    public final CopyableSensor getSupplyTemperatureSensor() {
        return this.supplyTempSensor;
    }
    
    @Override
    public final FeatureToggle2 getTargetLimit() {
        return this.thirdSwitch;
    }
    
    /**
     * The reset feature is looked up by device address on every call. When it has no underlying
     * feature, this method does not throw. It hands a FeatureException naming the address's
     * feature to Completable.l instead. Otherwise the feature is cast to Resettable.
     */
    @Override
    public final Completable reset() {
        // The lookup is by gateway id, this device's name and the reset feature, not through
        // getFeatureForGatewayStatus.
        ObservableFeature feature = model.getFeatureAtAddress(model.gatewayId, featureName, FeatureRegistry.device.reset);
        Completable result;
        if (feature.feature != null) {
            // The wrapped feature must implement Resettable4, or the cast throws
            // ClassCastException; the completable from its reset call is passed, together with the
            // feature, to observeFeature.
            result = FunctionAdapter12.observeFeature(feature, feature.feature, ((Resettable4) feature.feature).reset());
        } else {
            result = Completable.error(new FeatureException("Feature was null, name: " + feature.address.feature));
        }
        return result;
    }

    /**
     * Looks up the feature for one flow level, notifies its address, subscribes, and attaches
     * three handlers: a setter carrying the level for OnNext, a callback carrying the level for
     * OnDisabled, and a screen consumer for both events. It is public, and each call subscribes
     * again.
     */
    public final void registerFlowLevel(VentilationFeatureName lookup, VentilationFlowLevel flowLevel) throws FeatureException {
        ObservableFeature feature = model.getFeatureForGatewayStatus(lookup);
        notifyTargets(feature.address);
        FeatureObserver status = feature.subscribe(this);
        status.dispatch(new FeatureValueSetter(this, flowLevel, 2), Event.OnNext);
        status.dispatch(new EnergyFeatureCallback(this, flowLevel, 3), Event.OnDisabled);
        status.dispatch(new ScreenEventConsumer(this, 1), Event.OnNext, Event.OnDisabled);
    }
    
    @Override
    public final Map<VentilationFlowLevel, NumberUnit<Float>> getFlowLevelValues() {
        Map<VentilationFlowLevel, NumberUnit<Float>> optional;
        if (controller != null) {
            // Keeps only entries accepted by FilterPredicate2 with the controller's supported
            // levels, then rebuilds a map through EntryKeyMapper and MappingFunction5.
            // Collectors.toMap throws if two entries map to the same key or if a mapped value is
            // null.
            optional = Map.class.cast(levelMap.entrySet().stream().filter(new FilterPredicate2(controller.scheduleType.getSupportedLevels(), 0)).collect(Collectors.toMap(new EntryKeyMapper(0), new MappingFunction5(2))));
        } else {
            // Without a schedule controller, returns the shared immutable empty map, so callers
            // must not try to modify the result.
            optional = Collections.EMPTY_MAP;
        }
        return optional;
    }
}
