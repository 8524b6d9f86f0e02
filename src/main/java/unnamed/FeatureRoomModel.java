/*
 * Keeps one room's climate state in step with its device features and sends the room's commands
 * back to them. The constructor subscribes to each room feature and registers per-event handlers
 * that fill the public fields; the getters then read those cached fields without touching any
 * feature. Command methods look the feature up again on every call, and some write an expected
 * value into the cache and call dispatch() before sending. Each returns a Completable that fails
 * with FeatureException when the feature is absent. Tab, rename and refresh commands chain
 * follow-up steps that run only after the device command completes.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.feature.model.FeatureRoomId;
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema;
import com.zenbetor.viconnect.logic.installation.feature.name.RoomFeatureName;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingCapability;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingDemand;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingModifier;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;
import com.zenbetor.viconnect.logic.installation.value.sensor.BasicSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.completable.CompletableDoFinally;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.Pair;

/**
 * A room model built on the installation feature task. It is driven by feature events registered
 * in its constructor, and it must be released through release() so that the parent-node
 * subscription ends before the superclass cleanup runs.
 */
public final class FeatureRoomModel extends InstallationFeatureTask implements RoomModel {

    public static final TaggedLogger logger;

    /**
     * One minute, so refreshIntervalMs holds 60000.
     */
    public static final long refreshIntervalMs;
    /**
     * 25 seconds, so awaitTimeoutMs holds 25000. awaitActorAssignment uses it to bound the wait
     * for a device's heating-circuit write.
     */
    public static final long awaitTimeoutMs;

    /**
     * The three levels for which the constructor subscribes per-level target and variant features.
     * The set comes from Collectors.toSet, whose iteration order is unspecified, so the order of
     * those per-level subscriptions is not fixed.
     */
    public static final Set<RoomTemperatureLevel> supportedTemperatureLevels;

    static {
        CopyOnWriteArraySet<LogWriter> logWriters = Logger.writers;
        logger = new TaggedLogger("FeatureRoomModel");
        refreshIntervalMs = TimeUnit.MINUTES.toMillis(1);
        awaitTimeoutMs = TimeUnit.SECONDS.toMillis(25);
        supportedTemperatureLevels = Stream.of(new RoomTemperatureLevel[]{RoomTemperatureLevel.REDUCED, RoomTemperatureLevel.NORMAL,
                RoomTemperatureLevel.COMFORT}).collect(Collectors.toSet());
    }

    /**
     * The parent installation. It supplies the channel list filtered by getChannels and the room
     * ids checked by isTimedOut, and both getParent and getInstallation return it.
     */
    public final RoomControlFeature installation;
    /**
     * name starts empty and active starts true until feature handlers replace them. active feeds
     * hasCapability and isSingleRoomActive.
     */
    public String name = "";
    public boolean active = true;

    /**
     * Carries both the index and the schema of this room. Every feature key below is resolved with
     * forSchema(schema) and looked up under roomIndex, so both parts must match the device layout.
     */
    public final FeatureRoomId featureRoomId;
    public final FeatureRoomSchema schema;

    /**
     * The cached operating reason. isScheduled and isScheduleStatusActive both require it to equal
     * SCHEDULE.
     */
    public RoomOperatingReason operatingReason;
    public RoomOperatingModifier operatingModifier;

    /**
     * The geofencing view is built once in the constructor around the room's geofencing feature,
     * and getGeofencingStatus returns it.
     */
    public final GeofencingStatusFeature roomSettings;
    public ScheduleStatus schedule;
    /**
     * The schedule model read by isScheduled, getTime and getScheduleModel. While it is null,
     * those methods report not scheduled, no time and null.
     */
    public FeatureScheduleModel circuit;

    /**
     * fallbackSettings is handed out as the operating mode source and heatDemand as the operating
     * mode. Both stay null until handlers assign them.
     */
    public ModeSelectableFeature fallbackSettings;
    public ModeSelectableFeature heatDemand;
    /**
     * The source of getVariant. While it is null, getVariant and getVariantTemperature both return
     * null.
     */
    public RoomOperatingDemand operatingDemand;
    public FeatureRoomManualModel boost;
    /**
     * Tri-state flags where null means nothing is known yet. pendingAway and pendingSwitchOn are
     * written ahead of any device reply by setAway/clearAway and turnOn/turnOff, and only when the
     * command is executable.
     */
    public Boolean preheat;
    public Boolean pendingAway;
    public Boolean pendingSwitchOn;

    /**
     * Starts as RoomType.other, which is not otherRoom. By default the type clause in
     * hasCapability therefore passes, and isSingleRoomActive is false.
     */
    public RoomType roomType = RoomType.other;
    /**
     * The room's tabs, searched by findTab and mapped to devices by getDevices. The initial empty
     * list is immutable, so handlers must assign a new list rather than add to this one.
     */
    public List<RoomActor> rooms = Collections.emptyList();

    public Integer circuitIndex;

    /**
     * Copied from featureRoomId once; it serves as the index for every feature lookup in this
     * class.
     */
    public final int roomIndex;
    public final FeatureParent2 installationModel;

    public CopyableSensor roomSensor;
    public UnitlessSensor humiditySensor;

    /**
     * Gates hasAllTargetTemperatures: while this is false, that method answers false without
     * reading the feature.
     */
    public boolean hasTargets;
    /**
     * Per-level limits. getConstraints returns the entry for currentLevel, so a level with no
     * entry, or a null currentLevel, yields null.
     */
    public final HashMap<RoomTemperatureLevel, FloatConstraints> levelConstraints = new HashMap<>();
    /**
     * The cached target for each level. Handlers fill it, and setTargetTemperature and
     * applyRoomChanges write to it before the device confirms. buildTargetTemperatures uses it to
     * fill levels that a request leaves out.
     */
    public final HashMap<RoomTemperatureLevel, Float> targetTemperatures = new HashMap<>();

    /**
     * The level the room is at now. getConstraints, getCurrentTargetTemperature, getTime and
     * getVariantTemperature all return null while it is null.
     */
    public RoomTemperatureLevel currentLevel;
    /**
     * Keyed by (level, variant). kotlin.Pair compares by its components, so a Pair built afresh in
     * getVariantTemperature finds an entry stored under another Pair instance with the same
     * values.
     */
    public final HashMap<Pair<RoomTemperatureLevel, TemperatureLevel.Variant>, Float> variantTemperatures = new HashMap<>();
    public final HashSet<Pair<RoomTemperatureLevel, TemperatureLevel.Variant>> pendingLevels = new HashSet<>();
    /**
     * Both lists are replaced as a whole by updateTemperatureLevels. availableLevels is derived
     * from the schedule only after activeLevels has been set.
     */
    public List<RoomTemperatureLevel> activeLevels = Collections.emptyList();
    public List<RoomTemperatureLevel> availableLevels = Collections.emptyList();
    /**
     * hasCapability needs HEATING or COOLING in this set, so the empty default makes it false.
     */
    public Set<RoomOperatingCapability> capabilities = Collections.emptySet();
    public Set<TemperatureLevel.Variant> variants = Collections.emptySet();
    public boolean optimizing;

    public BasicSensor sensorValue;

    public boolean pendingReset;

    public boolean manualMode;
    public boolean standby;
    public boolean locked;
    public boolean frostProtection;

    /**
     * Starts at IntConstraints.DEFAULT rather than null, so getIntConstraints never returns null
     * unless a handler stores null.
     */
    public IntConstraints intConstraints = IntConstraints.DEFAULT;

    public final FeatureSink fhtNode;

    /**
     * These sets are returned as they are by their getters, so callers see and can change the live
     * sets. getChannels merges only deviceChannels and extraChannels.
     */
    public final HashSet<Channel> heatingChannels = new HashSet<>();
    public final HashSet<Channel> coolingChannels = new HashSet<>();
    public final HashSet<Channel> roomChannels = new HashSet<>();
    public final HashSet<Channel> deviceChannels = new HashSet<>();
    public final HashSet<Channel> extraChannels = new HashSet<>();

    /**
     * The handle returned by the parent node's createNode in the constructor. release disposes it
     * before calling the superclass release.
     */
    public final WeakSubscription subscription;
    /**
     * Returned live by getPendingEntries; the shown code never copies it.
     */
    public final ArrayList<Object> pendingEntries = new ArrayList<>();
    /**
     * Cleared at the start of every awaitActorAssignment call, which disposes whatever an earlier
     * call left in the composite.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Uses the model field from the superclass, so super(installation) must run first. Most
     * features get three handlers: one for OnNext, one for OnDisabled and one registered for both.
     * The target-temperatures, devices and mode features use OnEnabled in place of OnNext.
     */
    public FeatureRoomModel(RoomControlFeature installation, FeatureParent2 installationModel, FeatureRoomId featureRoomId, FeatureSink fhtNode) throws FeatureException {
        super(installation);

        this.installation = installation;

        this.featureRoomId = featureRoomId;
        // The index and schema are read from the id once. Every lookup below pairs roomIndex with
        // a key resolved for this schema.
        roomIndex = featureRoomId.getIndex();
        schema = featureRoomId.getRoomSchema();

        this.installationModel = installationModel;

        FeatureParent2 node = installationModel;
        this.fhtNode = fhtNode;

        FeatureChangeAdapter.Event onNext = FeatureChangeAdapter.Event.OnNext;
        FeatureChangeAdapter.Event onDisabled = FeatureChangeAdapter.Event.OnDisabled;
        FeatureChangeAdapter.Event onEnabled = FeatureChangeAdapter.Event.OnEnabled;

        // The room's own feature. setName, rename, refresh, deactivate, changeRoomType and the
        // command-status queries also act on this same feature.
        FeatureObserver roomObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema)).subscribe(this);
        roomObserver.dispatch(new FeatureEventListener(this, 0), onNext);
        roomObserver.dispatch(new ValueUpdateConsumer(this, 0), onDisabled);
        roomObserver.dispatch(new EnergyFeatureCallback(this, installationModel, 2), onNext, onDisabled);

        FeatureObserver reasonObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.operatingReason.forSchema(schema)).subscribe(this);
        reasonObserver.dispatch(new ValueUpdateConsumer(this, 1), onNext);
        reasonObserver.dispatch(new ModelSyncAction(this, 2), onDisabled);
        reasonObserver.dispatch(new FeatureEventListener(this, 1), onNext, onDisabled);

        FeatureObserver demandObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.operatingDemand.forSchema(schema)).subscribe(this);
        demandObserver.dispatch(new FeatureUpdateHandler(this, 2), onNext);
        demandObserver.dispatch(new FeatureRefreshListener(this, 2), onDisabled);
        demandObserver.dispatch(new FeatureStateListener(this, 1), onNext, onDisabled);

        FeatureObserver modifierObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.operatingModifier.forSchema(schema)).subscribe(this);
        modifierObserver.dispatch(new FeatureModeListener(this, 1), onNext);
        modifierObserver.dispatch(new FeatureUpdateHandler(this, 0), onDisabled);
        modifierObserver.dispatch(new FeatureRefreshListener(this, 0), onNext, onDisabled);

        FeatureObserver capabilitiesObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.operatingCapabilities.forSchema(schema)).subscribe(this);
        capabilitiesObserver.dispatch(new ActionResultMapper(this, 0), onNext);
        capabilitiesObserver.dispatch(new FeatureStateListener(this, 0), onDisabled);
        capabilitiesObserver.dispatch(new FeatureModeListener(this, 0), onNext, onDisabled);

        FeatureObserver temperatureObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedSensorsTemperature.forSchema(schema)).subscribe(this);
        temperatureObserver.dispatch(new SettingsApplier(this, 0), onNext);
        temperatureObserver.dispatch(new CleanupAction(this, 0), onDisabled);
        temperatureObserver.dispatch(new FeatureEventHandler3(this, 0), onNext, onDisabled);

        FeatureObserver powerObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.power.forSchema(schema)).subscribe(this);
        powerObserver.dispatch(new ProgramStateCallback(this, 0), onNext);
        powerObserver.dispatch(new EventConsumer2(this, 0), onDisabled);
        powerObserver.dispatch(new FeatureLifecycleListener(this, installationModel, 1), onNext, onDisabled);

        FeatureObserver heatingCircuitObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.heatingCircuit.forSchema(schema)).subscribe(this);
        heatingCircuitObserver.dispatch(new StateUpdater3(this, 0), onNext);
        heatingCircuitObserver.dispatch(new ScreenEventListener3(this, 1), onDisabled);
        heatingCircuitObserver.dispatch(new ModeChangeListener(this, 10), onNext, onDisabled);

        FeatureObserver humidityObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedSensorsHumidity.forSchema(schema)).subscribe(this);
        humidityObserver.dispatch(new OwnerUpdateListener(this, 1), onNext);
        humidityObserver.dispatch(new FeatureChangeListener(this, 0), onDisabled);
        humidityObserver.dispatch(new FeatureEnableListener(this, 0), onNext, onDisabled);

        FeatureObserver awayObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.away.forSchema(schema)).subscribe(this);
        awayObserver.dispatch(new FeatureSwitchListener(this, 1), onNext);
        awayObserver.dispatch(new FeatureDisabledListener(this, 0), onDisabled);
        awayObserver.dispatch(new ModelSyncAction(this, 1), onNext, onDisabled);

        FeatureObserver scheduleObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedSchedule.forSchema(schema)).subscribe(this);
        scheduleObserver.dispatch(new FeatureUpdateHandler(this, 1), onNext);
        scheduleObserver.dispatch(new FeatureRefreshListener(this, 1), onDisabled);
        scheduleObserver.dispatch(new ActionResultMapper(this, 1), onNext, onDisabled);

        // The subscription is kept in a final field so that release can dispose it.
        this.subscription = node.createNode(new EventConsumer(this, 0));

        // The target temperature is per level, so it is fetched with getRoomFeature and the level
        // rather than by index alone, and each level gets a collector bound to that level.
        LevelFeatureKey<ResponseMessage> levelFeature = FeatureRegistry.rooms.targetTemperature.forSchema(schema);
        for (RoomTemperatureLevel roomTemperatureLevel : supportedTemperatureLevels) {
            FeatureObserver levelObserver = model.getRoomFeature(roomIndex, roomTemperatureLevel, levelFeature).subscribe(this);
            levelObserver.dispatch(new RoomTemperatureCollector(this, roomTemperatureLevel), onNext);
            levelObserver.dispatch(new FeatureLifecycleListener(this, roomTemperatureLevel, 2), onDisabled);
            levelObserver.dispatch(new ScreenEventListener3(this, 3), onNext, onDisabled);
        }

        // Heating and cooling targets are subscribed for each level and variant. Each registration
        // carries its (level, variant) pair so handlers can key variantTemperatures.
        observeVariantTargets(supportedTemperatureLevels, TemperatureLevel.Variant.Heating, FeatureRegistry.rooms.heatingTargetTemperature.forSchema(schema));
        observeVariantTargets(supportedTemperatureLevels, TemperatureLevel.Variant.Cooling, FeatureRegistry.rooms.coolingTargetTemperature.forSchema(schema));
        observeVariantFeatures(supportedTemperatureLevels, TemperatureLevel.Variant.Heating, FeatureRegistry.rooms.heatingLevels.forSchema(schema));
        observeVariantFeatures(supportedTemperatureLevels, TemperatureLevel.Variant.Cooling, FeatureRegistry.rooms.coolingLevels.forSchema(schema));

        FeatureObserver manualModeObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.manualMode.forSchema(schema)).subscribe(this);
        manualModeObserver.dispatch(new SettingsApplier(this, 1), onNext);
        manualModeObserver.dispatch(new StateUpdater(this, 12), onDisabled);
        manualModeObserver.dispatch(new CleanupAction(this, 1), onNext, onDisabled);

        FeatureObserver preheatObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedConfigurationHeatUpSpeed.forSchema(schema)).subscribe(this);
        preheatObserver.dispatch(new FeatureEventHandler3(this, 1), onNext);
        preheatObserver.dispatch(new ProgramStateCallback(this, 1), onDisabled);
        preheatObserver.dispatch(new EventConsumer2(this, 1), onNext, onDisabled);

        FeatureObserver fallbackObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.fallbackMode.forSchema(schema)).subscribe(this);
        fallbackObserver.dispatch(new FeatureValueApplier(this, 12), onNext);
        fallbackObserver.dispatch(new StateUpdater3(this, 1), onDisabled);
        fallbackObserver.dispatch(new ScreenEventListener3(this, 2), onNext, onDisabled);

        FeatureObserver heatDemandObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.heatDemand.forSchema(schema)).subscribe(this);
        heatDemandObserver.dispatch(new OwnerUpdateListener(this, 2), onNext);
        heatDemandObserver.dispatch(new FeatureValueReset(this, 12), onDisabled);
        heatDemandObserver.dispatch(new FeatureChangeListener(this, 1), onNext, onDisabled);

        FeatureObserver targetsObserver = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.targetTemperatures.forSchema(schema)).subscribe(this);
        // This feature registers handlers on OnEnabled and OnDisabled only; plain OnNext updates
        // reach none of them.
        targetsObserver.dispatch(new FeatureEnableListener(this, 1), onEnabled);
        targetsObserver.dispatch(new FeatureSwitchListener(this, 2), onDisabled);
        targetsObserver.dispatch(new FeatureDisabledListener(this, 1), onEnabled, onDisabled);

        // The listener on the parent installation model is added only after all feature
        // subscriptions above are in place.
        this.installationModel.addListener(new ParentNodeListener(this, 1));
        roomSettings = new GeofencingStatusFeature(this, model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedGeofencing.forSchema(schema)));
        // The devices feature object itself is passed to the attach handler alongside its
        // observer.
        final RoomFeatureName roomFeature = FeatureRegistry.rooms.roomDevices.forSchema(schema);
        ObservableFeature devicesFeature = model.getFeatureByIndexH(roomIndex, roomFeature);
        FeatureObserver devicesObserver = devicesFeature.subscribe(this);
        devicesObserver.dispatch(new FeatureAttachHandler(this, devicesFeature, 2), onEnabled);
        devicesObserver.dispatch(new FeatureSwitchListener(this, 0), onDisabled);
        devicesObserver.dispatch(new ModelSyncAction(this, 0), onEnabled, onDisabled);
        // The heating and cooling mode features are handled alike. Each handler receives the
        // feature name and its observable, so one set of classes serves both.
        final RoomFeatureName[] modeFeaturesToRegister = {FeatureRegistry.rooms.heatingMode.forSchema(schema), FeatureRegistry.rooms.coolingMode.forSchema(schema)};
        for (RoomFeatureName modeFeature : modeFeaturesToRegister) {
            ObservableFeature modeObservable = model.getFeatureByIndexH(roomIndex, modeFeature);
            FeatureObserver modeObserver = modeObservable.subscribe(this);
            modeObserver.dispatch(new ManualProgramFeatureInitializer(this, modeFeature, modeObservable), onEnabled);
            modeObserver.dispatch(new FeatureDetachHandler(this, modeObservable, 1), onDisabled);
            modeObserver.dispatch(new ScreenEventListener3(this, 0), onEnabled, onDisabled);
        }
    }

    /**
     * Sets pendingSwitchOn to TRUE and calls dispatch() only when the power command is executable,
     * so the cached flag runs ahead of the device. The request is still built whenever the feature
     * exists. A missing feature yields a Completable that fails with FeatureException naming the
     * feature address.
     */
    @Override
    public final Completable turnOn() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.power.forSchema(schema));

        if (feature.feature != null ? ((InstallationCommandHandler) feature.feature).isCommandSuccessful(CommandStatus.IsExecutable) : false) {
            pendingSwitchOn = Boolean.TRUE;
            dispatch();
        }

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(true)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    /**
     * Mirrors turnOn, with FALSE in both the cached flag and the request.
     */
    @Override
    public final Completable turnOff() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.power.forSchema(schema));

        if (feature.feature != null ? ((InstallationCommandHandler) feature.feature).isCommandSuccessful(CommandStatus.IsExecutable) : false) {
            pendingSwitchOn = Boolean.FALSE;
            dispatch();
        }

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(false)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    /**
     * Uses the away feature the way turnOn uses power. pendingAway becomes TRUE before any reply,
     * but only if the command is executable.
     */
    @Override
    public final Completable setAway() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.away.forSchema(schema));

        if (feature.feature != null ? ((InstallationCommandHandler) feature.feature).isCommandSuccessful(CommandStatus.IsExecutable) : false) {
            pendingAway = Boolean.TRUE;
            dispatch();
        }

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(true)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    /**
     * Mirrors setAway, with FALSE in both the cached flag and the request.
     */
    @Override
    public final Completable clearAway() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.away.forSchema(schema));

        if (feature.feature != null ? ((InstallationCommandHandler) feature.feature).isCommandSuccessful(CommandStatus.IsExecutable) : false) {
            pendingAway = Boolean.FALSE;
            dispatch();
        }

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(false)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    /**
     * The room's child lock is its rooms.{}.childLock feature, switched like away: a room without
     * the feature has no child lock and reports no state.
     */
    @Override
    public final boolean hasChildLock() {
        return model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedChildLock.forSchema(schema)).feature != null;
    }

    /**
     * Returns null rather than false when the room has no child-lock feature, so callers can tell
     * "absent" from "off".
     */
    @Override
    public final Boolean isChildLockEnabled() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedChildLock.forSchema(schema));

        return feature.feature != null ? Boolean.valueOf(((InstallationCommandHandler) feature.feature).isActive()) : null;
    }

    /**
     * Always tests CommandStatus.IsExecutable, unlike canToggleOpenWindowDetection, which takes
     * the status from its caller.
     */
    @Override
    public final boolean canToggleChildLock() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedChildLock.forSchema(schema));

        return feature.feature != null && ((InstallationCommandHandler) feature.feature).isCommandSuccessful(CommandStatus.IsExecutable);
    }

    /**
     * No cached field is written. isChildLockEnabled reads the feature itself on every call.
     */
    @Override
    public final Completable activateChildLock() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedChildLock.forSchema(schema));

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(true)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    @Override
    public final Completable deactivateChildLock() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedChildLock.forSchema(schema));

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(false)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    /**
     * Open window detection is the room's rooms.{}.configuration.window.openState feature, switched
     * like the child lock: a room without the feature reports no state.
     */
    @Override
    public final Boolean isOpenWindowDetectionEnabled() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedConfigurationWindowOpenState.forSchema(schema));

        return feature.feature != null ? Boolean.valueOf(((InstallationCommandHandler) feature.feature).isActive()) : null;
    }

    /**
     * Answers false when the feature is absent; otherwise the feature decides for the given
     * status.
     */
    @Override
    public final boolean canToggleOpenWindowDetection(CommandStatus status) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedConfigurationWindowOpenState.forSchema(schema));

        return feature.feature != null && ((InstallationCommandHandler) feature.feature).isCommandSuccessful(status);
    }

    @Override
    public final Completable activateOpenWindowDetection() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedConfigurationWindowOpenState.forSchema(schema));

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(true)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    @Override
    public final Completable deactivateOpenWindowDetection() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexedConfigurationWindowOpenState.forSchema(schema));

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(false)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    /**
     * Checks the same away feature that setAway and clearAway send to, using the status the caller
     * passes.
     */
    @Override
    public final boolean canSetAway(CommandStatus status) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.away.forSchema(schema));

        return (feature.feature != null && ((InstallationCommandHandler) feature.feature).isCommandSuccessful(status));
    }

    /**
     * Sends false to the heating-circuit feature without changing any cached field.
     * canExecuteBoost tests this same feature.
     */
    @Override
    public final Completable disableHeatingCircuit() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.heatingCircuit.forSchema(schema));

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(false)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    @Override
    public final Completable enableHeatingCircuit() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.heatingCircuit.forSchema(schema));

        return (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((InstallationCommandHandler) feature.feature).createRequest(true)) : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name)));
    }

    /**
     * SetNameFollowUp is deferred, so it runs only after the name command completes, and not at
     * all if the command fails. RxJavaPlugins.onAssembly applies any installed assembly hooks to
     * the finished chain.
     */
    @Override
    public final Completable setName(String newName) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        Completable command = feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((RoomDeviceFeature) feature.feature).findByName(newName))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(command.andThen(new DeferredAction(new SetNameFollowUp(this, 1)))));
    }

    /**
     * Runs the removal command, then TabRemovalStep, TabMoveStep and ConnectionStartStep strictly
     * in that order. An error at any stage skips every later step.
     */
    @Override
    public final Completable removeTab(RoomActor tab) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        Completable command = feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((RoomDeviceFeature) feature.feature).removeTab(tab))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        Completable removed = command.andThen(new DeferredAction(new TabRemovalStep(3, this, tab)));
        Completable moved = removed.andThen(new DeferredAction(new TabMoveStep(this, 3)));
        return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(moved.andThen(new DeferredAction(new ConnectionStartStep(this, 3)))));
    }

    /**
     * When the target id equals this room's id, the extra step after the move is the empty
     * Completable; otherwise RemoveTabCallable runs there. TabChangeStep and then
     * TabChangeFollowUp follow. For example, a target with index 2 sends moveTab(tab, 2) first.
     */
    @Override
    public final Completable changeTabRoom(RoomActor tab, RoomId roomId) {
        Completable complete;
        if (featureRoomId.equals(roomId)) {
            complete = CompletableEmpty.INSTANCE;
        } else {
            complete = new DeferredAction(new RemoveTabCallable(this, tab));
        }
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        Completable moved = (feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((RoomDeviceFeature) feature.feature).moveTab(tab, roomId.getIndex()))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name))).andThen(complete);
        Completable changed = moved.andThen(new DeferredAction(new TabChangeStep(this, 2)));
        return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(changed.andThen(new DeferredAction(new TabChangeFollowUp(this, 0)))));
    }

    /**
     * Same shape as setName: the delete command comes first, and DeleteStep runs only after it
     * completes.
     */
    @Override
    public final Completable deleteByName(String name) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        Completable command = feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((RoomDeviceFeature) feature.feature).deleteByName(name))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(command.andThen(new DeferredAction(new DeleteStep(this, 0)))));
    }

    /**
     * RenameStep is deferred behind the rename command and is skipped if that command fails.
     */
    @Override
    public final Completable rename(String name) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        Completable command = feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((RoomDeviceFeature) feature.feature).rename(name))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(command.andThen(new DeferredAction(new RenameStep(this, 2)))));
    }

    /**
     * Sends no new targets. With an empty list, buildTargetTemperatures only carries the cached
     * targets, so every supported level must already hold one or the build takes its failure path.
     */
    @Override
    public final Completable updateRooms(ArrayList rooms) {
        return applyRoomChanges(Collections.EMPTY_LIST, rooms);
    }

    /**
     * An empty list completes at once without any feature lookup. Otherwise the list is passed as
     * the target-temperature entries, with this room as the only room, so its schema decides
     * whether its index is sent as added or removed.
     */
    @Override
    public final Completable addRooms(ArrayList rooms) {
        if (rooms.isEmpty()) {
            return CompletableEmpty.INSTANCE;
        }
        return applyRoomChanges(rooms, Collections.<RoomModel>singletonList(this));
    }

    /**
     * A fresh Object serves as the key, so two calls never share one. The same key ties the
     * request built by buildFeatureRequest to the completable made by createCompletable, and
     * SetNameStep receives the name and timeout after the request completes.
     */
    public final Completable setNameWithTimeout(String name, long timeoutInMillis) {
        Object key = new Object();
        FeaturePattern roomFeature = FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema);
        final Completable request = buildFeatureRequest(key, roomIndex, roomFeature);
        return Completable.wrap(createCompletable(key, request.andThen(new DeferredAction(new SetNameStep(this, name, timeoutInMillis)))));
    }

    /**
     * DeactivationStep is deferred behind the deactivate command and runs only if that command
     * completes.
     */
    @Override
    public final Completable deactivate() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        Completable command = feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((RoomDeviceFeature) feature.feature).deactivate())
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(command.andThen(new DeferredAction(new DeactivationStep(this, 2)))));
    }

    /**
     * RefreshStep follows the refresh command in the same way.
     */
    @Override
    public final Completable refresh() {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        Completable command = feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((RoomDeviceFeature) feature.feature).refresh())
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(command.andThen(new DeferredAction(new RefreshStep(this, 2)))));
    }

    /**
     * The new type reaches the device through the room feature. ChangeRoomTypeStep runs only after
     * that command completes.
     */
    @Override
    public final Completable changeRoomType(RoomType roomType) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        Completable command = feature.feature != null ? FunctionAdapter12.observeFeature(feature, feature.feature, ((RoomDeviceFeature) feature.feature).changeRoomType(roomType))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(command.andThen(new DeferredAction(new ChangeRoomTypeStep(this, 1)))));
    }

    /**
     * Returns the first tab in rooms order that ItemPredicate matches for the device id, or null
     * when none does.
     */
    @Override
    public final RoomActor findTab(String deviceId) {
        return (RoomActor) rooms.stream()
                .filter(new ItemPredicate(deviceId, 2))
                .findFirst()
                .orElse(null);
    }

    /**
     * Example: setTargetTemperature(COMFORT, 21.5f) with an executable feature puts COMFORT to
     * 21.5 in the cache and calls dispatch(). While currentLevel is COMFORT,
     * getCurrentTargetTemperature returns 21.5 before the device answers. The write to the device
     * happens even when the executable check fails, as long as the feature exists.
     */
    @Override
    public final Completable setTargetTemperature(RoomTemperatureLevel temperatureLevel, float value) {
        if (canSetTargetTemperature(temperatureLevel, CommandStatus.IsExecutable)) {
            targetTemperatures.put(temperatureLevel, value);
            dispatch();
        }
        ObservableFeature feature = model.getRoomFeature(roomIndex, temperatureLevel, FeatureRegistry.rooms.targetTemperature.forSchema(schema));

        if (feature.feature != null) {
            ScheduledItem descriptor = feature.feature;
            // Device errors are routed through FeatureErrorMapper with the feature and its
            // descriptor instead of surfacing raw.
            return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(((ResponseMessage) descriptor).setTargetValue(value).onErrorResumeNext(new FeatureErrorMapper(feature, descriptor))));
        }
        return Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
    }

    /**
     * The check is per level, because each level has its own target-temperature feature.
     */
    @Override
    public final boolean canSetTargetTemperature(RoomTemperatureLevel level, CommandStatus status) {
        ObservableFeature feature = model.getRoomFeature(roomIndex, level, FeatureRegistry.rooms.targetTemperature.forSchema(schema));

        return (feature.feature != null && ((ResponseMessage) feature.feature).canExecute(status));
    }

    /**
     * This and the status queries that follow through isFailed all read the room's own feature and
     * answer false when it is absent.
     */
    @Override
    public final boolean isAccepted(CommandStatus status) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        return (feature.feature != null && ((RoomDeviceFeature) feature.feature).isAccepted(status));
    }

    @Override
    public final boolean isExecuted(CommandStatus status) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        return (feature.feature != null && ((RoomDeviceFeature) feature.feature).isExecuted(status));
    }

    @Override
    public final boolean isFinished(CommandStatus status) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        return (feature.feature != null && ((RoomDeviceFeature) feature.feature).isFinished(status));
    }

    @Override
    public final boolean isCancelled(CommandStatus status) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        return (feature.feature != null && ((RoomDeviceFeature) feature.feature).isCancelled(status));
    }

    @Override
    public final boolean isQueued(CommandStatus status) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        return (feature.feature != null && ((RoomDeviceFeature) feature.feature).isQueued(status));
    }

    @Override
    public final boolean isFailed(CommandStatus status) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        return (feature.feature != null && ((RoomDeviceFeature) feature.feature).isFailed(status));
    }

    /**
     * Only IsExecutable gets the extra rule. The other statuses go straight to the feature, and an
     * absent feature gives false.
     */
    @Override
    public final boolean isTimedOut(CommandStatus status) {
        // executable only while the installation still lists this room
        if (status == CommandStatus.IsExecutable) {
            if (installation.getRoomIds().stream().filter(new ItemPredicate(featureRoomId, 1)).collect(Collectors.toList()).isEmpty()) {
                return false;
            }
        }
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.RoomFeatures.roomsIndexed.forSchema(schema));

        return (feature.feature != null && ((RoomDeviceFeature) feature.feature).isTimedOut(status));
    }

    /**
     * Boost permission is taken from the heating-circuit feature, not from a feature of its own.
     */
    @Override
    public final boolean canExecuteBoost(CommandStatus status) {
        ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.heatingCircuit.forSchema(schema));

        return (feature.feature != null && ((InstallationCommandHandler) feature.feature).isCommandSuccessful(status));
    }

    /**
     * Returns a result stream that is already being fed: the whole chain is subscribed inside this
     * method, so the work starts at the call and not when the caller subscribes. If the channel's
     * device id already matches a tab, the result is Assigned at once.
     */
    @Override
    public final ResultStream<RoomModel.ActorAssignment> awaitActorAssignment(RoomActor channel) {
        String deviceId = channel.getDeviceId();
        if (findTab(deviceId) != null) {
            return ResultStream.just(RoomModel.ActorAssignment.Assigned);
        }
        ResultSubject<RoomModel.ActorAssignment> result = new ResultSubject<>();
        DeviceFeatureKey heatingCircuitIdKey = FeatureRegistry.DeviceFeatures.deviceHeatingCircuitId;
        Completable complete;
        // The model waits for a heating-circuit id only when the gateway exposes that feature for
        // the device; otherwise the assignment starts straight away.
        if (model.getFeatureAtAddress(model.gatewayId, deviceId, heatingCircuitIdKey).exists()) {
            Object[] args = {deviceId};
            logger.debug("awaitDeviceHasHeatingCircuitId: deviceId: %s", args);
            Object pollingKey = new Object();
            Object writeKey = new Object();
            // Polling is registered under pollingKey and the write wait under writeKey. The same
            // keys reappear in createCompletable and FeatureWriteCleanup, which pairs each setup
            // with its teardown.
            Completable polling = putDisposable(pollingKey, model.startPolling(new AnalysisDataSetMapper(model, deviceId, heatingCircuitIdKey, 1)));
            Completable awaitWrite = polling.andThen(new CompletableCreate(new FeatureWriteTask(this, deviceId, writeKey)));
            // The wait is bounded by awaitTimeoutMs (25000 ms) on the model's work scheduler. A
            // timeout or any other error is handed to AssignTimeoutHandler together with the
            // device id.
            CompletableActionSource timed = awaitWrite.timeout(awaitTimeoutMs, TimeUnit.MILLISECONDS, model.workScheduler)
                    .onErrorResumeNext(new AssignTimeoutHandler(deviceId, 10));
            // CompletableDoFinally runs FeatureWriteCleanup after completion, error or disposal
            // alike, so the write key is cleaned up in every outcome.
            Completable awaitCircuitId = Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(Completable.wrap(createCompletable(pollingKey,
                    new CompletableDoFinally(timed, new FeatureWriteCleanup(this, deviceId, writeKey))))));
            // failures while waiting for the circuit id do not stop the assignment
            complete = new ErrorCompletingAction(awaitCircuitId, Functions.alwaysTrue());
        } else {
            complete = CompletableEmpty.INSTANCE;
        }
        CompositeDisposable disposables = this.disposables;
        // Disposes whatever an earlier call left in the composite before the new chain is
        // subscribed.
        disposables.clear();
        // The start, end and cleanup actions run in that order. An error in the start step passes
        // both doOnError hooks, because the start hook sits upstream of the end hook. It then
        // reaches the observer's error consumer, and the later actions are skipped.
        Completable started = complete.andThen(new DeferredAction(new AssignStartAction(0, this, channel)))
                .doOnError(new StartFailureForwarder(result, 5));
        Completable ended = started.andThen(new DeferredAction(new AssignEndAction(0, this, channel)))
                .doOnError(new EndFailureForwarder(result, 3));
        Completable cleanedUp = ended.andThen(new DeferredAction(new AssignCleanupAction(this, 2)));
        // The observer's disposable goes to the shared composite, and completion and errors are
        // forwarded to the result stream returned below.
        SafeCompletableObserver observer = new SafeCompletableObserver();
        observer.addDisposableConsumer(new ActionConsumer4(disposables, 7));
        observer.addCompleteAction(new AssignmentCompleteAction(result, 0));
        observer.addErrorConsumer(new AssignmentErrorForwarder(result, 9));
        cleanedUp.subscribe(observer);
        return result;
    }

    @Override
    public final boolean isStandby() {
        return standby;
    }

    /**
     * The union of device and extra channels is the filter input; a channel in both counts once
     * because the set is a HashSet. The result keeps installation.channels order and is built
     * afresh on each call.
     */
    @Override
    public final List<Channel> getChannels(ChannelType channelType) {
        final HashSet<Channel> set = new HashSet<>(deviceChannels);
        set.addAll(extraChannels);
        return (List) installation.channels.stream().filter(new ChannelIdFilter(channelType, set)).collect(Collectors.toList());
    }

    /**
     * Returns false without touching rooms when needsSupport is false. Otherwise it is true if
     * some room's looked-up device is non-null and passes DeviceGroupPredicate. An empty list
     * gives false.
     */
    public static boolean hasMatchingChannel(List<RoomActor> rooms, DeviceRepository devices, boolean needsSupport) {
        return needsSupport && rooms.stream().map(new DeviceLookup(devices, 1)).filter(new NonNullPredicate()).anyMatch(new DeviceGroupPredicate(1));
    }

    @Override
    public final Integer getCircuitIndex() {
        return circuitIndex;
    }

    @Override
    public final List<RoomTemperatureLevel> getActiveLevels() {
        return activeLevels;
    }

    @Override
    public final List<RoomTemperatureLevel> getAvailableLevels() {
        return availableLevels;
    }

    /**
     * Reads the cache only, so a value written by setTargetTemperature shows up here before the
     * device confirms it.
     */
    @Override
    public final Float getTargetTemperature(RoomTemperatureLevel level) {
        return targetTemperatures.get(level);
    }

    /**
     * Null when no level is current, or when the current level has no constraints entry.
     */
    @Override
    public final FloatConstraints getConstraints() {
        return currentLevel != null ? getLevelConstraints(currentLevel) : null;
    }

    @Override
    public final FloatConstraints getLevelConstraints(RoomTemperatureLevel level) {
        return levelConstraints.get(level);
    }

    @Override
    public final Float getCurrentTargetTemperature() {
        return currentLevel != null ? getTargetTemperature(currentLevel) : null;
    }

    @Override
    public final RoomTemperatureLevel getCurrentLevel() {
        return currentLevel;
    }

    @Override
    public final Boolean getPreheat() {
        return preheat;
    }

    @Override
    public final Boolean getPendingAway() {
        return pendingAway;
    }

    @Override
    public final Boolean getPendingSwitchOn() {
        return pendingSwitchOn;
    }

    /**
     * Returns the active schedule entry's end time only when its level maps to the current level.
     * Example: an active COMFORT entry while currentLevel is REDUCED gives null. So does no
     * circuit, no active entry, or a level that fromScheduleLevel cannot map.
     */
    @Override
    public final Time getTime() {
        ScheduleActiveEntry activeEntry = circuit != null ? circuit.getActiveEntry() : null;
        if (activeEntry != null) {
            RoomTemperatureLevel level = RoomTemperatureLevel.fromScheduleLevel(activeEntry.getLevel());
            if (level != null && level == currentLevel) {
                return activeEntry.getUntil().getTime();
            }
        }
        return null;
    }

    @Override
    public final UnitlessSensor getHumiditySensor() {
        return humiditySensor;
    }

    @Override
    public final CopyableSensor getRoomSensor() {
        return roomSensor;
    }

    @Override
    public final BasicSensor getSensorValue() {
        return sensorValue;
    }

    @Override
    public final boolean isOptimizing() {
        return optimizing;
    }

    @Override
    public final IntConstraints getIntConstraints() {
        return intConstraints;
    }

    @Override
    public final boolean isLocked() {
        return locked;
    }

    @Override
    public final boolean isManualMode() {
        return manualMode;
    }

    /**
     * Example: an inactive otherRoom gives false whatever its capabilities. A room of type other
     * with only HEATING gives true, and any room with neither HEATING nor COOLING gives false.
     */
    @Override
    public final boolean hasCapability() {
        return (roomType != RoomType.otherRoom || active)
                && (capabilities.contains(RoomOperatingCapability.HEATING) || capabilities.contains(RoomOperatingCapability.COOLING));
    }

    @Override
    public final RoomOperatingDemand operatingDemand() {
        return operatingDemand;
    }

    @Override
    public final RoomOperatingReason operatingReason() {
        return operatingReason;
    }

    @Override
    public final RoomOperatingModifier operatingModifier() {
        return operatingModifier;
    }

    @Override
    public final OperatingModeSource getOperatingModeSource() {
        return fallbackSettings;
    }

    @Override
    public final OperatingModeSource getOperatingMode() {
        return heatDemand;
    }

    @Override
    public final RoomManualModel getManualModel() {
        return boost;
    }

    /**
     * Copies circuit into a local so that the null check and the enabled read use one reference
     * even if the field is replaced in between.
     */
    @Override
    public final boolean isScheduled() {
        FeatureScheduleModel circuit = this.circuit;
        return circuit != null && circuit.enabled && operatingReason == RoomOperatingReason.SCHEDULE;
    }

    @Override
    public final boolean isScheduleStatusActive() {
        ScheduleStatus schedule = this.schedule;
        // Requires an active schedule status and SCHEDULE as the operating reason.
        return schedule != null && schedule.active && operatingReason == RoomOperatingReason.SCHEDULE;
    }

    @Override
    public final ScheduleParams getScheduleModel() {
        return circuit;
    }

    @Override
    public final ScheduleStatus getScheduleStatus() {
        return schedule;
    }

    @Override
    public final GeofencingStatus getGeofencingStatus() {
        return roomSettings;
    }

    @Override
    public final boolean hasActiveLevels() {
        return !activeLevels.isEmpty();
    }

    @Override
    public final HashSet<Channel> getHeatingChannels() {
        return heatingChannels;
    }

    @Override
    public final HashSet<Channel> getCoolingChannels() {
        return coolingChannels;
    }

    @Override
    public final HashSet<Channel> getRoomChannels() {
        return roomChannels;
    }

    @Override
    public final HashSet<Channel> getDeviceChannels() {
        return deviceChannels;
    }

    @Override
    public final HashSet<Channel> getExtraChannels() {
        return extraChannels;
    }

    @Override
    public final ArrayList<Object> getPendingEntries() {
        return pendingEntries;
    }

    /**
     * Only an active otherRoom counts. It is the same case that hasCapability's type clause
     * rejects when the room is inactive.
     */
    @Override
    public final boolean isSingleRoomActive() {
        return roomType == RoomType.otherRoom && active;
    }

    @Override
    public final boolean hasRooms() {
        return !rooms.isEmpty();
    }

    @Override
    public final List<RoomActor> getRooms() {
        return rooms;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Returns the model itself as the value.
     */
    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final int getIndex() {
        return roomIndex;
    }

    @Override
    public final RoomId getId() {
        return featureRoomId;
    }

    @Override
    public final RoomType getType() {
        return roomType;
    }

    @Override
    public final ParentNode getParent() {
        return installation;
    }

    @Override
    public final RoomControlFeature getInstallation() {
        return installation;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    /**
     * Disposes the parent-node subscription first, then lets the superclass release the rest.
     */
    @Override
    public final void release() {
        subscription.dispose();
        super.release();
    }

    @Override
    public final boolean hasNoRooms() {
        return !hasRooms();
    }

    /**
     * Rebuilds the whole device list from rooms on every call.
     */
    @Override
    public final boolean hasFhtChannel() {
        return !getDevicesInGroup(DeviceGroup.FhtChannel).isEmpty();
    }

    /**
     * Maps each tab through ChannelDeviceMapper and drops nulls, so tabs without a device are left
     * out. The list is rebuilt on each call, and every device query below pays that cost.
     */
    @Override
    public final List<AssignedDevice> getDevices() {
        return rooms.stream()
                .map(new ChannelDeviceMapper(this, 1))
                .filter(new NonNullPredicate())
                .collect(Collectors.toList());
    }

    @Override
    public final List<AssignedDevice> getDevicesInGroup(DeviceGroup group) {
        return getDevices().stream()
                .filter(new DeviceGroupFilter(group, 2))
                .collect(Collectors.toList());
    }

    @Override
    public final boolean hasFilteredDevice() {
        return getDevices().stream()
                .anyMatch(new FilterPredicate(0));
    }

    @Override
    public final boolean hasAnyDevice() {
        return getDevices().stream()
                .anyMatch(new HasAnyDevicePredicate());
    }

    @Override
    public final int countDevices() {
        return (int) getDevices().stream()
                .filter(new CountedDevicePredicate())
                .count();
    }

    /**
     * True only when some device passes SupportDevicePredicate, no device is in the FhtChannel
     * group, no device passes HasAnyDevicePredicate, and fhtNode is null or has no
     * heatingSettings. The && chain short-circuits, so the later device scans run only while
     * earlier parts hold.
     */
    @Override
    public final boolean needsHeatingSupport() {
        return getDevices().stream()
                .anyMatch(new SupportDevicePredicate(1)) && !hasFhtChannel() && !hasAnyDevice() && (fhtNode == null || fhtNode.heatingSettings == null);
    }

    @Override
    public final TemperatureLevel.Variant getVariant() {
        return operatingDemand != null ? operatingDemand.getVariant() : null;
    }

    /**
     * Example: with a Cooling demand and NORMAL as the current level, the result is the entry for
     * (NORMAL, Cooling). A variant other than Heating or Cooling is logged as a LoggingException
     * and gives null.
     */
    @Override
    public final Float getVariantTemperature() {
        final TemperatureLevel.Variant variant = getVariant();
        final RoomTemperatureLevel level = currentLevel;
        if (variant != null && level != null) {
            switch (variant) {
                case Cooling:
                    return variantTemperatures.get(new Pair<>(level, TemperatureLevel.Variant.Cooling));
                case Heating:
                    return variantTemperatures.get(new Pair<>(level, TemperatureLevel.Variant.Heating));
                default:
                    logger.logException(new LoggingException("Not mapped temperature variant: %s", variant));
                    return null;
            }
        }
        return null;
    }

    /**
     * True only when hasTargets is set, the targets feature exists, and each of its supported
     * levels has a cached target. Example: supported {REDUCED, NORMAL} with only NORMAL cached
     * gives false. An empty supported set also gives false.
     */
    @Override
    public final boolean hasAllTargetTemperatures() {
        if (hasTargets) {
            ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.targetTemperatures.forSchema(schema));

            Set<RoomTemperatureLevel> availableLevels = (Set<RoomTemperatureLevel>) (feature.feature != null ? ((TemperatureTargetFeature) feature.feature).getSupportedLevels() : null);
            if (availableLevels == null) {
                availableLevels = Collections.emptySet();
            }
            if (!availableLevels.isEmpty()) {
                for (RoomTemperatureLevel level : availableLevels) {
                    Float temperature = getTargetTemperature(level);
                    if (temperature == null) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set<TemperatureLevel.Variant> getVariants() {
        return variants;
    }

    /**
     * Builds the full target map, writes it ahead of the reply into each FeatureRoomModel among
     * rooms, and sends it with the room index lists to the targets feature.
     */
    public final Completable applyRoomChanges(List<TargetTemperature<RoomTemperatureLevel>> targetTemperatures, List<RoomModel> rooms) {
        final ObservableFeature feature = model.getFeatureByIndexH(roomIndex, FeatureRegistry.rooms.targetTemperatures.forSchema(schema));

        HashMap<RoomTemperatureLevel, Float> targetTemperaturesMap;
        // IllegalArgumentException or IllegalStateException from building the map becomes an error
        // Completable instead of being thrown to the caller.
        try {
            Set<RoomTemperatureLevel> availableLevels = (Set<RoomTemperatureLevel>) (feature.feature != null ? ((TemperatureTargetFeature) feature.feature).getSupportedLevels() : null);
            targetTemperaturesMap = buildTargetTemperatures(targetTemperatures, availableLevels == null ? Collections.<RoomTemperatureLevel>emptySet() : availableLevels);
        } catch (IllegalArgumentException | IllegalStateException e) {
            return Completable.error(e);
        }
        final List<String> addedRooms = new ArrayList<>();
        final List<String> removedRooms = new ArrayList<>();
        final List<FeatureRoomModel> restingTabs = new ArrayList<>();
        // Rooms whose schema is Room go to addedRooms and all others to removedRooms, as decimal
        // index strings. Example: a Room-schema room with index 3 adds "3" to addedRooms. Only
        // FeatureRoomModel instances also receive the cached writes.
        for (RoomModel room : rooms) {
            if (room instanceof FeatureRoomModel) {
                restingTabs.add((FeatureRoomModel) room);
            }
            RoomId tabId = room.getId();
            (tabId.getRoomSchema() == FeatureRoomSchema.Room ? addedRooms : removedRooms).add(Integer.toString(tabId.getIndex()));
        }
        // Each level the tab can set is written and dispatched separately, so dispatch() runs once
        // per settable level per tab.
        for (FeatureRoomModel tab : restingTabs) {
            for (Map.Entry<RoomTemperatureLevel, Float> entry : targetTemperaturesMap.entrySet()) {
                RoomTemperatureLevel tempLevel = entry.getKey();
                Float targetTemp = entry.getValue();
                if (tab.canSetTargetTemperature(tempLevel, CommandStatus.IsExecutable)) {
                    tab.targetTemperatures.put(tempLevel, targetTemp);
                    tab.dispatch();
                }
            }
        }
        // applyTargets receives the whole map, not only the requested levels, and its errors are
        // mapped through FeatureErrorMapper.
        if (feature.feature != null) {
            ScheduledItem descriptor = feature.feature;
            return Completable.wrap(io.reactivex.plugins.RxJavaPlugins.onAssembly(((TemperatureTargetFeature) descriptor).applyTargets(targetTemperaturesMap, addedRooms, removedRooms)
                    .onErrorResumeNext(new FeatureErrorMapper(feature, descriptor))));
        }
        return Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
    }

    /**
     * Starts with the cached target for each available level, which may be null, then overlays the
     * requested entries. Example: available {REDUCED, NORMAL, COMFORT} with NORMAL=20 and
     * COMFORT=22 cached and REDUCED=17 requested returns all three values. Without the REDUCED
     * request, REDUCED stays null and the final check fails.
     */
    public final HashMap<RoomTemperatureLevel, Float> buildTargetTemperatures(List<TargetTemperature<RoomTemperatureLevel>> targetTemperatures, Set<RoomTemperatureLevel> availableLevels) {
        final HashMap<RoomTemperatureLevel, Float> targetTemperatureMap = new HashMap<>();
        for (RoomTemperatureLevel supportedTemperatureLevel : availableLevels) {
            Float targetTemperature = getTargetTemperature(supportedTemperatureLevel);
            targetTemperatureMap.put(supportedTemperatureLevel, targetTemperature);
        }
        for (TargetTemperature<RoomTemperatureLevel> temp : targetTemperatures) {
            boolean available = availableLevels.contains(temp.getLevel());
            TemperatureLevel tempLevel = temp.getLevel();
            if (available) {
                targetTemperatureMap.put((RoomTemperatureLevel) tempLevel, temp.getValue());
                continue;
            }
            // The first requested level outside the available set stops the build; later entries
            // are not looked at.
            ErrorReporter.report(tempLevel, "Unsupported target temperature level: ");
            return null;
        }
        // The map must be non-empty and free of null values. Empty available levels with no
        // requests, or a supported level with neither a cached nor a requested value, reaches the
        // failure call.
        if (!targetTemperatureMap.isEmpty() && !targetTemperatureMap.containsValue(null)) {
            return targetTemperatureMap;
        }
        ErrorReporter.fail("Cannot set unavailable target temperatures");
        return null;
    }

    /**
     * Each level gets one subscription per key through the per-level getRoomFeature lookup.
     * Handlers receive the (level, variant) pair so they can key variantTemperatures.
     */
    @SafeVarargs
    public final void observeVariantTargets(Set<RoomTemperatureLevel> roomTemperatureLevels, TemperatureLevel.Variant variant, LevelFeatureKey<ResponseMessage>... roomFeatureKeys) throws FeatureException {
        for (RoomTemperatureLevel roomTemperatureLevel : roomTemperatureLevels) {
            final Pair<RoomTemperatureLevel, TemperatureLevel.Variant> pair = new Pair<>(roomTemperatureLevel, variant);
            for (LevelFeatureKey<ResponseMessage> roomFeatureKey : roomFeatureKeys) {
                FeatureObserver observer = model.getRoomFeature(roomIndex, roomTemperatureLevel, roomFeatureKey).subscribe(this);
                observer.dispatch(new FeatureAttachHandler(this, pair, 3), FeatureChangeAdapter.Event.OnNext);
                observer.dispatch(new VariantTargetListener(this, pair, 3), FeatureChangeAdapter.Event.OnDisabled);
                observer.dispatch(new FeatureDisabledListener(this, 2), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
            }
        }
    }

    /**
     * The lookup ignores the level, so the same feature is subscribed once for each level, each
     * time with a different (level, variant) pair.
     */
    @SafeVarargs
    public final void observeVariantFeatures(Set<RoomTemperatureLevel> roomTemperatureLevels, TemperatureLevel.Variant variant, RoomFeatureName... roomFeatureKeys) throws FeatureException {
        for (RoomTemperatureLevel roomTemperatureLevel : roomTemperatureLevels) {
            final Pair<RoomTemperatureLevel, TemperatureLevel.Variant> pair = new Pair<>(roomTemperatureLevel, variant);
            for (RoomFeatureName roomFeatureKey : roomFeatureKeys) {
                FeatureObserver observer = model.getFeatureByIndexH(roomIndex, roomFeatureKey).subscribe(this);
                observer.dispatch(new VariantFeatureListener(3, this, pair), FeatureChangeAdapter.Event.OnNext);
                observer.dispatch(new OwnerUpdateListener(this, 0), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
            }
        }
    }

    public final void updateTemperatureLevels(HashSet<RoomTemperatureLevel> levels, FeatureScheduleModel circuit) {
        // Duplicates are removed and the levels are ordered by RoomTemperatureLevel.COMPARATOR.
        activeLevels = (List) levels.stream()
                .distinct()
                .sorted(RoomTemperatureLevel.COMPARATOR)
                .collect(Collectors.toList());
        // activeLevels is assigned first because DevicePredicate receives the new list when
        // filtering the schedule levels.
        List<RoomTemperatureLevel> scheduledLevels;
        // Without a circuit, availableLevels becomes empty while activeLevels still takes the
        // given levels.
        if (circuit == null) {
            scheduledLevels = Collections.emptyList();
        } else {
            // Schedule entry levels are mapped by LevelMapper, kept if ValidLevelPredicate accepts
            // them, de-duplicated, filtered against activeLevels by DevicePredicate, then sorted
            // with the same comparator as activeLevels.
            scheduledLevels = (List<RoomTemperatureLevel>) circuit.scheduleType.getEntries().stream()
                    .map(new LevelMapper(1))
                    .filter(new ValidLevelPredicate(1))
                    .distinct()
                    .filter(new DevicePredicate(activeLevels))
                    .sorted(RoomTemperatureLevel.COMPARATOR)
                    .collect(Collectors.toList());
        }
        this.availableLevels = scheduledLevels;
    }
}
