/*
 * Builds and holds the hot-water state of one installation. The constructor looks up each relevant
 * feature under the gateway and installation id, creates optional child models only for features
 * that are enabled, and subscribes handlers to feature events. Those handlers and the child
 * callbacks feed the public fields. updateLevel turns the child states into currentLevel by a
 * fixed priority: comfort child, holiday, active schedule entry, then the default program flag.
 * Most getters read these fields directly, or map currentLevel to a temperature level and look it
 * up in the per-level maps, while setTemperature sends a new level temperature through that
 * level's feature as a Completable.
 */
package unnamed;

import static com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter.Event.OnNext;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.name.HeatingFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.OffPeakSignalState;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.schedule.HeatingDeviceSchema;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Completable;
import io.reactivex.Observable;

public final class DhwFeatureModel extends InstallationFeatureTask implements DhwSettings
{
    /**
     * Shared logger; updateLevel writes to it when a schedule level has no hot-water mode.
     */
    public static final TaggedLogger LOG;

    static
    {
        // Reading the writers makes sure the Logger class is initialised first.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("FeatureDhwModel");
    }

    /**
     * Copied from context.featureId in the constructor and passed with the gateway id to every
     * feature lookup.
     */
    public final String installationId;

    /**
     * Status flags and sensors start null and stay null until a handler assigns them; their
     * getters return them unchanged, so callers must accept null.
     */
    public Boolean ecoMode;
    public Boolean boostActive;
    public Boolean heatingOn;
    public Boolean holidayActive;
    public Boolean dhwOn;
    public Boolean defaultDhwProgram;
    public CopyableSensor primarySensor;
    public CopyableSensor secondarySensor;
    public CopyableSensor tertiarySensor;
    public CopyableSensor quaternarySensor;
    /**
     * Levels the UI may offer: those derived from the schedule type, or just On when there is no
     * schedule; the list is immutable in both cases.
     */
    public final List<DhwTemperatureLevel> levels;

    public final HeatingDeviceSchema heatingSchema;
    /**
     * The child models below are null whenever their feature was disabled at construction, except
     * operatingModel, which is always built.
     */
    public final FeatureSwitchPresenter heatPumpModel;
    public final ModeSelectableFeature boostModel;
    public final FeatureToggle2 extraModel;
    public final ModeSelectableFeature secondaryBoostModel;
    public final OperatingModeSource operatingModel;
    public final FloatFeature advancedModel;
    public final FeatureScheduleModel timerModel;
    public final WeeklyScheduleFeature pumpModel;

    /**
     * Starts as disabled and is recomputed by updateLevel; the level-based getters map it through
     * DhwTemperatureLevel.fromMode and return null or false when that gives null.
     */
    public DhwScheduleMode currentLevel;
    public FeatureScheduleModel scheduleModel;
    /**
     * Per-level values keyed by temperature level; they start empty, so lookups return null for a
     * level until an entry is put, and setTemperature is what fills levelTemperatures.
     */
    public final HashMap<DhwTemperatureLevel, Float> levelTemperatures;
    public final HashMap<DhwTemperatureLevel, FloatConstraints> levelLimits;
    public final HashMap<DhwTemperatureLevel, FloatConstraints> levelConstraints;
    public OffPeakSignalState offPeakState;

    public final FeatureSink context;

    /**
     * Order matters here: scheduleModel must exist before levels are derived, and levels must
     * exist before the maps are sized and the per-level subscriptions are made.
     */
    public DhwFeatureModel(final FeatureSink context)
    throws FeatureException
    {
        super(context);
        this.context = context; // Assign the parent (holder) tree node.
        installationId = context.featureId;

        // Create child nodes.
        heatPumpModel = featureAtAddress(FeatureRegistry.HeatingFeatures.heatingDhwComfort).isEnabled() ? new FeatureSwitchPresenter(this) : null;
        notifyTargets(featureAtAddress(FeatureRegistry.HeatingFeatures.heatingDhwSensorsTemperatureHotWaterStorage).address);

        FeatureObserver temperatureObserver = featureAtAddress(FeatureRegistry.HeatingFeatures.heatingDhwSensorsTemperatureHotWaterStorage)
            .subscribe(this);
        // FeatureValueUpdater is given both the enabled and the disabled event, while the other
        // two handlers get one event each.
        temperatureObserver.dispatch(new ValueUpdateHandler2(this, context, 1), FeatureChangeAdapter.Event.OnEnabled);
        temperatureObserver.dispatch(new FeatureEventDispatcher(this, 3), FeatureChangeAdapter.Event.OnDisabled);
        temperatureObserver.dispatch(new FeatureValueUpdater(this, 3),
                FeatureChangeAdapter.Event.OnEnabled, FeatureChangeAdapter.Event.OnDisabled);

        boostModel = featureAtAddress(FeatureRegistry.dhw.boost).isEnabled()
                ? new ModeSelectableFeature(this, featureAtAddress(FeatureRegistry.dhw.boost), Collections.emptyList())
                : null;

        // The DHW schedule is the model both names read: scheduleModel (levels, active entry,
        // getTimeSettingsF) and timerModel (getTimeSettingsB).
        scheduleModel = timerModel = featureAtAddress(FeatureRegistry.HeatingFeatures.heatingDhwSchedule).isEnabled()
                ? new FeatureScheduleModel(this, context.featureGroup, featureAtAddress(FeatureRegistry.HeatingFeatures.heatingDhwSchedule))
                : null;
        // The device schema is read once here; updateLevel compares it with Legacy_HeatPump to
        // choose temp2 over on.
        heatingSchema = HeatingDeviceSchema.of(context);
        pumpModel = featureAtAddress(FeatureRegistry.HeatingFeatures.heatingDhwPumpsCirculationSchedule).isEnabled()
                ? new WeeklyScheduleFeature(this)
                : null;
        advancedModel = featureAtAddress(FeatureRegistry.dhw.temperatureMeter).isEnabled()
                ? new FloatFeature(this, featureAtAddress(FeatureRegistry.dhw.temperatureMeter))
                : null;
        // Unlike the other children, this one is built even when its feature is disabled, so
        // getOneTimeCharge never returns null.
        operatingModel = new OperatingModeSource(this, featureAtAddress(FeatureRegistry.HeatingFeatures.heatingDhwOneTimeCharge));
        // This value holds until the first updateLevel call replaces it.
        currentLevel = DhwScheduleMode.disabled;

        featureAtAddress(FeatureRegistry.HeatingFeatures.heatingDhw)
            .subscribe(this).dispatch(new FeatureUpdater(this, 3), OnNext);

        // Register callbacks on the child nodes that exist.
        if (heatPumpModel != null)
        {
            // Callbacks are only registered on children that were created, since a disabled
            // feature leaves its field null.
            heatPumpModel.createNode(new ScreenUpdater(this, 2));
        }

        if (scheduleModel != null)
        {
            scheduleModel.createNode(new ResultConsumer4(this, 0));
        }

        if (context.awayHoliday != null)
        {
            // The holiday model belongs to the parent context and may be absent; when present, it
            // also gets a callback.
            context.awayHoliday.createNode(new NodeCallback(this, 2));
        }

        // Without a schedule only the "On" level is available.
        levels = (scheduleModel != null)
                ? Collections.unmodifiableList(getPossibleLevelsFrom((Collection<ScheduleLevel>) scheduleModel.schedule.getType().getSupportedLevels()))
                : Collections.singletonList(DhwTemperatureLevel.On);

        // The maps are sized to the level count, which is 1 when there is no schedule.
        levelTemperatures = new HashMap<>(levels.size());
        levelConstraints = new HashMap<>(levels.size());
        levelLimits = new HashMap<>(levels.size());

        // Observe the temperature feature of each possible level.
        for (DhwTemperatureLevel level : levels)
        {
            // If both On and Normal are in levels, the main temperature feature is subscribed
            // twice, once per level, because featureForLevel maps both of them to it.
            featureAtAddress(featureForLevel(level))
                    .subscribe(this)
                    .dispatch(new LevelFeatureHandler(1, this, level), OnNext);
        }

        featureAtAddress(FeatureRegistry.dhw.targetTemperature)
                .subscribe(this)
                .dispatch(new StatusUpdater(this, 3), OnNext);

        featureAtAddress(FeatureRegistry.dhw.heatingTargetTemperature)
                .subscribe(this)
                .dispatch(new FeatureValueApplier(this, 5), OnNext);

        featureAtAddress(FeatureRegistry.dhw.pumpStatus)
                .subscribe(this).dispatch(new FeatureValueUpdater2(this, 4), OnNext);

        featureAtAddress(FeatureRegistry.dhw.chargingStatus)
                .subscribe(this).dispatch(new ValueUpdateHandler(this, 6), OnNext);

        featureAtAddress(FeatureRegistry.dhw.storageProtection)
                .subscribe(this).dispatch(new FeatureValueHandler(this, 4), OnNext);

        featureAtAddress(FeatureRegistry.dhw.holidayStatus)
                .subscribe(this).dispatch(new FeatureStateHandler(this, 5), OnNext);

        featureAtAddress(FeatureRegistry.dhw.currentLevel)
                .subscribe(this).dispatch(new ValueConsumer(this, 3), OnNext);

        featureAtAddress(FeatureRegistry.dhw.offPeakSignal)
                .subscribe(this).dispatch(new FeatureUpdateDispatcher(this, 3), OnNext);

        featureAtAddress(FeatureRegistry.dhw.levelPlanning)
                .subscribe(this).dispatch(new FeatureUpdater2(this, 4), OnNext);

        // Built after the level and status subscriptions, and only when the secondary boost
        // feature is enabled.
        secondaryBoostModel = featureAtAddress(FeatureRegistry.dhw.secondaryBoost).isEnabled()
                ? new ModeSelectableFeature(this, featureAtAddress(FeatureRegistry.dhw.secondaryBoost), Collections.emptyList())
                : null;
        // The charging extra is looked up directly through model, with the same gateway and
        // installation id that featureAtAddress uses.
        notifyTargets(
            model.getFeatureAtAddress(model.gatewayId, installationId, FeatureRegistry.extras.charging)
                .address);
        FeatureObserver chargingObserver = model.getFeatureAtAddress(model.gatewayId, installationId, FeatureRegistry.extras.charging)
            .subscribe(this);
        chargingObserver.dispatch(new ModelBinder(this, 3), OnNext);
        chargingObserver.dispatch(new TcuEventDispatcher(this, 2), FeatureChangeAdapter.Event.OnDisabled);
        // ViewStateUpdater receives both OnNext and OnDisabled, while ModelBinder and
        // TcuEventDispatcher get one event each.
        chargingObserver.dispatch(new ViewStateUpdater(this, 3), OnNext, FeatureChangeAdapter.Event.OnDisabled);
        extraModel = model.getFeatureAtAddress(model.gatewayId, installationId, FeatureRegistry.extras.charge).isEnabled()
                ? new FeatureToggle2(this, model.getFeatureAtAddress(model.gatewayId, installationId, FeatureRegistry.extras.charge))
                : null;
    }

    /**
     * Scopes every lookup to this model's gateway and installation, so only the feature pattern
     * varies.
     */
    private ObservableFeature featureAtAddress(final FeaturePattern address)
    {
        return model.getFeatureAtAddress(model.gatewayId, installationId, address);
    }

    @Override
    public final TreeNode3 getParent()
    {
        return context;
    }

    @Override
    public final Object getValue4()
    {
        return this;
    }

    @Override
    public final ScheduleParams getTimeSettingsF()
    {
        return scheduleModel;
    }

    @Override
    public final ScheduleParams getTimeSettingsB()
    {
        return timerModel;
    }

    @Override
    public final HolidaySettingsModel getHolidaySettings()
    {
        return context.awayHoliday;
    }

    /**
     * False when the current mode has no temperature level; otherwise the answer comes from
     * isLevelCommandAllowed for that level.
     */
    @Override
    public final boolean isModeCommandAvailable(final CommandStatus status)
    {
        DhwTemperatureLevel level1 = DhwTemperatureLevel.fromMode(currentLevel);

        return (level1 != null) && isLevelCommandAllowed(level1, status);
    }

    @Override
    public final DhwTemperatureLevel getCurrentLevel()
    {
        return DhwTemperatureLevel.fromMode(currentLevel);
    }

    @Override
    public final DhwScheduleMode getScheduleMode()
    {
        return currentLevel;
    }

    /**
     * True only when the comfort child exists and reports enabled; the same condition makes
     * updateLevel pick on or temp2 before anything else.
     */
    @Override
    public final boolean isEnabled()
    {
        return (heatPumpModel != null) &&  heatPumpModel.enabled;
    }

    /**
     * On and Normal share the main temperature feature and Temp2 has its own; any other level goes
     * to Failures.throwIllegalArgument, and a null level makes the switch throw
     * NullPointerException.
     */
    public static HeatingFeatureName featureForLevel(DhwTemperatureLevel level)
    {
        switch (level)
        {
            case On:
            case Normal:
                return FeatureRegistry.HeatingFeatures.heatingDhwTemperatureMain;
            case Temp2:
                return FeatureRegistry.HeatingFeatures.heatingDhwTemperatureTemp2;
        }

        Failures.throwIllegalArgument("A given temperature level: " + level + " was not associated to any temperature feature");
        return null;
    }

    /**
     * Maps each schedule level to a mode and then to a temperature level, drops those without one,
     * and keeps only the first occurrence of each. For example, two schedule levels that both map
     * to Normal yield Normal once, in first-seen order.
     */
    private static List<DhwTemperatureLevel> getPossibleLevelsFrom(final Collection<ScheduleLevel> scheduleLevels)
    {
        final List<DhwTemperatureLevel> possibleLevels = new LinkedList<>();

        for (ScheduleLevel scheduleLevel : scheduleLevels)
        {
            DhwTemperatureLevel temperatureLevel = DhwTemperatureLevel.fromMode(DhwScheduleMode.fromScheduleLevel(scheduleLevel));

            if (temperatureLevel != null && !possibleLevels.contains(temperatureLevel))
            {
                possibleLevels.add(temperatureLevel);
            }
        }

        return possibleLevels;
    }

    @Override
    public final boolean isLevelCommandAllowed(final DhwTemperatureLevel level, final CommandStatus status)
    {
        ObservableFeature feature = featureAtAddress(featureForLevel(level));

        // False when the level's feature has not been loaded; otherwise the feature is treated as
        // FloatConstrained and asked whether it accepts the given command status.
        return (feature.feature != null) && ((FloatConstrained) feature.feature).isCommandAccepted(status);
    }

    @Override
    public final FloatConstraints getLevelLimits(final DhwTemperatureLevel level)
    {
        return levelLimits.get(level);
    }

    /**
     * Reads levelLimits, the same map as getLevelLimits, for the current level; null when there is
     * no level or no entry.
     */
    @Override
    public final FloatConstraints getDefaultConstraints()
    {
        DhwTemperatureLevel level = DhwTemperatureLevel.fromMode(currentLevel);

        return (level != null) ? getLevelLimits(level) : null;
    }

    /**
     * Reads levelConstraints rather than levelLimits for the current level; null when there is no
     * level or no entry.
     */
    @Override
    public final FloatConstraints getLimits()
    {
        DhwTemperatureLevel level1 = DhwTemperatureLevel.fromMode(currentLevel);

        return (level1 != null) ? getLevelConstraints(level1) : null;
    }

    /**
     * Flag getters: S returns boostActive, P heatingOn, B ecoMode, C dhwOn and R holidayActive.
     */
    @Override
    public final Boolean getBooleanFlagS() { return boostActive; }

    @Override
    public final Boolean getBooleanFlagP() { return heatingOn; }

    @Override
    public final Boolean getBooleanFlagB() { return ecoMode; }

    @Override
    public final Boolean getBooleanFlagC() { return dhwOn; }

    @Override
    public final Boolean getBooleanFlagR() { return holidayActive; }

    @Override
    public final Float getLevelValue(final DhwTemperatureLevel level) { return levelTemperatures.get(level); }

    /**
     * The temperature stored for the current level, or null when the mode has no level or nothing
     * has been stored for it.
     */
    @Override
    public final Float getCurrentValue()
    {
        DhwTemperatureLevel level = DhwTemperatureLevel.fromMode(currentLevel);

        return (level != null) ? getLevelValue(level) : null;
    }

    @Override
    public final FloatFeature getConsumptionInfo() { return advancedModel; }

    @Override
    public final OperatingModeSource getOneTimeCharge() { return operatingModel; }

    /**
     * Returns the same pumpModel as getCirculationSchedule.
     */
    @Override
    public final WeeklyScheduleFeature getEnergyDetails() { return pumpModel; }

    /**
     * The circulation pump's schedule: the same model as getEnergyDetails.
     */
    @Override
    public final WeeklyScheduleFeature getCirculationSchedule() { return pumpModel; }

    /**
     * These getters return child models that are null when their feature was disabled;
     * getHolidayInfo returns boostModel and getSchedule returns secondaryBoostModel.
     */
    @Override
    public final FeatureToggle2 getModeSettings() { return extraModel; }

    @Override
    public final ModeSelectableFeature getSchedule() { return secondaryBoostModel; }

    @Override
    public final FeatureSwitchPresenter getStatusInfo() { return heatPumpModel; }

    @Override
    public final ModeSelectableFeature getHolidayInfo() { return boostModel; }

    @Override
    public final List<DhwTemperatureLevel> getTemperatureLevels() { return levels; }

    @Override
    public final OffPeakSignalState getOffPeakSignalState() { return offPeakState; }

    @Override
    public final FloatConstraints getLevelConstraints(DhwTemperatureLevel level) { return levelConstraints.get(level); }

    @Override
    public final CopyableSensor getPrimarySensor() { return primarySensor; }

    @Override
    public final CopyableSensor getSecondarySensor() { return secondarySensor; }

    @Override
    public final CopyableSensor getTertiarySensor() { return tertiarySensor; }

    @Override
    public final CopyableSensor getQuaternarySensor() { return quaternarySensor;
    }

    /**
     * Priority order, first match wins. An enabled comfort child gives temp2 on Legacy_HeatPump
     * devices and on elsewhere. An active holiday gives holiday, and an active schedule entry
     * gives its mapped mode. Otherwise the default program flag decides. Listeners are notified
     * even when the level did not change.
     */
    public final void updateLevel() // update current mode level
    {
        // Fields are read once into locals so that every branch sees the same values.
        FeatureScheduleModel scheduleModel = this.scheduleModel;
        HolidaySettingsFeatureModel holidaySettings = context.awayHoliday;
        Boolean defualtDhwProgram = defaultDhwProgram;
        DhwScheduleMode level;

        if (heatPumpModel != null && heatPumpModel.enabled)
        {
            level = (heatingSchema == HeatingDeviceSchema.Legacy_HeatPump)
                    ? DhwScheduleMode.temp2
                    : DhwScheduleMode.on;
        }
        else if (holidaySettings != null && holidaySettings.active)
        {
            level = DhwScheduleMode.holiday;
        }
        else if (scheduleModel != null && scheduleModel.getActiveEntry() != null)
        {
            ScheduleLevel scheduleLevel = scheduleModel.getActiveEntry().getLevel();
            level = DhwScheduleMode.fromScheduleLevel(scheduleLevel);

            // An unmapped schedule level is logged, then falls back the same way as having no
            // active entry.
            if (level == null)
            {
                LoggingException exception = new LoggingException("There is no mapped dhw program for the schedule level: %s",
                        scheduleLevel);
                LOG.error(exception);
                // Fallback: true gives on, while false or null gives disabled.
                level = (defualtDhwProgram != null)
                        ? (defualtDhwProgram ? DhwScheduleMode.on : DhwScheduleMode.disabled)
                        : DhwScheduleMode.disabled;
            }
        }
        else
        {
            level = (defualtDhwProgram != null)
                    ? (defualtDhwProgram ? DhwScheduleMode.on : DhwScheduleMode.disabled)
                    : DhwScheduleMode.disabled;
        }

        currentLevel = level;
        notifyChanged();
    }

    /**
     * If the level accepts an executable command, the new value is stored and listeners are
     * notified before the command is sent, so readers see the new value at once.
     */
    public final Completable setTemperature(DhwTemperatureLevel level, float targetTemp)
    {
        if (isLevelCommandAllowed(level, CommandStatus.IsExecutable)) {
            levelTemperatures.put(level, targetTemp);
            notifyChanged();
        }

        ObservableFeature feature = featureAtAddress(featureForLevel(level));

        if(feature.feature != null)
        {
            FloatConstrained constraints = (FloatConstrained) feature.feature;
            CommandCompletable _result = constraints.toRange(targetTemp);
            // The command built from the constrained feature with the target value has its errors
            // routed to a FeatureErrorConsumer for this feature, and the result is wrapped as a
            // Completable for the caller.
            Completable result = _result.withErrorHandler(new FeatureErrorConsumer(feature, feature.feature));
            return Completable.wrap(SubjectFactory.completableFrom(result));
        }

        // Reached only when the feature is not loaded, in which case isLevelCommandAllowed was
        // false too, so no local value was stored; the error names the feature.
        return Completable.error(new FeatureException("Feature was null, name: " + feature.address.feature));
    }
}
