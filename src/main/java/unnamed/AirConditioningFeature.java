/*
 * Builds the air conditioning view of one gateway device. The constructor creates helper models
 * and subscribes them, and this object, to gateway and device features, wiring a listener object
 * to each feature event. The device id is used to look up the Device in the gateway info and to
 * scope the target and room temperature subscriptions. Most features get three handlers: one for
 * OnNext, one for OnDisabled and one for both, with OnEnabled in place of OnNext for the air
 * conditioning feature itself. The getters expose the helper models, the toggle and mode-feature
 * fields and the device id through the InstallationAirConditioning interface.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFireplaceMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningSilentOutdoorUnitMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import kotlin.collections.EmptySet;

/**
 * The public non-final fields are not assigned in this class, so they start as null (enabled as
 * false) and the getters return whatever code holding this object later stores in them.
 */
public final class AirConditioningFeature extends InstallationFeatureTask<InstallationAirConditioning> implements InstallationAirConditioning {
    public FeatureToggle2 lightToggle;
    public ModeSelectableFeature operatingModeFeature;
    public ModeSelectableFeature silentOutdoorUnitModeFeature;
    public ModeSelectableFeature fireplaceModeFeature;
    public TimeProgramEvent statusSource;
    public FeatureToggle2 ecoModeToggle;
    public FeatureToggle2 quietModeToggle;
    public IntSettingViewModel intSetting;
    public FeatureToggle2 powerfulModeToggle;
    public boolean enabled;
    public FeatureToggle2 swingToggle;
    public FeatureToggle2 sleepToggle;
    public FeatureToggle2 timerToggle;
    public final String deviceId;
    public final AirConditioningState state;
    public final HeatingCurveStandbyFeature stateUpdater;
    public final AirConditioningConstraintsHolder constraints;
    public final AirConditioningLouverModel statusUpdater;
    public final FeatureAirConditioningFanModel fanModel;
    public final Device device;
    public final FeatureTimeZoneConverter timeZoneConverter;

    /**
     * The steps run in a fixed order: null-check the id, build and subscribe the state and
     * constraints helpers, resolve the device and its time zone converter, register the air
     * conditioning source, then subscribe this object to each feature. A missing device throws
     * FeatureException after the state and constraints subscriptions have already been made.
     */
    public AirConditioningFeature(InstallationGatewayModel model, String deviceId) throws FeatureException {
        super(model);
        // Throws NullPointerException for a null id before anything is subscribed.
        deviceId.getClass();
        this.deviceId = deviceId;
        // Every dispatch call below reuses these two event constants, pairing one handler with the
        // events listed after it.
        FeatureChangeAdapter.Event onNext = FeatureChangeAdapter.Event.OnNext;
        FeatureChangeAdapter.Event onDisabled = FeatureChangeAdapter.Event.OnDisabled;

        AirConditioningState state = new AirConditioningState(this);
        // Modifiers are set to the empty set before the state helper subscribes, so the set is
        // non-null when the subscription is made.
        state.modifiers = EmptySet.INSTANCE;
        // Station state: OnNext goes to AirConditioningStateListener and OnDisabled goes to
        // FeatureValueApplier.
        FeatureObserver stateObserver = state.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.stationState).subscribe(state);
        stateObserver.dispatch(new AirConditioningStateListener(state), onNext);
        stateObserver.dispatch(new FeatureValueApplier(state, 1), onDisabled);
        this.state = state;
        // Created after this.state is assigned, and handed this object rather than the state
        // helper.
        this.stateUpdater = new HeatingCurveStandbyFeature(this);

        AirConditioningConstraintsHolder constraints = new AirConditioningConstraintsHolder(this);
        // The constraints helper subscribes to six features, each with a single OnNext listener
        // and no OnDisabled handler. Target and room temperature are looked up per device through
        // the manager's gatewayId and this deviceId; the four limit features are gateway-wide.
        FeatureManager targetTemperatureManager = constraints.model;
        FeatureObserver targetTemperatureObserver = targetTemperatureManager.getDeviceFeature(targetTemperatureManager.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.targetTemperature).subscribe(constraints);
        targetTemperatureObserver.dispatch(new TargetTemperatureListener(constraints, 0), onNext);
        FeatureManager roomTemperatureManager = constraints.model;
        FeatureObserver roomTemperatureObserver = roomTemperatureManager.getDeviceFeature(roomTemperatureManager.gatewayId, deviceId, FeatureRegistry.DeviceFeatures.roomTemperature).subscribe(constraints);
        roomTemperatureObserver.dispatch(new RoomTemperatureListener(constraints, 0), onNext);
        FeatureObserver temperatureLimitsObserver = constraints.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.temperatureLimits).subscribe(constraints);
        temperatureLimitsObserver.dispatch(new TemperatureLimitsListener(constraints, 0), onNext);
        FeatureObserver fanSpeedLimitsObserver = constraints.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.fanSpeedLimits).subscribe(constraints);
        fanSpeedLimitsObserver.dispatch(new FanSpeedLimitsListener(constraints, 0), onNext);
        FeatureObserver louverLimitsObserver = constraints.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.louverLimits).subscribe(constraints);
        louverLimitsObserver.dispatch(new LouverLimitsListener(constraints, 0), onNext);
        constraints.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.modeLimits).subscribe(constraints).dispatch(new ModeLimitsListener(constraints, 0), onNext);
        this.constraints = constraints;

        // The louver and fan models get no subscriptions here, only a reference to this object.
        this.statusUpdater = new AirConditioningLouverModel(this);
        this.fanModel = new FeatureAirConditioningFanModel(this);
        GatewayFeatureSet gatewayInfo = model.gatewayInfo;
        // Matches deviceId against the gateway's device list; a null result stops construction
        // with FeatureException.
        Device device = AppUtils.findDeviceByName(gatewayInfo.devices, deviceId);
        if (device == null) {
            throw new FeatureException("Air conditioning station device was not present");
        }
        this.device = device;
        // The converter is looked up by the same id and null-checked, so a missing one throws
        // NullPointerException rather than FeatureException.
        FeatureTimeZoneConverter timeZoneConverter = gatewayInfo.findFeature(deviceId);
        timeZoneConverter.getClass();
        this.timeZoneConverter = timeZoneConverter;

        // The air conditioning feature's source is registered with the base task, in a one-element
        // array, before this object subscribes to that feature.
        FeatureSource[] sources = new FeatureSource[1];
        FeatureManager featureManager = this.model;
        TypedFeature airConditioningKey = FeatureRegistry.GatewayFeatures.airConditioning;
        sources[0] = featureManager.getFeatureForDeviceType(airConditioningKey).source;
        registerFeatures(sources);
        FeatureObserver airConditioningObserver = this.model.getFeatureForDeviceType(airConditioningKey).subscribe(this);
        // OnEnabled and OnDisabled each get their own handler, and FeatureSettingsUpdater with
        // argument 0 receives both events.
        airConditioningObserver.dispatch(new FeatureEventHandler(this, 0), FeatureChangeAdapter.Event.OnEnabled);
        airConditioningObserver.dispatch(new FeatureStateListener(this, 0), onDisabled);
        airConditioningObserver.dispatch(new FeatureSettingsUpdater(this, 0), FeatureChangeAdapter.Event.OnEnabled, onDisabled);

        // Each remaining feature uses the same three-slot layout. Handler classes are reused
        // across features with different integer arguments; for example, FeatureStateListener
        // takes 0 on air conditioning and 1 on operating mode.
        FeatureObserver operatingModeObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.operatingMode).subscribe(this);
        operatingModeObserver.dispatch(new FeatureResultHandler(this, 1), onNext);
        operatingModeObserver.dispatch(new FeatureStateListener(this, 1), onDisabled);
        operatingModeObserver.dispatch(new EventForwarder(this, 1), onNext, onDisabled);

        FeatureObserver fireplaceModeObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.fireplaceMode).subscribe(this);
        fireplaceModeObserver.dispatch(new FeatureStatusHandler(this, 1), onNext);
        fireplaceModeObserver.dispatch(new FieldClearer(this, 1), onDisabled);
        fireplaceModeObserver.dispatch(new ModeChangeListener(this, 1), onNext, onDisabled);

        FeatureObserver silentOutdoorUnitModeObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.silentOutdoorUnitMode).subscribe(this);
        silentOutdoorUnitModeObserver.dispatch(new AirConditioningFeatureInitializer(this, 1), onNext);
        silentOutdoorUnitModeObserver.dispatch(new FeatureErrorCallback(this, 0), onDisabled);
        silentOutdoorUnitModeObserver.dispatch(new ValueConsumer(this, 0), onNext, onDisabled);

        FeatureObserver fanSpeedObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.fanSpeed).subscribe(this);
        fanSpeedObserver.dispatch(new FeatureEventListener(this, 1), onNext);
        fanSpeedObserver.dispatch(new EventCallback(this, 1), onDisabled);
        fanSpeedObserver.dispatch(new FeatureCallback(this, 1), onNext, onDisabled);

        FeatureObserver louverPositionObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.louverPosition).subscribe(this);
        louverPositionObserver.dispatch(new FeatureErrorCallback(this, 1), onNext);
        louverPositionObserver.dispatch(new FeatureValueHandler(this, 1), onDisabled);
        louverPositionObserver.dispatch(new ActionTrigger(this, 1), onNext, onDisabled);

        FeatureObserver lightObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.light).subscribe(this);
        lightObserver.dispatch(new FeatureSettingsUpdater(this, 1), onNext);
        lightObserver.dispatch(new FeatureResultHandler(this, 0), onDisabled);
        lightObserver.dispatch(new EventForwarder(this, 0), onNext, onDisabled);

        FeatureObserver ecoModeObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.ecoMode).subscribe(this);
        ecoModeObserver.dispatch(new FeatureStatusHandler(this, 0), onNext);
        ecoModeObserver.dispatch(new FieldClearer(this, 0), onDisabled);
        ecoModeObserver.dispatch(new ModeChangeListener(this, 0), onNext, onDisabled);

        FeatureObserver timerObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.timer).subscribe(this);
        timerObserver.dispatch(new AirConditioningFeatureInitializer(this, 0), onNext);
        timerObserver.dispatch(new FeatureEventListener(this, 0), onDisabled);
        timerObserver.dispatch(new EventCallback(this, 0), onNext, onDisabled);

        FeatureObserver quietModeObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.quietMode).subscribe(this);
        quietModeObserver.dispatch(new FeatureCallback(this, 0), onNext);
        quietModeObserver.dispatch(new FeatureValueHandler(this, 0), onDisabled);
        quietModeObserver.dispatch(new ActionTrigger(this, 0), onNext, onDisabled);

        FeatureObserver powerfulModeObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.powerfulMode).subscribe(this);
        powerfulModeObserver.dispatch(new FeatureSelectionHandler(this, 0), onNext);
        powerfulModeObserver.dispatch(new StatusUpdater(this, 0), onDisabled);
        powerfulModeObserver.dispatch(new FeatureValueApplier(this, 0), onNext, onDisabled);

        FeatureObserver swingObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.swing).subscribe(this);
        swingObserver.dispatch(new FeatureValueUpdater2(this, 0), onNext);
        swingObserver.dispatch(new ValueUpdateHandler(this, 2), onDisabled);
        swingObserver.dispatch(new ModeChangeListener(this, 1), onNext, onDisabled);

        FeatureObserver sleepModeObserver = this.model.getFeatureForDeviceType(FeatureRegistry.GatewayFeatures.sleepMode).subscribe(this);
        sleepModeObserver.dispatch(new FeatureSelectionHandler(this, 1), onNext);
        sleepModeObserver.dispatch(new FeatureUpdateDispatcher(this, 0), onDisabled);
        sleepModeObserver.dispatch(new FeatureEventHandler(this, 1), onNext, onDisabled);
    }

    @Override
    public final Device getDevice() {
        return this.device;
    }

    @Override
    public final FeatureAirConditioningFanModel getHumiditySetting() {
        return this.fanModel;
    }

    @Override
    public final AirConditioningConstraintsHolder getTemperatureSensor() {
        return this.constraints;
    }

    /**
     * Returns the silent outdoor unit feature object itself, which is null until assigned;
     * getSilentOutdoorUnitMode reads its current mode.
     */
    @Override
    public final OperatingModeSource getCoolingCurve() {
        return this.silentOutdoorUnitModeFeature;
    }

    // Toggle fields are paired with the interface by member order (assumed: the field names eco/quiet/swing/timer/sleep are not confirmed; limitState is the child lock)
    @Override
    public final ToggleValue getPowerLimit() {
        return this.powerfulModeToggle;
    }

    /**
     * Returns this object, typed as the interface.
     */
    @Override
    public final InstallationAirConditioning getValue4() {
        return this;
    }

    @Override
    public final ToggleValue getFanSpeed() {
        return this.swingToggle;
    }

    @Override
    public final AirConditioningLouverModel getWaterSchedule() {
        return this.statusUpdater;
    }

    @Override
    public final ToggleValue getTimerSetting() {
        return this.quietModeToggle;
    }

    /**
     * Returns null when the feature is unset or its current mode is not an
     * AirConditioningOperatingMode. A null currentMode also fails the instanceof check, so one
     * test covers both cases.
     */
    @Override
    public final AirConditioningOperatingMode getOperatingMode() {
        ModeSelectableFeature feature = this.operatingModeFeature;
        OperatingMode mode;
        if (feature != null) {
            mode = feature.currentMode;
        } else {
            mode = null;
        }
        if (mode instanceof AirConditioningOperatingMode) {
            return (AirConditioningOperatingMode) mode;
        }
        return null;
    }

    @Override
    public final ToggleValue getSwitchState() {
        return this.lightToggle;
    }

    @Override
    public final HeatingCurveStandbyFeature getAirflowMode() {
        return this.stateUpdater;
    }

    @Override
    public final IntSettingViewModel getDefrostState() {
        return this.intSetting;
    }

    /**
     * Applies the same null-or-subtype rule as getOperatingMode to the fireplace mode feature.
     */
    @Override
    public final AirConditioningFireplaceMode getFireplaceMode() {
        ModeSelectableFeature feature = this.fireplaceModeFeature;
        OperatingMode mode;
        if (feature != null) {
            mode = feature.currentMode;
        } else {
            mode = null;
        }
        if (mode instanceof AirConditioningFireplaceMode) {
            return (AirConditioningFireplaceMode) mode;
        }
        return null;
    }

    @Override
    public final AirConditioningState getZoneMode() {
        return this.state;
    }

    /**
     * Returns the fireplace mode feature object, not its mode; getFireplaceMode gives the typed
     * mode.
     */
    @Override
    public final OperatingModeSource getSupplyTemperature() {
        return this.fireplaceModeFeature;
    }

    /**
     * Returns the operating mode feature object; getOperatingMode gives the typed mode.
     */
    @Override
    public final OperatingModeSource getReturnTemperature() {
        return this.operatingModeFeature;
    }

    @Override
    public final ToggleValue getPumpState() {
        return this.timerToggle;
    }

    @Override
    public final TimeProgramEvent getStatus() {
        return this.statusSource;
    }

    @Override
    public final ToggleValue getCircuitState() {
        return this.sleepToggle;
    }

    /**
     * The label is the device id passed to the constructor.
     */
    @Override
    public final String getLabel() {
        return this.deviceId;
    }

    /**
     * Stays false unless code with access to the public field sets it, because the constructor
     * never assigns it.
     */
    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final ToggleValue getLimitState() {
        return this.ecoModeToggle;
    }

    /**
     * Applies the same null-or-subtype rule to the silent outdoor unit mode.
     */
    @Override
    public final AirConditioningSilentOutdoorUnitMode getSilentOutdoorUnitMode() {
        ModeSelectableFeature feature = this.silentOutdoorUnitModeFeature;
        OperatingMode mode;
        if (feature != null) {
            mode = feature.currentMode;
        } else {
            mode = null;
        }
        if (mode instanceof AirConditioningSilentOutdoorUnitMode) {
            return (AirConditioningSilentOutdoorUnitMode) mode;
        }
        return null;
    }
}
