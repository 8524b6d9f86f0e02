/*
 * Models one indexed heating circuit of a parent device as a ClimateZoneDevice. The constructor
 * looks up every feature of the circuit by featureId and index, records which operating programs
 * and temperature levels are present and enabled, and subscribes handler objects to the features
 * so that device updates reach the public mutable fields. The getters read those fields and the
 * feature wrappers, and they derive the current level, variant and end time from operatingProgram,
 * activeProgramFeatures, the schedule and the enabled levels. Each command looks its feature up
 * again. When the feature reports the command as executable, the command first updates the local
 * maps and calls notifyChanged, then returns a Completable that sends the request to the device.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.name.CircuitFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import unnamed.FeatureSubscription;
import com.zenbetor.viconnect.logic.installation.feature.internal.TemperatureProgramActivationStrategy;
import com.zenbetor.viconnect.logic.installation.value.CircuitType;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingRegulationMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.schedule.HeatingDeviceSchema;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

import io.reactivex.Completable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.mixed.FlowableConcatMapCompletable;
import io.reactivex.internal.util.ErrorMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.builders.ListBuilder;

/**
 * The type argument binds this task to the ClimateZoneDevice interface, and getValue4 returns this
 * same instance as that value.
 */
public final class HeatingCircuit2 extends InstallationFeatureTask<ClimateZoneDevice> implements ClimateZoneDevice {

    /**
     * Raw map from a program feature key to the OperatingModeType it represents. It holds only
     * keys whose feature was present and enabled during construction, and a later put for the same
     * key replaces the earlier mode.
     */
    public final HashMap programFeatures;
    /**
     * Raw map from a program feature key to its mode for the programs currently treated as active.
     * setProgramFeature and updateTemperature add entries and resetProgram removes them, in each
     * case before the device has answered.
     */
    public final HashMap activeProgramFeatures;
    public final HashMap levelFeatures;
    /**
     * Levels whose program feature was enabled at construction, sorted by COMPARE_BY_PRIORITY_DESC
     * and unmodifiable. Both getAvailableLevels and canSetLevels use this list.
     */
    public final List<HeatingTemperatureLevel> enabledLevels;
    /**
     * The enabled levels that the schedule type can also express, in the same priority order. The
     * list is empty when no schedule feature was built.
     */
    public final List<HeatingTemperatureLevel> scheduleLevels;
    /**
     * Raw map from level to Float setpoint, read by getLevelTemperature. The command methods write
     * to it before the device confirms the change.
     */
    public final HashMap levelSetpoints;
    /**
     * Raw map from level to FloatConstraints, read by getLevelConstraints. A level without an
     * entry yields null there.
     */
    public final HashMap levelConstraints;
    public CopyableSensor supplyTemperatureSensor;
    public CopyableSensor returnTemperatureSensor;
    /**
     * Set by ScheduleChangeListener from the room temperature feature, cleared by DisabledListener.
     */
    public CopyableSensor roomTemperatureSensor;
    /**
     * Returned unchanged by getTargetTemperature. It is null until something assigns it.
     */
    public Float temperatureSetpoint;
    /**
     * Lower end of the heating curve temperature feature's range, set by FeatureUpdater2 kind 5.
     */
    public Float lowerBound;
    /**
     * The boxed flags stay null until assigned, because the constructor never sets them.
     * getBoostFlag returns manualOverride and getFrostProtection returns optionalFlag, including
     * that null.
     */
    public Boolean manualOverride;
    public Boolean optionalFlag;
    /**
     * Each primitive flag is read by exactly one getter. isDemandActive reads demandActive,
     * isFrostProtectionActive reads externallyControlled and isEcoModeOn reads overrideActive.
     */
    public boolean demandActive;
    public boolean externallyControlled;
    public boolean programActive;
    public boolean overrideActive;
    public boolean coolingSupported;
    /**
     * The central state behind getLevel, getCurveSettings, isEnabled and getLevelConstraints. It
     * is null until assigned, and in that case getLevel falls through to fromOperatingMode(null).
     */
    public OperatingModeType operatingProgram;
    public EnergySavingMode optionalProgram;
    /**
     * getCurrentVariant returns this value whenever it is non-null. It also returns it unchanged,
     * even when null, if variants are not supported.
     */
    public TemperatureLevel.Variant temperatureVariant;
    /**
     * The device this circuit belongs to. It supplies featureId, featureGroup for time conversion
     * and schedules, regulationMode for isStandbyActive, and scenes for isOverridden and getUnit.
     */
    public final FeatureSink parentCircuit;
    /**
     * Circuit index used in every getFeatureByIndexC and getByIndex lookup. This is what keeps
     * several circuits of the same device apart.
     */
    public final int index;
    public final String featureId;
    /**
     * True when the schedule feature exists (hasFeature). This can differ from scheduleFeature
     * being non-null, which additionally requires the feature to be enabled at the gateway
     * address.
     */
    public final boolean scheduleEnabled;
    public final CircuitSettings heatingProgramFeature;
    /**
     * Null unless the schedule feature was enabled at construction. Every reader
     * (getCurveSettings, isPowerOn, getLevel, findCurrentSchedulePeriod) checks for null first.
     */
    public final FeatureScheduleModel scheduleFeature;
    public final AwayStatusFeature geofencingFeature;
    public final ModeSelectableFeature operatingModeFeature;
    /**
     * True when at least one of the six heating- or cooling-specific level programs is present and
     * enabled. registerVariantFeatures refuses to run unless this is true.
     */
    public final boolean variantsSupported;
    /**
     * Legacy whenever no schedule feature exists. Otherwise it is derived from the parent device.
     * It selects the heating curve callback.
     */
    public final HeatingDeviceSchema schema;
    /**
     * Null unless the heating curve feature was enabled at construction. getDisplayState and
     * getHeatingCurve return it as is.
     */
    public final HeatingCurveFeatureModel heatingProgram;
    public final FeatureWrapper2 heatingCircuitFeature;

    /**
     * The order of steps matters. variantsSupported must be assigned before
     * registerVariantFeatures, schema depends on scheduleFeature, and enabledLevels must exist
     * before scheduleLevels and the per-level subscriptions. Any FeatureException from a
     * registration aborts construction.
     */
    public HeatingCircuit2(FeatureSink feature, int i) throws FeatureException {
        super(feature);
        CircuitType type = CircuitType.HeatingCircuit;
        programFeatures = new HashMap<>();
        activeProgramFeatures = new HashMap<>();
        levelFeatures = new HashMap<>();
        this.parentCircuit = feature;
        this.index = i;
        this.featureId = feature.featureId;
        CircuitFeatureName scheduleKey = FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedHeatingSchedule;
        // Only presence is checked here. The model object below is built only when the same
        // feature is also enabled.
        this.scheduleEnabled = model.getFeatureByIndexC(featureId, index,
                scheduleKey).hasFeature();
        this.heatingProgramFeature = new CircuitSettings<>(this, model.getFeatureByIndexC(featureId, index,
                ((FeatureRegistry.Indexed.HeatingCircuit) null).circuitSettings));
        // The schedule is looked up at the gateway address, and the model is created only when the
        // feature is enabled.
        if (this.model.getFeatureAtAddress(model.gatewayId, featureId,
                scheduleKey.getByIndex(index)).isEnabled()) {
            this.scheduleFeature = new FeatureScheduleModel(this, feature.featureGroup,
                    this.model.getFeatureAtAddress(this.model.gatewayId, featureId,
                            scheduleKey.getByIndex(index)));
        } else {
            this.scheduleFeature = null;
        }
        this.geofencingFeature = new AwayStatusFeature(this, model.getFeatureByIndexC(featureId, index,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedGeofencing));
        this.operatingModeFeature = new ModeSelectableFeature(this, model.getFeatureByIndexC(featureId, index,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingModesActive), Collections.EMPTY_LIST);
        // The six energy-saving program keys. Each present and enabled key is mapped to the mode
        // named by the last dot-separated part of its pattern: for a pattern "a.b.c", fromName
        // receives "c".
        CircuitFeatureName[] programSet = new CircuitFeatureName[]{
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalEnergySaving,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalCoolingEnergySaving,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortEnergySaving,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortCoolingEnergySaving,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedCoolingEnergySaving,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedEnergySaving
        };
        // Every key is subscribed with ValueUpdater kind 8, including keys whose feature is absent
        // or disabled. Only the map entry depends on presence and enablement.
        for (CircuitFeatureName key : programSet) {
            if (model.getFeatureByIndexC(featureId, index, key).hasFeature()) {
                if (model.getFeatureAtAddress(model.gatewayId, featureId,
                        key.getByIndex(index)).isEnabled()) {
                    // the operating mode is named by the last part of the feature name
                    String[] parts = key.getPattern().split("\\.");
                    programFeatures.put(key, OperatingModeType.fromName(parts[parts.length - 1]));
                }
            }
            model.getFeatureAtAddress(model.gatewayId, featureId,
                    key.getByIndex(index)).subscribe(this)
                    .dispatch(new ValueUpdater(this, 8),
                            FeatureChangeAdapter.Event.OnNext);
        }
        this.model.getFeatureByIndexC(featureId, index,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsActive).subscribe(this).dispatch(new FeatureEventDispatcher(this, 7),
                FeatureChangeAdapter.Event.OnNext);
        // All six energy-saving keys are registered again below, under reducedMode, normalMode or
        // comfortMode. For an enabled ReducedEnergySaving key, the fromName mode stored above is
        // therefore replaced by reducedMode, and the key gets a second subscription with an
        // ItemUpdateListener.
        registerPrograms(OperatingModeType.reducedMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReduced,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedCooling,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedHeating,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedCoolingEnergySaving,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedEnergySaving);
        registerPrograms(OperatingModeType.normalMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormal,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalCooling,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalHeating,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalCoolingEnergySaving,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalEnergySaving);
        registerPrograms(OperatingModeType.comfortMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfort,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortCooling,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortHeating,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortCoolingEnergySaving,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortEnergySaving);
        registerPrograms(OperatingModeType.manualMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsManual);
        registerPrograms(OperatingModeType.ecoMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsEco);
        registerPrograms(OperatingModeType.forcedLastMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsForcedLastFromSchedule);
        registerPrograms(OperatingModeType.frostProtectionMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsFrostprotection);
        registerPrograms(OperatingModeType.summerSavingMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsSummerSaving);
        registerPrograms(OperatingModeType.heatDissipationMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsHeatDissipation);
        registerPrograms(OperatingModeType.dhwPrecedenceMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsDhwPrecedence);
        registerPrograms(OperatingModeType.mixerSavingMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsMixerSaving);
        registerPrograms(OperatingModeType.screedDryingMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsScreedDrying);
        registerPrograms(OperatingModeType.roomsHeatingMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsRoomsHeating);
        registerPrograms(OperatingModeType.roomsCoolingMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsRoomsCooling);
        registerPrograms(OperatingModeType.roomsEnergySavingMode,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsRoomsEnergySaving);
        // variants are supported as soon as one heating or cooling specific level is available
        CircuitFeatureName[] temperatures = new CircuitFeatureName[]{
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedCooling,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalCooling,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortCooling,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedHeating,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalHeating,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortHeating
        };
        // The loop stops at the first present and enabled key. For example, if only NormalHeating
        // qualifies, i2 stops at 4 and temperaturesFound becomes true.
        boolean temperaturesFound = false;
        int i2 = 0;
        while (i2 < 6) {
            CircuitFeatureName key = temperatures[i2];
            if (model.getFeatureByIndexC(featureId, index, key).hasFeature() && model.getFeatureAtAddress(model.gatewayId, featureId, key.getByIndex(index)).isEnabled()) {
                temperaturesFound = true;
                break;
            }
            i2 += 1;
        }
        // This is assigned before the calls below because registerVariantFeatures throws a
        // FeatureException while it is false.
        variantsSupported = temperaturesFound;
        if (temperaturesFound) {
            // The cooling keys, including their energy-saving forms and RoomsCooling, are tagged
            // with the Cooling variant, and the heating counterparts below with Heating. Each key
            // gets a TemperatureLevelListener that knows its variant.
            registerVariantFeatures(
                    TemperatureLevel.Variant.Cooling,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedCooling,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalCooling,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortCooling,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedCoolingEnergySaving,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalCoolingEnergySaving,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortCoolingEnergySaving,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsRoomsCooling);
            registerVariantFeatures(
                    TemperatureLevel.Variant.Heating,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedHeating,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalHeating,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortHeating,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedEnergySaving,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalEnergySaving,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortEnergySaving,
                    FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsRoomsHeating);
        }
        this.model.getFeatureByIndexC(featureId, index,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexed).subscribe(this).dispatch(new FeatureValueUpdater3(this, 7),
                FeatureChangeAdapter.Event.OnNext);
        // Only a circuit that has a schedule lets the parent device decide the schema. Every other
        // circuit is treated as Legacy.
        if (scheduleFeature != null) {
            this.schema = HeatingDeviceSchema.forDevice(parentCircuit);
        } else {
            this.schema = HeatingDeviceSchema.Legacy;
        }

        CircuitFeatureName curveKey = FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedHeatingCurve;
        if (model.getFeatureByIndexC(featureId, index, curveKey).isEnabled()) {
            ObservableFeature curveFeature = model.getFeatureAtAddress(model.gatewayId,
                    featureId, curveKey.getByIndex(index));
            ObservableFeature curveTemperature = this.model.getFeatureByIndexC(featureId, index,
                    ((FeatureRegistry.Indexed.HeatingCircuit) null).heatingCurveTemperature);
            HeatingTemperatureLevel normalHeating = HeatingTemperatureLevel.NormalHeating;
            // The curve is tied to the NormalHeating program when that program is enabled.
            // Otherwise it uses the plain Normal program.
            ObservableFeature levelFeature = model.getFeatureByIndexC(featureId, index, levelFeatureKey(normalHeating)).isEnabled()
                    ? model.getFeatureByIndexC(featureId, index, levelFeatureKey(normalHeating))
                    : model.getFeatureByIndexC(featureId, index, levelFeatureKey(HeatingTemperatureLevel.Normal));
            // MiscAdapter 14 is used only for the first circuit, index 0, under the
            // Legacy_HeatPump schema. That schema can occur only when a schedule exists, because
            // the Legacy branch above covers the other case. All other circuits get
            // DispatchAdapter 15.
            Easing callback = schema == HeatingDeviceSchema.Legacy_HeatPump && index == 0
                    ? new MiscAdapter(14) : new DispatchAdapter(15);
            this.heatingProgram = new HeatingCurveFeatureModel(this, curveFeature, curveTemperature, levelFeature, callback);
        } else {
            this.heatingProgram = null;
        }

        this.heatingCircuitFeature = new FeatureWrapper2(this, model.getFeatureByIndexC(featureId, index,
                ((FeatureRegistry.Indexed.HeatingCircuit) null).circuitFeature));
        HashSet levelSet = new HashSet<HeatingTemperatureLevel>();
        HeatingTemperatureLevel[] levels = HeatingTemperatureLevel.values();
        // Every constant of HeatingTemperatureLevel is passed to levelFeatureKey. Each one
        // therefore needs a case there, or the default branch is reached during construction.
        for (HeatingTemperatureLevel level : levels) {
            if (this.model.getFeatureByIndexC(featureId, index, levelFeatureKey(level)).isEnabled())
                levelSet.add(level);
        }
        // The set removes duplicates and the sort then fixes the order. Consumers of this list
        // depend on the highest-priority level coming first.
        ArrayList levelList = new ArrayList<>(levelSet);
        Collections.sort(levelList, HeatingTemperatureLevel.COMPARE_BY_PRIORITY_DESC);
        this.enabledLevels = Collections.unmodifiableList(levelList);
        if (scheduleFeature != null) {
            Collection<ScheduleLevel> scheduleLevels = scheduleFeature.scheduleType.getSupportedLevels();
            Set<HeatingTemperatureLevel> levelSet1 = new HashSet<>();
            // retainAll runs after each addAll, so the final set is the union of all mapped
            // schedule levels intersected with enabledLevels.
            for (ScheduleLevel scheduleLevel : scheduleLevels) {
                levelSet1.addAll(HeatingTemperatureLevel.findByScheduleLevel(scheduleLevel));
                levelSet1.retainAll(enabledLevels);
            }
            List<HeatingTemperatureLevel> levelList1 = new ArrayList<>(levelSet1);
            Collections.sort(levelList1, HeatingTemperatureLevel.COMPARE_BY_PRIORITY_DESC);
            this.scheduleLevels = Collections.unmodifiableList(levelList1);
        } else {
            this.scheduleLevels = Collections.emptyList();
        }
        // The initial capacity is only a size hint. The maps start empty and are filled by later
        // writes.
        this.levelSetpoints = new HashMap<>(enabledLevels.size());
        this.levelConstraints = new HashMap<>(enabledLevels.size());
        // Each enabled level gets its own FeatureCallback3 carrying the level, so one handler
        // class can serve every level feature.
        for (HeatingTemperatureLevel level : enabledLevels) {
            this.model.getFeatureByIndexC(featureId, index, levelFeatureKey(level)).subscribe(this).dispatch(new FeatureCallback3(this, level, 0),
                    FeatureChangeAdapter.Event.OnNext);
        }

        CircuitFeatureName roomKey = FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedSensorsTemperatureRoom;
        // The room sensor address is handed to notifyTargets before its subscription is set up.
        notifyTargets(new FeatureId[]{model.getFeatureByIndexC(featureId, index, roomKey).address});
        com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver roomSubscription = this.model.getFeatureAtAddress(model.gatewayId, featureId,
                roomKey.getByIndex(index))
                .subscribe(this);
        // One subscription carries three handlers. ScheduleChangeListener 5 reacts to new values,
        // DisabledListener 5 reacts to disabling, and ModeChangeListener 7 reacts to both events.
        roomSubscription.dispatch(new ScheduleChangeListener(this, 5),
                FeatureChangeAdapter.Event.OnNext);
        roomSubscription.dispatch(new DisabledListener(this, 5),
                FeatureChangeAdapter.Event.OnDisabled);
        roomSubscription.dispatch(new ModeChangeListener(this, 7),
                FeatureChangeAdapter.Event.OnNext,
                FeatureChangeAdapter.Event.OnDisabled);
        // The remaining subscriptions bind the supply sensor, the return temperature, the heating
        // curve temperature, the circulation pump, frost protection and the circuit name. Each
        // binding is a handler whose second argument selects its behaviour.
        this.model.getFeatureByIndexC(featureId, index,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedSensorsTemperatureSupply).subscribe(this).dispatch(new ValueConsumer(this, 6),
                FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureByIndexC(featureId, index,
                ((FeatureRegistry.Indexed.HeatingCircuit) null).returnTemperature).subscribe(this).dispatch(new FeatureUpdateDispatcher(this, 4),
                FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureByIndexC(featureId, index,
                ((FeatureRegistry.Indexed.HeatingCircuit) null).heatingCurveTemperature).subscribe(this).dispatch(new FeatureUpdater2(this, 5),
                FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureByIndexC(featureId, index,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedCirculationPump).subscribe(this).dispatch(new ModelBinder(this, 5),
                FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureByIndexC(featureId, index,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedFrostprotection).subscribe(this).dispatch(new FeatureValueUpdater(this, 8),
                FeatureChangeAdapter.Event.OnNext);
        this.model.getFeatureByIndexC(featureId, index,
                FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedName).subscribe(this).dispatch(new FeatureChangeListener(this, 8),
                FeatureChangeAdapter.Event.OnNext);
    }

    /**
     * Maps each of the eleven levels to the operating-program feature that holds its temperature.
     * Constructors, setters and capability checks all use it for lookups. Any other level reaches
     * throwIllegalArgument, and the null return is reached only if that helper returns.
     */
    public static CircuitFeatureName levelFeatureKey(HeatingTemperatureLevel level) {
        switch (level) {
            case Eco:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsEco;
            case Manual:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsManual;
            case Normal:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormal;
            case NormalHeating:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalHeating;
            case NormalCooling:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsNormalCooling;
            case Reduced:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReduced;
            case ReducedHeating:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedHeating;
            case ReducedCooling:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReducedCooling;
            case Comfort:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfort;
            case ComfortHeating:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortHeating;
            case ComfortCooling:
                return FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfortCooling;
            default:
                ViewStateAdapter.throwIllegalArgument("A given temperature level: ", level, " was not associated to any heating program");
                return null;
        }
    }

    /**
     * Same object as getHeatingCurve, and null when the circuit has no enabled heating curve.
     */
    @Override
    public final HeatingCurveFeatureModel getDisplayState() {
        return heatingProgram;
    }

    @Override
    public final boolean isStandbyActive() {
        // Standby is judged by the parent device's regulation mode, not by anything specific to
        // this circuit.
        return parentCircuit.regulationMode == HeatingRegulationMode.Standby;
    }

    @SafeVarargs
    public final void registerPrograms(OperatingModeType mode, CircuitFeatureName... features) throws FeatureException {
        for (CircuitFeatureName key : features) {
            if (model.getFeatureByIndexC(featureId, index, key).hasFeature()) {
                if (model.getFeatureAtAddress(model.gatewayId, featureId, key.getByIndex(index)).isEnabled()) {
                    programFeatures.put(key, mode);
                }
            }
            model.getFeatureAtAddress(model.gatewayId, featureId, key.getByIndex(index)).subscribe(this).dispatch(new ItemUpdateListener(this, key, mode),
                    FeatureChangeAdapter.Event.OnNext);
        }
    }

    @SafeVarargs
    public final void registerVariantFeatures(TemperatureLevel.Variant variant, CircuitFeatureName... features) throws FeatureException {
        // This is a precondition, not a runtime state check. The constructor calls this method
        // only after setting variantsSupported to true.
        if (!variantsSupported)
            throw new FeatureException("It appears temperature variants aren't supported. " +
                    "It's better to avoid of tracking active temperature level variants. " +
                    "Because there are operating programs like normalEnergySaving which " +
                    "are related to variants on some devices (MBK) while not on others.");
        for (CircuitFeatureName key : features)
            model.getFeatureByIndexC(featureId, index, key).subscribe(this).dispatch(new TemperatureLevelListener(this,
                            key, variant),
                    FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final TemperatureLevel.Variant getSetpointVariant() {
        // Null whenever no current level can be found.
        HeatingTemperatureLevel level = getLevel();
        return level != null ? level.getVariant() : null;
    }

    @Override
    public final boolean isFrostProtectionActive() {
        return externallyControlled;
    }

    /**
     * The list order decides the result: the first element that passes both
     * TemperatureLevelPredicate and MatchingPredicate kind 1 wins. An empty list or no match gives
     * null.
     */
    public final HeatingTemperatureLevel findActiveLevel(List levels) {
        return (HeatingTemperatureLevel) levels.stream()
                .filter(new TemperatureLevelPredicate(this))
                .filter(new MatchingPredicate(this, 1))
                .findFirst()
                .orElse(null);
    }

    @Override
    public final Boolean getFrostProtection() {
        return optionalFlag;
    }

    @Override
    public final List<HeatingTemperatureLevel> getAvailableLevels() {
        return enabledLevels;
    }

    @Override
    public final TemperatureLevel.Variant getCurrentVariant() {
        // Without variant support, the stored value is returned even when null. With support, a
        // stored value still takes precedence over the derivation below.
        if (!variantsSupported) return temperatureVariant;
        else if (temperatureVariant != null) return temperatureVariant;
        OperatingMode mode = operatingModeFeature.currentMode;
        // Modes outside both sets, such as standby, fall through to the level-based rule. Standby
        // with levels for which hasCoolingLevel is true and enabledNormalLevel false gives
        // Cooling, and standby with any other levels gives Heating.
        Set heatingModes = Set.of(
                HeatingOperatingMode.dhwAndHeating,
                HeatingOperatingMode.heating,
                HeatingOperatingMode.forcedReduced,
                HeatingOperatingMode.forcedNormal
        );
        Set coolingModes = Set.of(
                HeatingOperatingMode.cooling,
                HeatingOperatingMode.dhwAndCooling
        );
        // Without a current mode the variant is derived from the enabled levels below.
        if (mode != null) {
            // The current operating mode settles the variant before the enabled levels are
            // consulted.
            if (heatingModes.contains(mode))
                return TemperatureLevel.Variant.Heating;
            else if (coolingModes.contains(mode))
                return TemperatureLevel.Variant.Cooling;
        }

        List<HeatingTemperatureLevel> levels = enabledLevels;
        if (levels != null) {
            boolean enabledNormalLevel = levels.stream().anyMatch(new ActiveLevelMatcher(0));
            boolean hasCoolingLevel = levels.stream().anyMatch(new CoolingPredicate(2));
            if (hasCoolingLevel && !enabledNormalLevel) {
                return TemperatureLevel.Variant.Cooling;
            }
        }

        // Heating is the fallback whenever neither the mode nor the levels indicate cooling.
        return TemperatureLevel.Variant.Heating;
    }

    @Override
    public final AwayStatusFeature getScheduleSlot() {
        return geofencingFeature;
    }

    @Override
    public final boolean isCommandSent(CommandStatus command) {
        // Asks the ForcedLastFromSchedule feature whether the command is reported successful. The
        // answer is false when that feature is absent.
        return canExecuteFeature(command, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsForcedLastFromSchedule);
    }

    @Override
    public final HeatingCurveFeatureModel getHeatingCurve() {
        return heatingProgram;
    }

    @Override
    public final boolean isCommandFailed(CommandStatus command) {
        // Same check against the manual program feature.
        return canExecuteProgram(command, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsManual);
    }

    @Override
    public final boolean isCommandQueued(CommandStatus command) {
        // Uses canExecuteProgram on the same feature that isCommandSent checks.
        return canExecuteProgram(command, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsForcedLastFromSchedule);
    }

    /**
     * programActive is set by the energy-saving programs' handler when their mode is ECO, the mode
     * the device reports as "summerEco".
     */
    @Override
    public final Boolean getSummerEcoActive() {
        return programActive;
    }

    @Override
    public final Set<OperatingModeType> getActiveSensorIds() {
        // The values are copied into a new set, so several active keys with the same mode collapse
        // to one entry. The result is an unmodifiable snapshot.
        return Collections.unmodifiableSet(new HashSet<OperatingModeType>(activeProgramFeatures.values()));
    }

    @Override
    public final Boolean getBoostFlag() {
        return manualOverride;
    }

    @Override
    public final Completable setTargetTemperature(float f) {
        // The target temperature is the setpoint of the Manual level, written through the manual
        // program.
        return updateTemperature(OperatingModeType.manualMode, HeatingTemperatureLevel.Manual, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsManual, f);
    }

    @Override
    public final boolean isHeating() {
        return scheduleEnabled;
    }

    @Override
    public final Completable activateEcoMode() {
        // Sends an activation request (true) to the Eco program feature.
        return setProgramFeature(OperatingModeType.ecoMode, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsEco);
    }

    /**
     * Computes until when the current setting lasts. holidayAtHome uses the computed schedule
     * period, manual uses the active entry's end, and other programs use the active entry's end
     * only when that entry agrees with the program.
     */
    @Override
    public final WeekTime getCurveSettings() {
        if (operatingProgram == OperatingModeType.holidayAtHomeMode) {
            ScheduleActiveEntry period = findCurrentSchedulePeriod();
            if (period != null)
                return period.getUntil();
        }

        ScheduleActiveEntry entry = scheduleFeature != null ? scheduleFeature.getActiveEntry() : null;
        if (entry != null && operatingProgram == OperatingModeType.manualMode)
            return entry.getUntil();

        getUnit();
        if (entry != null) {
            WeekTime until = entry.getUntil();
            ScheduleLevel scheduleLevel = entry.getLevel();
            HeatingTemperatureLevel level = findActiveLevel(HeatingTemperatureLevel.findByScheduleLevel(scheduleLevel));
            HeatingTemperatureLevel levelFromMode = findActiveLevel(HeatingTemperatureLevel.fromOperatingMode(operatingProgram));
            // The end is returned when both lookups agree on a non-null level. It is also returned
            // for the fixed program over a fixed schedule level, or for standby when the schedule
            // level is standby or the schedule level maps to an active level. Every other case
            // gives null.
            if (level == null || level != levelFromMode) {
                OperatingModeType program = operatingProgram;
                if (program != OperatingModeType.fixedMode || scheduleLevel != HeatingScheduleLevel.fixed) {
                    OperatingModeType standby = OperatingModeType.standbyMode;
                    if ((program != standby || scheduleLevel != HeatingScheduleLevel.standby) && (program != standby || level == null))
                        return null;
                }
            }

            return until;
        }

        return null;
    }

    @Override
    public final boolean isPowerOn() {
        // Requires both a built schedule model and its active flag.
        return scheduleFeature != null && scheduleFeature.active;
    }

    @Override
    public final Float getTargetTemperature() {
        return temperatureSetpoint;
    }

    @Override
    public final Completable createEcoCommand() {
        // Ends the manual program by sending a deactivation request through resetProgram.
        return resetProgram(FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsManual);
    }

    @Override
    public final ClimateZoneDevice getValue4() {
        return this;
    }

    @Override
    public final Completable setLevelTemperature(HeatingTemperatureLevel level, float setpoint) {
        // The setpoint is stored and announced locally only when the level feature accepts the
        // command. A missing feature skips this step and leads to the error result below.
        if (canSetLevelTemperature(level, CommandStatus.IsExecutable)) {
            levelSetpoints.put(level, setpoint);
            notifyChanged();
        }
        ObservableFeature temperature = model.getFeatureByIndexC(featureId, index, levelFeatureKey(level));
        if (temperature.feature != null) {
            ScheduledItem feature = temperature.feature;
            // The request sends the setpoint through toRange. FeatureErrorConsumer receives the
            // wrapper and feature for any failure.
            return Completable.wrap(SubjectFactory.completableFrom(((CompositeInterface) feature).toRange(setpoint)
                    .withErrorHandler(new FeatureErrorConsumer(temperature, feature))));
        }
        // With no feature bound, the Completable fails at once with the feature address name.
        return Completable.error(new FeatureException("Feature was null, name: " + temperature.address.name));
    }

    @Override
    public final boolean canActivateComfort(CommandStatus command) {
        // Activation capability comes from the activation strategy chosen for the comfort
        // program's control.
        return canActivateProgram(command, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfort);
    }

    @Override
    public final boolean canSetTargetTemperature(CommandStatus command) {
        return canActivateProgram(command, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsManual);
    }

    @Override
    public final Completable deactivateEcoMode() {
        // Sends a deactivation request (false) to the Eco program feature.
        return resetProgram(FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsEco);
    }

    @Override
    public final FeatureScheduleModel getScheduleModel() {
        return scheduleFeature;
    }

    @Override
    public final CommandStatusHandler getCommandStatusHandler() {
        return heatingCircuitFeature;
    }

    @Override
    public final boolean isEnabled() {
        // Returns false only when the mode is standby or dhw, no scene is active for this circuit,
        // and the program is neither holiday nor holidayAtHome. For example, standby with
        // operatingProgram holidayMode stays enabled.
        OperatingMode mode = operatingModeFeature.currentMode;
        if ((mode == HeatingOperatingMode.standby || mode == HeatingOperatingMode.dhw) && !isOverridden()) {
            OperatingModeType program = operatingProgram;
            if (program != OperatingModeType.holidayMode && program != OperatingModeType.holidayAtHomeMode) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Float getLevelTemperature(HeatingTemperatureLevel level) {
        return (Float) levelSetpoints.get(level);
    }

    @Override
    public final OperatingModeType getDeviceRole() {
        return operatingProgram;
    }

    @Override
    public final Completable setComfortTemperature(Float f) {
        return updateTemperature(OperatingModeType.comfortMode, HeatingTemperatureLevel.Comfort, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfort, f);
    }

    @Override
    public final boolean isReady() {
        AwayStatusFeature p = this.geofencingFeature;
        // True only while geofencing is enabled and its status is Away.
        return p.enabled && p.status == GeofencingStatus.Away;
    }

    @Override
    public final FeatureSink getHeatingFeature() {
        return parentCircuit;
    }

    @Override
    public final ModeSelectableFeature getLevelSetting() {
        return operatingModeFeature;
    }

    @Override
    public final boolean hasCurrentLevelStatus(CommandStatus command) {
        // Without a current level the answer is false, whatever the command.
        HeatingTemperatureLevel level = getLevel();
        if (level != null) {
            return canSetLevelTemperature(level, command);
        }
        return false;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final TreeNode3 getParent() {
        return parentCircuit;
    }

    @Override
    public final boolean canDeactivateEcoMode(CommandStatus command) {
        return canExecuteProgram(command, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsEco);
    }

    @Override
    public final Completable createResetCommand() {
        // Sends an activation request to ForcedLastFromSchedule and records forcedLastMode as
        // active when the feature allows it.
        return setProgramFeature(OperatingModeType.forcedLastMode, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsForcedLastFromSchedule);
    }

    @Override
    public final boolean canActivateEcoMode(CommandStatus command) {
        return canExecuteFeature(command, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsEco);
    }

    @Override
    public final boolean isOverridden() {
        // True when the parent's scenes report an active scene for this circuit. getUnit returns
        // that same scene.
        return parentCircuit.scenes.findActive(this) != null;
    }

    @Override
    public final Completable createBoostCommand() {
        return resetProgram(FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsForcedLastFromSchedule);
    }

    @Override
    public final SceneUnit getUnit() {
        return parentCircuit.scenes.findActive(this);
    }

    @Override
    public final FloatConstraints getConstraints() {
        HeatingTemperatureLevel level = getLevel();
        // Follows the current level, so the result is null when no level is active.
        return level != null ? getLevelConstraints(level) : null;
    }

    @Override
    public final CopyableSensor getSensorA() {
        // Returns the field that ValueConsumer 6 fills from the supply sensor feature.
        return returnTemperatureSensor;
    }

    @Override
    public final CopyableSensor getSensorB() {
        return supplyTemperatureSensor;
    }

    @Override
    public final CopyableSensor getRoomTemperatureSensor() {
        return roomTemperatureSensor;
    }

    @Override
    public final Completable deactivateComfort() {
        // Sends a deactivation request to the comfort program feature.
        return resetProgram(FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfort);
    }

    public final Completable setProgramFeature(OperatingModeType operatingMode, CircuitFeatureName feature) {
        // The executability check looks the feature up by index, while the request below uses the
        // gateway address. If the check fails, the local map stays unchanged but the request is
        // still sent.
        if (canExecuteFeature(CommandStatus.IsExecutable, feature)) {
            activeProgramFeatures.put(feature, operatingMode);
            notifyChanged();
        }

        ObservableFeature wrapper = model.getFeatureAtAddress(model.gatewayId, featureId, feature.getByIndex(index));
        if (wrapper.feature != null) {
            ScheduledItem value = wrapper.feature;
            // The request payload true means activate. FunctionAdapter12 links the request to the
            // wrapper and the feature.
            return FunctionAdapter12.observeFeature(wrapper, value, ((InstallationCommandHandler) value).createRequest(true));
        } else {
            return Completable.error(new FeatureException("Feature was null, name: " + wrapper.address.name));
        }
    }

    @Override
    public final boolean canSetLevelTemperature(HeatingTemperatureLevel level, CommandStatus command) {
        ObservableFeature wrapper = this.model.getFeatureByIndexC(this.featureId, index, levelFeatureKey(level));
        // An absent feature counts as not accepting any command.
        if (wrapper.feature != null) {
            return ((CompositeInterface) wrapper.feature).isCommandAccepted(command);
        } else {
            return false;
        }
    }

    public final boolean canExecuteFeature(CommandStatus command, CircuitFeatureName feature) {
        ObservableFeature wrapper = this.model.getFeatureByIndexC(this.featureId, index, feature);
        if (wrapper.feature != null) {
            // Delegates to the handler's isCommandSuccessful, and false is returned when the
            // feature is absent.
            return ((InstallationCommandHandler) wrapper.feature).isCommandSuccessful(command);
        } else {
            return false;
        }
    }

    @Override
    public final CircuitSettings getWeekProgram() {
        return heatingProgramFeature;
    }

    /**
     * Has two paths. If the program is already active, a setpoint is required and is written
     * directly. Otherwise the activation strategy starts the program and passes the setpoint,
     * which may be null.
     */
    public final Completable updateTemperature(OperatingModeType operatingMode, HeatingTemperatureLevel level, CircuitFeatureName feature, Float setpoint) {
        ObservableFeature programFeature = this.model.getFeatureByIndexC(this.featureId, index, feature);
        // A missing feature counts as inactive, so the activation path is taken.
        boolean active = programFeature.feature != null ? ((ValueControl) programFeature.feature).isActive() : false;

        if (active) {
            // Calling setComfortTemperature(null) or activateComfort while comfort is already
            // active ends here with an IllegalArgumentException.
            if (setpoint == null) {
                return Completable.error(new IllegalArgumentException("Temperature was missing, can't update"));
            } else {
                CommandStatus status = CommandStatus.IsExecutable;
                ObservableFeature wrapper = this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, feature.getByIndex(index));
                boolean executable;
                if (wrapper.feature != null) {
                    executable = ((ValueControl) wrapper.feature).canSetTemperature(status);
                } else {
                    executable = false;
                }

                // The setpoint is stored locally only when the control can set the temperature.
                // This path does not call notifyChanged.
                if (executable) {
                    this.levelSetpoints.put(level, setpoint);
                }

                wrapper = this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, feature.getByIndex(index));
                if (wrapper.feature != null) {
                    ScheduledItem value = wrapper.feature;
                    return Completable.wrap(SubjectFactory.completableFrom(((ValueControl) value).setTemperature(setpoint).doOnError(new FeatureErrorConsumer(wrapper, value))));
                } else {
                    return Completable.error(new FeatureException("Feature was null, name: " + wrapper.address.name));
                }
            }
        } else {
            // An example of the activation path is activateComfort on an inactive comfort program.
            // The comfort key is mapped to comfortMode, levelSetpoints stays untouched because the
            // setpoint is null, and notifyChanged runs before the request.
            if (this.canActivateProgram(CommandStatus.IsExecutable, feature)) {
                this.activeProgramFeatures.put(feature, operatingMode);
                if (setpoint != null) {
                    this.levelSetpoints.put(level, setpoint);
                }

                this.notifyChanged();
            }

            ObservableFeature wrapper = this.model.getFeatureAtAddress(this.model.gatewayId, this.featureId, feature.getByIndex(index));
            if (wrapper.feature != null) {
                ScheduledItem value = wrapper.feature;
                ValueControl control = (ValueControl) value;
                // TemperatureProgramActivationStrategy selects how this control is activated, and
                // canActivateProgram consults the same strategy.
                return Completable.wrap(SubjectFactory.completableFrom(TemperatureProgramActivationStrategy.select(control)
                        .activate(control, setpoint).doOnError(new FeatureErrorConsumer(wrapper, value))));
            } else {
                return Completable.error(new FeatureException("Feature was null, name: " + wrapper.address.name));
            }
        }
    }

    @Override
    public final Completable setLevels(ArrayList batch) {
        // Each batch item is mapped to a Completable by BatchCommandMapper kind 17 and run
        // strictly one after another. With ErrorMode.IMMEDIATE the first failure ends the whole
        // result and later items are not started. An empty batch completes at once.
        FlowableFromIterable iterable = new FlowableFromIterable<>(batch);
        BatchCommandMapper mapper = new BatchCommandMapper(this, 17);
        ObjectHelper.verifyPositive(2, "prefetch");
        return new FlowableConcatMapCompletable<>(iterable, mapper, ErrorMode.IMMEDIATE);
    }

    @Override
    public final FloatConstraints getLevelConstraints(HeatingTemperatureLevel level) {
        // Manual gets special handling while the active-program feature is enabled, reports a
        // value other than operatingProgram, and Manual is the current level. The stored
        // constraints are then returned carrying the stored manual setpoint as their value.
        if (level == HeatingTemperatureLevel.Manual) {
            ObservableFeature wrapper = this.model.getFeatureByIndexC(this.featureId, this.index, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsActive);
            if (wrapper.feature != null) {
                CircuitActiveProgramFeature selectable = (CircuitActiveProgramFeature) wrapper.feature;
                if (selectable.isEnabled() && !selectable.getValue().equals(operatingProgram) && level.equals(this.getLevel())) {
                    FloatConstraints constraints = (FloatConstraints) this.levelConstraints.get(level);
                    Float setpoint = (Float) levelSetpoints.get(level);
                    // Without stored constraints the result is null instead of a constraint object
                    // with a value.
                    return constraints != null ? constraints.withValue(setpoint) : null;
                }
            }
        }

        // Every other case returns the stored constraints as is, or null for a level without any.
        return (FloatConstraints) this.levelConstraints.get(level);
    }

    public final boolean canActivateProgram(CommandStatus command, CircuitFeatureName feature) {
        ObservableFeature wrapper = model.getFeatureByIndexC(featureId, index, feature);
        if (wrapper.feature != null) {
            ValueControl control = (ValueControl) wrapper.feature;
            // The same strategy selection as in updateTemperature, so this check matches the path
            // that activation will take.
            return TemperatureProgramActivationStrategy.select(control).supports(control, command);
        }
        return false;
    }

    @Override
    public final boolean canDeactivateComfort(CommandStatus command) {
        return canExecuteProgram(command, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfort);
    }

    public final Completable resetProgram(CircuitFeatureName feature) {
        // The program is removed from the local active map only when the feature reports the
        // command as executable. The deactivation request is sent in either case.
        if (canExecuteProgram(CommandStatus.IsExecutable, feature)) {
            activeProgramFeatures.remove(feature);
            notifyChanged();
        }

        ObservableFeature wrapper = model.getFeatureAtAddress(model.gatewayId, featureId, feature.getByIndex(index));
        if (wrapper.feature != null) {
            ScheduledItem value = wrapper.feature;
            // The request payload false means deactivate, mirroring setProgramFeature.
            return FunctionAdapter12.observeFeature(wrapper, value, ((InstallationCommandHandler) value).createRequest(false));
        } else {
            return Completable.error(new FeatureException("Feature was null, name: " + wrapper.address.name));
        }
    }

    @Override
    public final List<HeatingTemperatureLevel> getEditableLevels() {
        return scheduleLevels;
    }

    @Override
    public final boolean isEcoModeOn() {
        return overrideActive;
    }

    public final boolean canExecuteProgram(CommandStatus command, CircuitFeatureName feature) {
        ObservableFeature wrapper = model.getFeatureByIndexC(featureId, index, feature);
        if (wrapper.feature != null) {
            // The same check as canExecuteFeature, returning false when the feature is absent.
            return ((InstallationCommandHandler) wrapper.feature).isCommandSuccessful(command);
        }
        return false;
    }

    @Override
    public final Float getTemperature() {
        HeatingTemperatureLevel level = getLevel();
        // Reads the locally stored setpoint of the current level, so it may reflect a command that
        // has not yet been confirmed.
        return level != null ? getLevelTemperature(level) : null;
    }

    /**
     * Computes the schedule period that contains the present moment, in device time. It returns
     * null when there is no schedule model.
     */
    public final ScheduleActiveEntry findCurrentSchedulePeriod() {
        FeatureScheduleModel scheduleModel = scheduleFeature;
        if (scheduleModel != null) {
            Date date = new Date();
            // Both the weekday and the time of day are taken from the converted date in the device
            // time zone, so they agree with each other.
            Date converterDate = parentCircuit.featureGroup.toDeviceTime(date);
            Schedule schedule = scheduleModel.schedule;
            TimeZone timeZone = Time.Companion.getDEVICE_TIME_ZONE();
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTime(converterDate);
            WeekDay weekDate = WeekDay.Companion.fromCalendar(calendar);
            Time time = Time.Factory.fromDate(converterDate, timeZone);

            ScheduleBlock latestStartBlock = schedule.getLatestStartBlock(weekDate);
            ScheduleBlock latestEndBlock = schedule.getLatestEndBlock(weekDate);

            // The block spans from the start of the day's latest-start block to the end of its
            // latest-end block, and it takes the level of the latest-start block.
            ScheduleBlock block = new ScheduleBlock(latestStartBlock.getStart(), latestEndBlock.getEnd(), latestStartBlock.getLevel());

            // Take a block from 06:00 to 22:00 with level X. At 05:30, and exactly at 06:00, the
            // result is the default level until 06:00. At 12:00 it is X until 22:00. At 22:30, and
            // exactly at 22:00, it is the default level until 24:00.
            return time.isNotAfter(block.getStart()) ?
                    new ScheduleActiveEntry(schedule.getType().getDefaultLevel(), new WeekTime(weekDate, block.getStart())) :
                    (time.isNotBefore(block.getEnd()) ?
                            new ScheduleActiveEntry(schedule.getType().getDefaultLevel(), new WeekTime(weekDate, new Time(24, 0))) :
                            new ScheduleActiveEntry(block.getLevel(), new WeekTime(weekDate, block.getEnd())));
        }
        return null;
    }

    /**
     * Derives the current level from operatingProgram. Manual and most other programs map straight
     * through fromOperatingMode. holidayAtHome and the standby-like programs first consult the
     * active programs or the schedule.
     */
    @Override
    public final HeatingTemperatureLevel getLevel() {
        OperatingModeType program = operatingProgram;
        if (program != OperatingModeType.manualMode) {
            if (program == OperatingModeType.holidayAtHomeMode) {
                // With several active programs, the first value follows HashMap iteration order. A
                // standby value is skipped in favour of the schedule.
                OperatingModeType mode = (OperatingModeType) kotlin.collections.CollectionsKt.firstOrNull(activeProgramFeatures.values());
                if (mode != null && mode != OperatingModeType.standbyMode) {
                    return findActiveLevel(HeatingTemperatureLevel.fromOperatingMode(mode));
                }

                if (findCurrentSchedulePeriod() != null) {
                    return findActiveLevel(HeatingTemperatureLevel.findByScheduleLevel(findCurrentSchedulePeriod().getLevel()));
                }
                // holidayAtHome with no usable program and no schedule has no level at all.
                return null;
            }

            getUnit();
            // For standby and noDemandByZone, the active schedule entry's level wins. If it has
            // none, forcedReduced mode yields Reduced. Otherwise the program mapping at the end
            // applies.
            if (operatingProgram == OperatingModeType.standbyMode || operatingProgram == OperatingModeType.noDemandByZoneMode) {
                FeatureScheduleModel scheduleModel = scheduleFeature;
                ScheduleActiveEntry entry = scheduleModel != null ? scheduleModel.getActiveEntry() : null;
                if (entry != null) {
                    HeatingTemperatureLevel level = findActiveLevel(HeatingTemperatureLevel.findByScheduleLevel(entry.getLevel()));
                    if (level != null) {
                        return level;
                    }
                }

                if (operatingModeFeature.currentMode == HeatingOperatingMode.forcedReduced) {
                    return HeatingTemperatureLevel.Reduced;
                }
            }
        }

        return findActiveLevel(HeatingTemperatureLevel.fromOperatingMode(operatingProgram));
    }

    @Override
    public final boolean isDemandActive() {
        return demandActive;
    }

    @Override
    public final TemperatureLevel.Variant getComfortVariant() {
        // The variant of whichever comfort-related level is currently active, or null if none is.
        HeatingTemperatureLevel level = findActiveLevel(HeatingTemperatureLevel.fromOperatingMode(OperatingModeType.comfortMode));
        return level != null ? level.getVariant() : null;
    }

    @Override
    public final TemperatureLevel.Variant getReducedVariant() {
        // Same lookup for the reduced-related levels.
        HeatingTemperatureLevel level = findActiveLevel(HeatingTemperatureLevel.fromOperatingMode(OperatingModeType.reducedMode));
        return level != null ? level.getVariant() : null;
    }

    /**
     * A program is supported when its feature of this circuit is present, ready and enabled.
     */
    public final boolean isProgramEnabled(CircuitFeatureName feature) {
        ObservableFeature wrapper = model.getFeatureByIndexC(featureId, index, feature);
        // A missing feature, or one that is not ready or not enabled, counts as unsupported.
        return wrapper.feature != null && wrapper.feature.isReady() && wrapper.feature.isEnabled();
    }

    @Override
    public final boolean isComfortSupported() {
        return isProgramEnabled(FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfort);
    }

    @Override
    public final boolean isReducedSupported() {
        return isProgramEnabled(FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsReduced);
    }

    @Override
    public final boolean isEcoModeSupported() {
        return isProgramEnabled(FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsEco);
    }

    /**
     * The target temperature is the manual program's temperature (setTargetTemperature).
     */
    @Override
    public final boolean isTargetTemperatureSupported() {
        return isProgramEnabled(FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsManual);
    }

    @Override
    public final FloatConstraints getTargetTemperatureConstraints() {
        // Goes through the Manual special case of getLevelConstraints.
        return getLevelConstraints(HeatingTemperatureLevel.Manual);
    }

    @Override
    public final boolean isScheduleSupported() {
        // Same presence check as isHeating. It does not require the schedule to be enabled.
        return scheduleEnabled;
    }

    /**
     * The active flags follow activeProgramFeatures, which the program listeners and the
     * activate/deactivate commands keep.
     */
    @Override
    public final Boolean getEcoModeActive() {
        // Autoboxed from containsValue, so unlike the other Boolean getters it is never null.
        return activeProgramFeatures.containsValue(OperatingModeType.ecoMode);
    }

    @Override
    public final boolean isComfortActive() {
        return activeProgramFeatures.containsValue(OperatingModeType.comfortMode);
    }

    @Override
    public final boolean isReducedActive() {
        return activeProgramFeatures.containsValue(OperatingModeType.reducedMode);
    }

    @Override
    public final boolean canSetComfortTemperature(CommandStatus command) {
        // True only if the comfort level's program feature exists and accepts the command.
        return canSetLevelTemperature(HeatingTemperatureLevel.Comfort, command);
    }

    @Override
    public final boolean canSetReducedTemperature(CommandStatus command) {
        return canSetLevelTemperature(HeatingTemperatureLevel.Reduced, command);
    }

    /**
     * Starts the comfort program without a temperature, through the program's activation strategy.
     */
    @Override
    public final Completable activateComfort() {
        // Because the setpoint is null, this fails with an IllegalArgumentException when comfort
        // is already active.
        return updateTemperature(OperatingModeType.comfortMode, HeatingTemperatureLevel.Comfort, FeatureRegistry.HeatingFeatures.CircuitFeatures.heatingCircuitsIndexedOperatingProgramsComfort, null);
    }

    @Override
    public final OperatingModeType getActiveOperatingMode() {
        return operatingProgram;
    }

    @Override
    public final CircuitSettings getCircuitSettings() {
        return heatingProgramFeature;
    }

    @Override
    public final boolean canSetOperatingMode(CommandStatus command) {
        // The operating-mode feature itself decides whether the command can run.
        return operatingModeFeature.canExecute(command);
    }

    /**
     * The supply sensor feature (sensors.temperature.supply) is copied by ValueConsumer 6 into the
     * field named returnTemperatureSensor (the one getSensorA returns); the field named
     * supplyTemperatureSensor has no writer.
     */
    @Override
    public final CopyableSensor getSupplyTemperatureSensor() {
        return returnTemperatureSensor;
    }

    @Override
    public final HeatingTemperatureLevel getCurrentLevel() {
        // Alias of getLevel, with the same null cases.
        return getLevel();
    }

    /**
     * The levels are those with an enabled program; they can be set when each of them can.
     */
    @Override
    public final boolean isLevelsSupported() {
        return !enabledLevels.isEmpty();
    }

    @Override
    public final boolean canSetLevels(CommandStatus command) {
        // An empty list is rejected explicitly, because the loop below would otherwise return true
        // for it.
        if (enabledLevels.isEmpty()) {
            return false;
        }
        for (HeatingTemperatureLevel level : enabledLevels) {
            // A single level that cannot take the command makes the whole batch unsupported.
            if (!canSetLevelTemperature(level, command)) {
                return false;
            }
        }
        return true;
    }
}
