/*
 * Holds an in-memory cache of observable feature values for one installation and gateway, fills it
 * from a device-data repository and keeps it current through live updates and optional polling.
 * The manager starts paused. resume() stores the ids and device list, pulls installation and
 * gateway features, and opens the live-update subscription. mergeFeature and mergeFeatures write
 * into the cache only while resumed, and keep whichever value has the later lastUpdated.
 * pauseWithCause ends a resumed session only once: it clears the cache, listeners and tracked
 * subscriptions, then reports the cause through the pending completion handle. The many
 * getFeature... helpers turn a feature name and index into an address and go through
 * getOrCreateFeature, so each address maps to one shared ObservableFeature.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.name.RoomFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.CircuitFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.LeakageSensorFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.WaterFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.GatewayFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.VentilationFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.name.EmsFeatureName;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.feature.model.exception.FeatureInstallationModelException;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletablePeek;

public final class FeatureManager {

    public static final TaggedLogger log;

    static {
        // reading the field initializes Logger before the tagged logger is created
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger("FeatureManager");
    }

    /*
     * DI
     */

    public final Session session;
    /**
     * Source of all remote data: the installation, gateway and device fetches, and the live-update
     * subscription that reports to liveUpdateListener.
     */
    public final DeviceDataRepository featureRepository;
    /**
     * Its featureMap is the cache keyed by FeatureId, read and filled by getOrCreateFeature and
     * emptied by pauseWithCause.
     */
    public final FeatureStorage featureStore;
    /**
     * Drives the polling interval, and pullInChunks delivers its combined result on it.
     */
    public final Scheduler workScheduler;
    public final Scheduler ioScheduler;

    /*
     * Data
     */

    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Starts as EmptyDisposable so subscribeLiveUpdate can always dispose the previous
     * subscription before replacing it, even on the first call.
     */
    public Disposable liveUpdateSubscription = EmptyDisposable.INSTANCE;

    /**
     * Null until resume; while null, subscribeLiveUpdate skips and both pull methods return an
     * error instead of calling the repository.
     */
    public String installationId;

    /**
     * Null until resume; every getFeature... helper reads it at call time, so addresses built
     * before resume carry a null gateway id.
     */
    public String gatewayId;

    public GatewayGroup gatewayGroup;

    /**
     * Replaced by resume; the per-device getters and the gateway pull read device ids from the
     * list held here at the time of the call.
     */
    public GatewayDeviceList devices = GatewayDeviceList.Companion.getEMPTY();

    /**
     * Holds an empty set at first and is reset to one on pause; as a BehaviorRelay it replays the
     * latest set to each new subscriber.
     */
    public final BehaviorRelay<Set<String>> deviceIds = BehaviorRelay.createDefault(Collections.emptySet());

    /**
     * Completion handle given to resume; pauseWithCause captures it, sets this field to null and
     * then either fails its completion subject or passes the pause on to its owner.
     */
    public PendingCompletion resumeHandle;

    /**
     * Created without an initial value, so subscribers see nothing until the first onConnected or
     * onDisconnected call.
     */
    public final BehaviorSubject<Boolean> connectionState = BehaviorSubject.create();

    public final GatewayDeviceListValidator updateSource;

    /**
     * Marked by resume and consumed by pauseWithCause; merges, live-update recovery and pausing
     * all check it.
     */
    public final OneShotFlag resumeState = new OneShotFlag();

    /**
     * Marked in the constructor, so the manager starts paused; startPolling and runAndTrack refuse
     * to work while it is marked, and resume consumes it.
     */
    public final OneShotFlag pausedState;

    /*
     * Events
     */

    public final PublishSubject<Boolean> refreshSubject = PublishSubject.create();

    /**
     * Copy-on-write, so the list can be iterated while it is being changed; pauseWithCause empties
     * it.
     */
    public final CopyOnWriteArrayList<FeatureChangeListener<?>> listeners =
            new CopyOnWriteArrayList<>();

    /**
     * Passed to featureRepository.subscribe by subscribeLiveUpdate; connection changes go to
     * connectionState and each pushed value goes through mergeFeature.
     */
    public final LiveUpdateCallback liveUpdateListener = new LiveUpdateCallback() {

        @Override
        public void onConnected(boolean requiresManualRefresh) {
            connectionState.onNext(Boolean.TRUE);

            // After a reconnect that needs a manual refresh, re-pulls only when the manager is
            // resumed and knows its gateway; otherwise only the connection state is published.
            if (requiresManualRefresh) {
                log.debug("pullFeaturesAfterLiveUpdateRecovery");
                if (!resumeState.isMarked() || gatewayId == null) {
                    return;
                }

                Completable completable = FeatureManager.this.pullInstallationAndGatewayFeatures(gatewayId);

                SafeCompletableObserver safeCompletableObserver = new SafeCompletableObserver();
                io.reactivex.disposables.CompositeDisposable compositeDisposable2 = disposables;
                Objects.requireNonNull(compositeDisposable2);

                // The observer hands its disposable to a consumer built on the manager's
                // CompositeDisposable, so the recovery pull belongs to the same set that pause
                // clears.
                safeCompletableObserver.addDisposableConsumer(new ActionConsumer4(compositeDisposable2, 7));
                completable.subscribe(safeCompletableObserver);
            }
        }

        @Override
        public void onDisconnected() {
            // The channels report a lost and a closed connection alike through onDisconnected.
            connectionState.onNext(Boolean.FALSE);
        }

        @Override
        public void onLiveUpdated(ArrayList devices) {
            // The raw list is cast to ScheduledItem elements without a check; each element is
            // merged in the order received.
            for (ScheduledItem device : (ArrayList<ScheduledItem>) devices) {
                // mergeFeature returns false when the manager is not resumed or the merge has just
                // paused it, so the rest of the batch is not written into a cache that was
                // cleared.
                if (!mergeFeature(device)) {
                    // stop once merging is refused
                    break;
                }
            }
        }
    };

    /**
     * Injected collaborators only; the manager holds no session data until resume supplies the ids
     * and device list.
     */
    public FeatureManager(Session session,
                          DeviceDataRepository featureRepository,
                          FeatureStorage featureStore,
                          Scheduler workScheduler,
                          Scheduler ioScheduler,
                          GatewayDeviceListValidator updateSource) {
        // Marking the paused flag before anything else makes startPolling return an empty
        // disposable and runAndTrack fail until resume consumes it.
        OneShotFlag paused = new OneShotFlag();
        paused.tryMark();
        this.pausedState = paused;
        log.debug("construct");
        this.session = session;
        this.featureRepository = featureRepository;
        this.workScheduler = workScheduler;
        this.ioScheduler = ioScheduler;
        this.featureStore = featureStore;
        this.updateSource = updateSource;
    }

    /**
     * Applies action to each tick every 4000 ms on workScheduler. retry() resubscribes the whole
     * chain after any error, which restarts the interval, so its Long counter begins again at 0.
     * Returns EmptyDisposable while paused; otherwise the subscription is added to disposables, so
     * pause cancels it.
     */
    public final Disposable startPolling(Function<Long, Completable> action) {
        if (pausedState.isMarked()) {
            return EmptyDisposable.INSTANCE;
        }
        Disposable pollingDisposable =
                io.reactivex.Observable.interval(4000L, TimeUnit.MILLISECONDS, workScheduler)
                        .flatMap(new ResultMapper4(action, 22))
                        .retry()
                        .subscribe(new PeriodicRefreshConsumer(), new RefreshErrorHandler());

        disposables.add(pollingDisposable);

        return pollingDisposable;
    }

    /**
     * Pulls the value of a room scoped feature for the given room index.
     */
    public final Completable pullFeatureValue(int deviceIndex,
                                              final RoomFeatureName<?> feature) {
        // The rooms device id is read when this method is called, not when the returned
        // Completable is subscribed.
        String roomsDeviceId = this.devices.getRoomsDeviceId();
        ResolvedFeatureName<?> featureKey;
        try {
            // The index becomes the dynamic element as text, so index 3 resolves the pattern with
            // "3". An unresolved name is rethrown as an Error, which escapes the caller instead of
            // becoming a failed Completable.
            featureKey = feature.withDynamicElement(Integer.toString(deviceIndex));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        // Goes through runAndTrack, so the call fails at once while the manager is paused.
        return runAndTrack(new MultiTaskCallable2(this, roomsDeviceId, featureKey, 1));
    }

    /**
     * Emits a refresh request on {@link #refreshSubject}.
     */
    public final EmptyCompletable requestRefresh() {
        // PublishSubject does not buffer, so the request is lost when nothing is subscribed; the
        // returned completable does not wait for any refresh.
        this.refreshSubject.onNext(Boolean.TRUE);
        return EmptyCompletable.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public final <T extends ScheduledItem> ObservableFeature<T> getOrCreateFeature(final FeatureId<T> featureAddress) {
        // The map is read through raw types; the stored feature's value type is checked below
        // before the feature is returned.
        ObservableFeature feature = (ObservableFeature) this.featureStore.featureMap.get(featureAddress);

        if (feature != null) {
            // a stored feature of an incompatible value type is replaced
            Class storedType = feature.address.feature.getType();
            Class<T> requestedType = featureAddress.feature.getType();
            if (!requestedType.isAssignableFrom(storedType)) {
                FeatureStorage.logger.logException(new LoggingException("Given feature: %s was stored in the map, however could not be returned due to type mismatch, stored type: %s, requested type: %s",
                        featureAddress, storedType, requestedType));
                feature = null;
            }
        }

        // A new feature is subscribed to the manager and to its two trackers before it goes into
        // the map; this also replaces a stored feature that failed the type check.
        if (feature == null) {
            feature = new ObservableFeature<>(featureAddress);

            FeatureObserver disposable = feature.subscribe(this);

            disposable.subscribe(new DeviceListTracker(this));

            disposable.subscribe(new FeatureChangeForwarder(this, 1));

            this.featureStore.featureMap.put(featureAddress, feature);
        }

        return feature;
    }

    public final <T extends ScheduledItem> ObservableFeature<T> getFeatureAtAddress(String gatewayId,
                                                                                    final String deviceId,
                                                                                    final ResolvedFeatureName<T> feature) {
        // All typed lookups end here: the registry builds one address from gateway, device and
        // name, and getOrCreateFeature caches by that address.
        return getOrCreateFeature(FeatureRegistry.toFeatureAddress(gatewayId, deviceId, feature));
    }

    /**
     * For a registry name without a "{}" (heating.dhw, ventilation.schedule ...): the pattern is
     * itself the feature's name. An indexed pattern has to be resolved first (getByIndex), so
     * passing one here is a developer error.
     */
    public final ObservableFeature getFeatureAtAddress(String gatewayId,
                                                       final String deviceId,
                                                       final FeaturePattern feature) {
        // The pattern text is used unchanged as the resolved name, so only patterns without a
        // dynamic element belong here.
        ResolvedFeatureName resolved;
        try {
            resolved = new ResolvedFeatureName(feature.getType(), feature.getPattern());
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(gatewayId, deviceId, resolved);
    }

    public final void resume(final String installationId,
                             final String gatewayId,
                             final GatewayGroup gatewayGroup,
                             final GatewayDeviceList devices,
                             final PendingCompletion handle) {
        // A second resume while already resumed pauses the manager with an error instead of
        // resuming again.
        if (!resumeState.tryMark()) {
            pauseWithCause(new FeatureException("Was resumed before"));
            return;
        }

        // The paused flag is consumed first so that runAndTrack and startPolling work during and
        // after the pulls started below.
        pausedState.consume();

        Set<String> deviceIds = devices.getAllDeviceIds();
        log.debug("resumeInternally: installationId: %s, gatewayId: %s, resuming deviceIds: %s",
                  installationId, gatewayId, deviceIds);

        // The fields are stored before pulling because pullInstallationAndGatewayFeatures reads
        // this.installationId and this.devices when it builds its requests.
        this.resumeHandle = handle;
        this.installationId = installationId;
        this.gatewayId = gatewayId;
        this.gatewayGroup = gatewayGroup;
        this.devices = devices;

        // The follow-up step sits in CompletableDefer, so it is built only after both pulls have
        // completed, and not at all if they fail.
        Completable pull = pullInstallationAndGatewayFeatures(gatewayId)
                .andThen(new io.reactivex.internal.operators.completable.CompletableDefer(new ConnectionStartStep(this, 2)));

        SafeCompletableObserver safeCompletableObserver = new SafeCompletableObserver();
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = this.disposables;
        Objects.requireNonNull(compositeDisposable2);
        safeCompletableObserver.addDisposableConsumer(new ActionConsumer4(compositeDisposable2, 7));
        safeCompletableObserver.addCompleteAction(new RunnableTask3(this, 7));
        safeCompletableObserver.addErrorConsumer(new ActionConsumer(this, 8));
        pull.subscribe(safeCompletableObserver);

        // The live-update subscription uses the device id set read from the given list, and is
        // also added to disposables so pause disposes it.
        compositeDisposable2.add(subscribeLiveUpdate(gatewayId, deviceIds));
    }

    /**
     * Can be called multiple times. Closes listener if it was already created.
     */
    public final Disposable subscribeLiveUpdate(String gatewayId, Set<String> deviceIds) {
        log.debug("subscribeLiveUpdate: installationId: %s, gatewayId: %s, deviceIds: %s",
                  this.installationId, gatewayId, deviceIds);

        // The field is copied to a local once for the null check; gatewayId comes from the
        // argument and may differ from the stored one.
        String installationId = this.installationId;
        if (installationId == null || gatewayId == null) {
            log.debug("subscribeLiveUpdate: skipped, installationId or gatewayId is null");
            return EmptyDisposable.INSTANCE;
        }

        // Builds one installation entry, one gateway entry and one entry per device id, each
        // mapped together with the gateway id; all three sets are unmodifiable.
        DeviceDataRepository.Subscriptions request = new DeviceDataRepository.Subscriptions(
                Stream.of(new DeviceDataRepository.InstallationSubscription(installationId))
                        .collect(Collectors.toUnmodifiableSet()),
                Stream.of(new DeviceDataRepository.GatewaySubscription(this.installationId, gatewayId))
                        .collect(Collectors.toUnmodifiableSet()),
                (Set) deviceIds.stream()
                        .map(new PrefixedKeyMapper(this, gatewayId))
                        .collect(Collectors.toUnmodifiableSet()));

        // The old subscription is disposed before the new one is made, so at most one repository
        // subscription feeds liveUpdateListener.
        this.liveUpdateSubscription.dispose();

        this.liveUpdateSubscription = this.featureRepository.subscribe(this.liveUpdateListener, request);

        return this.liveUpdateSubscription;
    }

    /**
     * Get sub-groups of the list and get data for each group on separate threads
     *
     * @param allFeatures set of features to fetch
     * @return single
     */
    public final SingleObserveOn pullInChunks(List allFeatures) {
        // Splits the list into at most one chunk per processor, each of ceil(size / processors)
        // items. With 10 features and 4 processors the size is (10 + 3) / 4 = 3, giving chunks of
        // 3, 3, 3 and 1. A list no larger than the processor count, including an empty one, stays
        // one chunk.
        int partitions = Runtime.getRuntime().availableProcessors();
        List delegatedPartitioning;

        if (allFeatures.size() <= partitions) {
            delegatedPartitioning = Collections.singletonList(allFeatures);
        } else {
            delegatedPartitioning = kotlin.collections.CollectionsKt.chunked(allFeatures, (allFeatures.size() + partitions - 1) / partitions);
        }

        // concatMapEager subscribes to all chunk requests at once but emits the results in chunk
        // order, so toList keeps the input order; the list is delivered on workScheduler.
        return (SingleObserveOn) io.reactivex.Observable.fromIterable(delegatedPartitioning)
                .concatMapEager(new FunctionWrapper(this, 17))
                .toList()
                .observeOn(this.workScheduler);
    }

    /**
     * Each device-specific getter reads its device id from the current device list and uses the
     * stored gateway id, both at call time.
     */
    public final ObservableFeature getFeatureForDeviceType(TypedFeature feature) {
        String deviceId = this.devices.getAirConditioningDeviceId();
        return getFeatureAtAddress(this.gatewayId, deviceId, feature);
    }

    public final ObservableFeature getFeatureForGateway(GatewayFeatureName feature) {
        // Gateway-level features are addressed with a null device id.
        return this.getFeatureAtAddress(this.gatewayId, null, feature);
    }

    public final ObservableFeature getFeatureForDeviceSettings(WaterFeatureName definition) {
        String deviceId = this.devices.getWaterSoftenerDeviceId();
        return getFeatureAtAddress(this.gatewayId, deviceId, definition);
    }

    public final ObservableFeature getFeatureForGatewayStatus(VentilationFeatureName definition) {
        String deviceId = this.devices.getVentilationOrFallbackDeviceId();
        return getFeatureAtAddress(this.gatewayId, deviceId, definition);
    }

    public final ObservableFeature getFeatureForDeviceStatus(FeatureBinding definition) {
        String deviceId = this.devices.getRoomsDeviceId();
        return getFeatureAtAddress(this.gatewayId, deviceId, definition);
    }

    public final ObservableFeature getFeatureForDeviceInfo(FeatureLookup2 definition) {
        String deviceId = this.devices.getHemsDeviceId();
        return getFeatureAtAddress(this.gatewayId, deviceId, definition);
    }

    /**
     * The same HEMS device lookup for the registry's ems.* names.
     */
    public final ObservableFeature getFeatureForDeviceInfo(EmsFeatureName definition) {
        String deviceId = this.devices.getHemsDeviceId();
        return getFeatureAtAddress(this.gatewayId, deviceId, definition);
    }

    /**
     * Like the other indexed getters: the index becomes text for the single dynamic element, and
     * an unresolved name is rethrown as an Error.
     */
    public final ObservableFeature getFeatureByIndexG(String deviceId, int index, DynamicFeatureReference definition) {
        ResolvedFeatureName resolved;
        try {
            resolved = definition.withDynamicElement(String.valueOf(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(this.gatewayId, deviceId, resolved);
    }

    public final ObservableFeature getFeatureByIndexF(int index, LeakageSensorFeatureName definition) {
        String deviceId = this.devices.getWaterSoftenerDeviceId();
        ResolvedFeatureName resolved;
        try {
            resolved = definition.withDynamicElement(Integer.toString(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(this.gatewayId, deviceId, resolved);
    }

    /**
     * A per-room feature of the present registry (FeatureRegistry.RoomFeatures, already put under the
     * room's schema with forSchema) for one room index, on the rooms device.
     */
    public final ObservableFeature getFeatureByIndexH(int index, RoomFeatureName definition) {
        String deviceId = this.devices.getRoomsDeviceId();
        ResolvedFeatureName resolved;
        try {
            resolved = definition.withDynamicElement(Integer.toString(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(this.gatewayId, deviceId, resolved);
    }

    public final ObservableFeature getFeatureByIndexI(int index, FeatureDefinition3 definition) {
        String deviceId = this.devices.getRoomsDeviceId();
        ResolvedFeatureName resolved;
        try {
            resolved = definition.withDynamicElement(String.valueOf(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(this.gatewayId, deviceId, resolved);
    }

    public final ObservableFeature getFeatureByIndexB(String deviceId, int index, IndexedFeatureSet feature) {
        return getFeatureAtAddress(this.gatewayId, deviceId, feature.getByIndex(index));
    }

    public final ObservableFeature getFeatureByIndexC(String deviceId, int index, CircuitFeatureName feature) {
        ResolvedFeatureName resolved;
        try {
            resolved = feature.withDynamicElement(Integer.toString(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(this.gatewayId, deviceId, resolved);
    }

    public final ObservableFeature getFeatureByEnumValueA(String deviceId, int enumOrdinal, EnumFeatureReference feature) {
        ResolvedFeatureName resolved;
        try {
            resolved = feature.withDynamicElement(Integer.toString(enumOrdinal));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(this.gatewayId, deviceId, resolved);
    }

    /**
     * Always resolves with element "0"; no index is taken from the caller.
     */
    public final ObservableFeature getFeatureByEnumValueB(String deviceId, FeatureReference3 feature) {
        ResolvedFeatureName resolved;
        try {
            resolved = feature.withDynamicElement(Integer.toString(0));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(gatewayId, deviceId, resolved);
    }

    public final ObservableFeature getFeatureByIndexD(String deviceId, int index, ResolvedFeature3 feature) {
        ResolvedFeatureName resolved;
        try {
            resolved = feature.withDynamicElement(Integer.toString(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(this.gatewayId, deviceId, resolved);
    }

    public final ObservableFeature getFeatureByIndexA(int index, FeatureReference feature) {
        String deviceId = this.devices.getEebusDeviceId();
        ResolvedFeatureName resolved;
        try {
            resolved = feature.withDynamicElement(String.valueOf(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(this.gatewayId, deviceId, resolved);
    }

    public final ObservableFeature getFeatureByIndexE(String deviceId, int index,
                                                                                  FeatureDefinition2 feature) {
        ResolvedFeatureName resolved;
        try {
            resolved = feature.withDynamicElement(String.valueOf(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(gatewayId, deviceId, resolved);
    }

    public final ObservableFeature getFeatureByIndexJ(int index, ResolvedFeature feature) {
        String deviceId = this.devices.getRoomsDeviceId();
        ResolvedFeatureName resolved;
        try {
            resolved = feature.withDynamicElement(Integer.toString(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(gatewayId, deviceId, resolved);
    }

    public final ObservableFeature getRoomFeature(int index, RoomTemperatureLevel temperatureLevel,
                                                  RoomLevelFeatureReference feature) {
        String deviceId = this.devices.getRoomsDeviceId();
        ResolvedFeatureName resolved;
        try {
            // Resolves two dynamic elements in order: the room index as text and the temperature
            // level's enum constant name, so index 2 gives "2" followed by that name.
            resolved = feature.withDynamicElement(Integer.toString(index), temperatureLevel.name());
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
        return getFeatureAtAddress(this.gatewayId, deviceId, resolved);
    }

    /**
     * Merges given feature value
     *
     * @param value    Feature value
     * @return false if the manager is not resumed or was paused by the merge, true otherwise.
     */
    public final boolean mergeFeature(final ScheduledItem value) {
        if (this.resumeState.isMarked()) {
            try {
                // The address is derived from the value itself, so a value of a name missing from
                // the registry fails here and is only logged.
                final FeatureId address = FeatureRegistry.toFeatureAddress(value);
                final ObservableFeature<ScheduledItem> feature = getOrCreateFeature(address);

                final ScheduledItem existingValue = feature.feature;
                // A value replaces the cached one only when the cache is empty or the new
                // lastUpdated is strictly later; a value with an equal timestamp leaves the cache
                // unchanged.
                if (existingValue == null || existingValue.getLastUpdated().before(value.getLastUpdated())) {
                    feature.setFeature(value);
                }
            } catch (UnresolvedFeatureException e) {
                // A name missing from the registry does not stop the batch: the method still
                // returns true.
                log.error("There was an attempt to access a feature not defined in " +
                              "the registry of supported features", e);
            } catch (FeatureException e) {
                // A FeatureException pauses the whole manager, and the false return tells
                // onLiveUpdated to stop.
                pauseWithCause(e);
                return false;
            }
            return true;
        }
        log.debug("mergeObservableFeatures: skipped, FeatureManager was not resumed");
        return false;
    }

    public final void mergeFeatures(final List<List<FeatureUpdate>> pulledFeatures) {
        if (this.resumeState.isMarked()) {
            for (List<FeatureUpdate> group : pulledFeatures)
                for (FeatureUpdate featureUpdate : group) {
                    // Updates without an address are skipped; the others follow the same
                    // newer-timestamp rule as mergeFeature.
                    if (featureUpdate.address != null) {
                        try {
                            ObservableFeature feature = getOrCreateFeature(featureUpdate.address);
                            final ScheduledItem value = featureUpdate.value;
                            final ScheduledItem existingValue = feature.feature;

                            if (existingValue == null || existingValue.getLastUpdated().before(value.getLastUpdated())) {
                                feature.setFeature(value);
                            }
                        } catch (FeatureException e) {
                            // After a pause the cache is already cleared, so the remaining groups
                            // are dropped instead of merged.
                            pauseWithCause(e);
                            return;
                        }
                    }
                }
        } else {
            log.debug("mergeObservableFeatures: skipped, FeatureManager was not resumed");
        }
    }

    public final void pauseWithCause(FeatureException cause) {
        log.debug("pauseWithCause: %s", cause != null ? cause.toString() : "no cause");
        // Goes ahead only from the resumed state and only for the caller that marks the paused
        // flag first; an unresumed or already paused manager logs and returns.
        if (!this.resumeState.isMarked() || !this.pausedState.tryMark()) {
            log.debug("pauseWithCause: was paused before, ignored");
            return;
        }
        this.resumeState.consume();

        // The handle is captured before the field is set to null, because it is still needed for
        // reporting after the state below is cleared.
        final PendingCompletion handle = this.resumeHandle;
        this.listeners.clear();
        this.featureStore.featureMap.clear();
        // Clearing the CompositeDisposable cancels polling, the live-update subscription added by
        // resume, pending pulls and tracked tasks, and leaves it usable for the next resume.
        this.disposables.clear();
        this.resumeHandle = null;
        this.deviceIds.accept(Collections.emptySet());

        log.debug("notifyPaused: cause: %s", cause != null ? cause.toString() : "no cause");

        if (handle != null) {
            final CompletableSubject external = handle.completion;

            // While the resume result is still pending, it fails with the cause, or with a generic
            // model exception when the cause is null.
            if (!external.hasComplete() && !external.hasThrowable()) {
                Throwable finalCause;

                if (cause == null) {
                    finalCause = new FeatureInstallationModelException(InstallationModelException.Type.Error,
                                                                       "Feature manager has paused before resumed successfully");
                } else {
                    finalCause = cause;
                }

                external.onError(finalCause);
                return;
            }

            // Once the resume result has already terminated, the pause is passed on to the
            // handle's owner with the cause wrapped as a model exception.
            handle.owner.pauseWithCause(FeatureInstallationModelException.from(cause));
        }
    }

    /**
     * Immutable pair of a pulled value and the address it is stored under; mergeFeatures consumes
     * lists of these.
     */
    public static final class FeatureUpdate extends ValueBase {

        public final ScheduledItem value;

        public final FeatureId<?> address;

        public FeatureUpdate() {
            throw null;
        }

        public FeatureUpdate(final ScheduledItem value, final FeatureId fullFeatureAddress) {
            this.value = value;
            this.address = fullFeatureAddress;
        }

        @Override
        public boolean equals(final Object obj) {
            // Equality compares both fields through Objects.equals, so null fields count as equal
            // to null.
            if (obj instanceof FeatureUpdate) {
                FeatureUpdate rhsCasted = (FeatureUpdate) obj;
                if (!Objects.equals(value, rhsCasted.value)) {
                    return false;
                }
                if (!Objects.equals(address, rhsCasted.address)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the two null-tolerant hashes with factor 31, consistent with equals.
            int result = Objects.hashCode(value);
            result = 31 * result + Objects.hashCode(address);
            return result;
        }

        @Override
        public String toString() {
            String flags = "c;d";
            // Pairs each label from the semicolon-separated list with the value at the same
            // position, and puts ", " between entries but not after the last one.
            String[] s =  flags.length() == 0 ? new String[0] : flags.split(";");

            Object[] v = new Object[]{value, address};
            int k = 0;

            StringBuilder builder = new StringBuilder().append(FeatureUpdate.class.getSimpleName()).append("[");

            for(String i : s) {
                builder.append(i).append("=").append(v[k++]);
                if (k != s.length) builder.append(", ");
            }

            builder.append("]");

            return builder.toString();
        }
    }

    /**
     * Pulls the features of the given device of the given gateway.
     */
    public final Completable pullDeviceFeatures(final String gatewayId, final String deviceId) {
        log.debug("pullDeviceFeatures: gatewayId: %s, deviceId: %s", gatewayId, deviceId);

        String installationId = this.installationId;
        // The check happens at call time and produces a failing Completable, so nothing is
        // requested while an id is missing.
        if (installationId == null || gatewayId == null || deviceId == null) {
            return Completable.error(new FeatureException("installationId, gatewayId, gatewayOnline or deviceId wasn't available"));
        }

        // The request asks for every name the registry knows; the response goes through a flat-map
        // and a success callback before it becomes a Completable.
        io.reactivex.Single devicesRequest = this.featureRepository
                .fetchDevices(installationId, gatewayId, deviceId, FeatureRegistry.getAll());
        SingleFlatMap flatMapped = new SingleFlatMap<>(devicesRequest, new FunctionAdapter10(this, 21));
        SingleDoOnSuccess single = new SingleDoOnSuccess<>(flatMapped, new ConsumerAdapter2(this, 3));

        // Errors from the chain reach the resume-next operator first; doOnError then sees only
        // what that operator lets through, together with the gateway and device ids.
        return Completable.wrap(new CompletableResumeNext(new CompletableFromSingle<>(single), new ResumeFallback(7)))
                .doOnError(new PullFeaturesErrorHandler(gatewayId, deviceId));
    }

    /**
     * Pulls the installation features and the features of the given gateway and its devices.
     */
    public final Completable pullInstallationAndGatewayFeatures(final String gatewayId) {
        // Builds the two requests eagerly from the fields as they are now; each branch fails on
        // its own when the ids it needs are missing.
        log.debug("pullInstallationFeatures: installationId: %s", this.installationId);

        String installationId = this.installationId;
        Completable installation;
        if (installationId == null) {
            installation = Completable.error(new FeatureException("installationId wasn't present"));
        } else {
            io.reactivex.Single request = this.featureRepository
                                           .fetchInstallationDevices(installationId, FeatureRegistry.getAll());
            SingleDoOnError observed = new SingleDoOnError<>(request, new DispatchConsumer2(this, 2));
            SingleFlatMap flatMapped = new SingleFlatMap<>(observed, new FunctionAdapter10(this, 21));
            SingleDoOnSuccess single = new SingleDoOnSuccess<>(flatMapped, new DispatchingConsumer3(this, 4));

            installation = new CompletableFromSingle<>(single);
        }

        log.debug("pullGatewayAndDeviceFeatures: gatewayId: %s", gatewayId);

        Completable gateway;
        if (this.installationId == null || gatewayId == null) {
            gateway = Completable.error(new FeatureException("gatewayId or installationId wasn't present"));
        } else {
            // The device id set is read here, so devices added to the list later are not used by
            // this pull.
            Set<String> deviceIds = this.devices.getAllDeviceIds();

            io.reactivex.Single request =
                    this.featureRepository.fetchGatewayDevices(this.installationId, gatewayId, FeatureRegistry.getAll());
            SingleDoOnError observed = new SingleDoOnError<>(request, new SwitchingConsumer(gatewayId, 6));
            // The gateway response is mapped with a function built on that device id set before
            // the shared flat-map step.
            SingleMap filtered = new SingleMap<>(observed, new SetFilterFunction(deviceIds, 18));
            SingleFlatMap flatMapped = new SingleFlatMap<>(filtered, new FunctionAdapter10(this, 21));
            SingleDoOnSuccess single = new SingleDoOnSuccess<>(flatMapped, new CallbackDispatcher5(this, 2));

            gateway = new CompletableFromSingle<>(single);
        }

        // mergeArray subscribes both branches together, completes only when both complete, and
        // fails as soon as either fails.
        return Completable.mergeArray(installation, gateway);
    }

    /**
     * Runs the task and mirrors its result on a subject; fails right away once paused.
     */
    public final Completable runAndTrack(Callable<Completable> task) {
        try {
            // Throwing inside the try turns the paused state, like any exception from task.call(),
            // into a failing Completable instead of one thrown at the caller.
            if (this.pausedState.isMarked()) {
                throw new IllegalStateException("FeatureManager was paused");
            }
            // Callers get the subject, not the inner Completable; the inner work is subscribed
            // right here, whether or not the caller ever subscribes.
            CompletableSubject external = CompletableSubject.create();
            Completable internal = task.call();
            // The runnable given to the peek runs when the inner work is disposed; the same
            // runnable serves as the completion callback, and the error consumer is built on the
            // same subject.
            Completable observed = new CompletablePeek(internal, Functions.emptyConsumer(), Functions.emptyConsumer(),
                    Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, new PresenterTaskRunnable(external, 2));
            CallbackCompletableObserver subscription = (CallbackCompletableObserver) observed.subscribe(new PresenterTaskRunnable(external, 2), new ConsumerDispatch(external, 11));
            // The subscription is tracked, so pauseWithCause's clear disposes it, which also
            // triggers the runnable set on the peek.
            this.disposables.add(subscription);
            return external;
        } catch (Exception e) {
            return Completable.error(e);
        }
    }
}
