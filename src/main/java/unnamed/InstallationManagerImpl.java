/*
 * Keeps the user's installations and the active installation/gateway pair, reading and writing
 * them through InstallationStore (its relays plus account settings) and reaching the backend
 * through a ViconnectApi that fetchInstallations resolves for a session when subscribed.
 * Installation lists pass through a cached source that falls back to a Single built from storage
 * on error; access lists and aggregated status are cached per installation id. onSessionChanged
 * clears all three caches, then either wipes the stored state or republishes it and subscribes to
 * pair and active-installation changes, disposing the previous subscriptions first. Most methods
 * read the session and active ids at call time but do remote work only on subscription.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;
import com.zenbetor.viconnect.logic.user.UserManagerImpl;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.User;
import com.zenbetor.viconnect.logic.user.value.UserRole;
import com.zenbetor.viconnect.logic.wifigateway.GatewayRegistrationInfo;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.subjects.MaybeSubject;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Both listener roles are wired in the constructor, which registers this instance with the given
 * AuthManager and ConnectionManager; no method here unregisters it, so it keeps receiving
 * callbacks for as long as those managers hold it.
 */
public final class InstallationManagerImpl implements InstallationRepository, AuthManager.SessionListener, ConnectionManager.StatusListener {
    /**
     * Expiry passed to the FixedExpiryCache behind aggregatedStatusSource.
     */
    public static final Duration SHORT_TIMEOUT = Duration.ofSeconds(30L);
    /**
     * Duration handed to the CachedTransformer behind installationsSource.
     */
    public static final Duration LONG_TIMEOUT = Duration.ofMinutes(2L);
    public static final TaggedLogger LOG;
    /**
     * Copy-on-write, so registration and removal never disturb an iteration in progress;
     * registerObserver adds with addIfAbsent, so a listener is held at most once.
     */
    public final CopyOnWriteArrayList<InstallationListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Holds the subscriptions made by onSessionChanged; every call of that method clears it before
     * attaching new ones, which disposes the subscriptions of the previous session.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Callers only get an unmodifiable view of this set; removal goes through clearInstallation.
     */
    public final HashSet pendingIds = new HashSet<>();
    /**
     * Asked for the current Session; most methods ask when called, while refreshSession and the
     * access-list loader ask later, when they actually run.
     */
    public final AuthManager sessionProvider;
    /**
     * Resolves a session to the ViconnectApi used for every backend call, inside
     * fetchInstallations.
     */
    public final ComponentSessionResolver settingsRepository;
    /**
     * Owns the active-pair and installations relays, the account settings keys and the session
     * assigned in onSessionChanged.
     */
    public final InstallationStore storage;
    /**
     * Only consulted by getCurrentInstallation for the extended-access flag.
     */
    public final FeatureFlagManager featureFlags;
    /**
     * Kept for the status listener registration; onStatusChanged is its only effect here.
     */
    public final ConnectionManager connectionMonitor;
    public final UserManagerImpl userManager;
    /**
     * Cached installation list; cleared on every session change and whenever the active
     * installation id switches to another one.
     */
    public final CachedState<Single<List<Installation>>> installationsSource;
    /**
     * Access lists keyed by installation id, built with a null duration unlike the other two
     * caches, and cleared together with them.
     */
    public final MemoizedFunction<Single<InstallationAccessList>, String> accessListSource;
    /**
     * Aggregated status keyed by installation id, cached with SHORT_TIMEOUT expiry and cleared
     * together with the other two caches.
     */
    public final MemoizedFunction<Maybe<AggregatedStatus>, String> aggregatedStatusSource;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("InstallationManagerImpl");
    }

    /**
     * Listener registration comes last: a callback reaching onSessionChanged or onStatusChanged
     * uses all three sources, which are assigned above it.
     */
    public InstallationManagerImpl(AuthManager sessionProvider, ComponentSessionResolver settingsRepository, InstallationStore storage, FeatureFlagManager featureFlags, ConnectionManager connectionMonitor, UserManagerImpl userManager) {
        this.sessionProvider = sessionProvider;
        this.settingsRepository = settingsRepository;
        this.storage = storage;
        this.featureFlags = featureFlags;
        this.connectionMonitor = connectionMonitor;
        this.userManager = userManager;
        RuntimeValueCache installationsStore = new RuntimeValueCache<>("installations");
        Duration duration = LONG_TIMEOUT;
        CachedTransformer installationsCache = new CachedTransformer<>(duration, installationsStore);
        DispatchAction installationsLoader = new DispatchAction(5, this, storage);
        installationsSource = ObserverHolder.Companion.createCachedState(installationsCache, installationsLoader);
        RuntimeValueCache accessListStore = new RuntimeValueCache<>("installation.accessList");
        // The lambda reads the session each time an id is computed, so an entry built after a
        // sign-in uses the new session; for example getOrCompute of id A resolves the API and then
        // calls getInstallationAccessLists(A).
        accessListSource = ObserverHolder.Companion.createDerivedState(new CachedTransformer<>(null, accessListStore), (kotlin.jvm.functions.Function1<String, Single<InstallationAccessList>>) installationId -> fetchInstallations(this.sessionProvider.getSession()).flatMap(api -> ((ViconnectApi) api).getInstallationAccessLists(installationId)));
        RuntimeValueCache statusStore = new RuntimeValueCache<>("installation.aggregatedStatus");
        Duration statusTimeout = InstallationManagerImpl.SHORT_TIMEOUT;
        aggregatedStatusSource = ObserverHolder.Companion.createDerivedState(new FixedExpiryCache<>(statusTimeout, statusStore), new MultiCaseFunction(this, 22));
        sessionProvider.addListener(this);
        connectionMonitor.addStatusListener(this);
    }

    @Override
    public final InstallationGatewayPair getGatewayPair() {
        // May be null when no complete pair is stored, as the null checks in renameInstallation
        // and getGatewayId expect.
        return storage.getActiveGatewayPair();
    }

    @Override
    public final void selectActiveInstallationPair(String installationId, String gatewayId) {
        Object[] args = {installationId, gatewayId};
        LOG.debug("selectActiveInstallationPair: installationId: %s, gatewayId: %s", args);
        InstallationStore storage = this.storage;
        // Read before any write so both comparisons below see the previous selection.
        String currentInstallationId = storage.getActiveInstallationId();
        com.jakewharton.rxrelay2.BehaviorRelay activePair = storage.activeGatewayPair;
        // The caches hold data of the old installation, so they go whenever a non-null active id
        // gives way to another id, null included; with nothing active before, nothing is cleared.
        if (currentInstallationId != null && !currentInstallationId.equals(installationId)) {
            installationsSource.clearCache();
            this.accessListSource.clearCache();
            this.aggregatedStatusSource.clearCache();
        }
        InstallationGatewayPair currentPair = storage.getActiveGatewayPair();
        InstallationGatewayPair newPair;
        // A pair exists only when both ids are present.
        if (installationId != null && gatewayId != null) {
            newPair = new InstallationGatewayPair(installationId, gatewayId);
        } else {
            newPair = null;
        }
        // An unchanged complete pair falls through to the check below, where equal installation
        // ids make the call a no-op.
        if (newPair != null && !newPair.equals(currentPair)) {
            SharedPrefsConfiguration configuration = storage.getAccountSettings();
            String newInstallationId = newPair.getInstallationId();
            ((SharedPrefsConfiguration) configuration).putString("KEY_ACTIVE_INSTALLATION_ID", newInstallationId);
            SharedPrefsConfiguration configuration1 = storage.getAccountSettings();
            String newGatewayId = newPair.getGatewayId();
            ((SharedPrefsConfiguration) configuration1).putString("KEY_ACTIVE_GATEWAY_ID", newGatewayId);
            // Published only after both keys are written, so a subscriber reading the settings for
            // this pair already finds them.
            activePair.accept(Optional.ofNullable(newPair));
            return;
        }
        // Without a complete pair only the installation is kept active.
        if (!Objects.equals(installationId, currentInstallationId)) {
            ((SharedPrefsConfiguration) storage.getAccountSettings()).putString("KEY_ACTIVE_INSTALLATION_ID", installationId);
            ((SharedPrefsConfiguration) storage.getAccountSettings()).remove("KEY_ACTIVE_GATEWAY_ID");
            // The installation id is stored, but observers of the pair still see empty.
            activePair.accept(Optional.empty());
        }
    }

    @Override
    public final Single<Boolean> getStatus() {
        Maybe<Installation> activeInstallation = getActiveInstallation();
        InstallationMapper mapper = new InstallationMapper(12);
        io.reactivex.internal.operators.maybe.MaybeMap mapped = new io.reactivex.internal.operators.maybe.MaybeMap<>(activeInstallation, mapper);
        InstallationCheckFunction check = new InstallationCheckFunction(this, 5);
        // An empty Maybe, from no active installation or a lookup that finds nothing, becomes
        // Boolean.FALSE; errors still reach the caller.
        return new io.reactivex.internal.operators.maybe.MaybeMap<>(mapped, check).toSingle(Boolean.FALSE);
    }

    @Override
    public final Single<List<HeatingCircuit>> getHeatingCircuits() {
        // Checked when called; without an active id an error Single is returned instead of
        // throwing.
        if (storage.getActiveInstallationId() != null) {
            io.reactivex.internal.operators.single.SingleDefer installations = fetchInstallations(sessionProvider.getSession());
            // The id is read again once the API has been resolved, so a selection changed in
            // between decides which circuits are loaded.
            io.reactivex.functions.Function loader = api -> ((ViconnectApi) api).getHeatingCircuits(storage.getActiveInstallationId());
            return new SingleFlatMap<>(installations, loader);
        }
        return Single.error(new IllegalStateException("Active InstallationId is null"));
    }

    @Override
    public final SingleFlatMapCompletable createInstallation(String installationId, String gatewaySerial, String gatewayKey) {
        // Captured now; gateway verification runs first and GatewayVerificationMapper receives its
        // result together with this session and the three arguments.
        Session session = sessionProvider.getSession();
        return (SingleFlatMapCompletable) verifyGateway(gatewaySerial, gatewayKey).flatMapCompletable(new GatewayVerificationMapper(this, session, gatewaySerial, gatewayKey, installationId));
    }

    @Override
    public final Completable disconnectGateway(String value) {
        // Active id captured at call time; without one the returned Completable fails with
        // MissingInstallationError on subscription.
        String installationId = storage.getActiveInstallationId();
        if (installationId != null) {
            return fetchInstallations(sessionProvider.getSession()).flatMapCompletable(new InstallationUpdateFunction(3, installationId, value));
        }
        MissingInstallationError error = new MissingInstallationError();
        return new io.reactivex.internal.operators.completable.CompletableError(error);
    }

    @Override
    public final Single<Boolean> getCurrentInstallation() {
        AuthManager sessionProvider = this.sessionProvider;
        // Parses as (session present and extended) or flag: no session but flag enabled gives
        // true, and a session with extended access gives true regardless of the flag.
        boolean allowed = sessionProvider.getSession() != null && sessionProvider.getSession().hasExtendedAccess() || featureFlags.isEnabled(FeatureFlag.EXTENDED_ACCESS.key);
        Single<List<Gateway>> gateways = getGateways();
        GatewayAccessMapper mapper = new GatewayAccessMapper(allowed);
        // Any failure loading or mapping the gateways reports false instead of an error.
        return new io.reactivex.internal.operators.single.SingleMap<>(gateways, mapper).onErrorReturnItem(Boolean.FALSE);
    }

    @Override
    public final Completable renameInstallation(String name, String description) {
        Session session = sessionProvider.getSession();
        InstallationGatewayPair pair = storage.getActiveGatewayPair();
        // Both ids are needed, so a missing pair returns CommonHelpers2.failedTask with this
        // message and no backend call is built.
        if (pair == null) {
            return CommonHelpers2.failedTask("installationId or gatewayId is null");
        }
        String installationId = pair.getInstallationId();
        String gatewayId = pair.getGatewayId();
        // Ids are taken at call time; the createCompletable step runs only after
        // updateSerialNumber completes and is skipped if it fails.
        return fetchInstallations(session).flatMapCompletable(api -> ((ViconnectApi) api).updateSerialNumber(installationId, gatewayId, name, description)).andThen(createCompletable());
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap fetchInstallation(String installationId) {
        io.reactivex.internal.operators.single.SingleDefer installations = fetchInstallations(sessionProvider.getSession());
        InstallationIdMatcher matcher = new InstallationIdMatcher(installationId);
        SingleFlatMap found = new SingleFlatMap<>(installations, matcher);
        PresenceMapper mapper = new PresenceMapper();
        return new io.reactivex.internal.operators.single.SingleMap<>(found, mapper);
    }

    @Override
    public final MaybeFlatMapCompletable refreshInstallations() {
        // Session captured at call time; if getActiveInstallation is empty the function never runs
        // and the Completable completes with no work.
        Session session = this.sessionProvider.getSession();
        Maybe<Installation> activeInstallation = getActiveInstallation();
        DispatchFunction10 function = new DispatchFunction10(1, this, session);
        return new MaybeFlatMapCompletable<>(activeInstallation, function);
    }

    /**
     * Tail step shared by renameInstallation and removeGateway; a fresh instance per call wraps
     * DispatchingCallable(this, 6), the same callable removeInstallation runs in doOnComplete.
     */
    public final CallableCompletable createCompletable() {
        DispatchingCallable callable = new DispatchingCallable(this, 6);
        return new CallableCompletable(callable);
    }

    /**
     * Empty when no id is active; otherwise findGateway looks the id up in the installations list,
     * then in local storage.
     */
    public final Maybe<Installation> getActiveInstallation() {
        String installationId = storage.getActiveInstallationId();
        if (installationId != null) {
            return findGateway(installationId);
        }
        return (Maybe<Installation>) (Maybe) MaybeEmpty.INSTANCE;
    }

    public final io.reactivex.internal.operators.single.SingleMap getActiveAccessList() {
        // Each run starts a new observeInstallation lookup with all its success, empty-completion
        // and error hooks; only its first item is used.
        Maybe<Installation> installation = observeInstallation().firstElement();
        io.reactivex.functions.Function idMapper = value -> ((Installation) value).getId();
        io.reactivex.internal.operators.maybe.MaybeMap installationId = new io.reactivex.internal.operators.maybe.MaybeMap<>(installation, idMapper);
        MemoizedFunction<Single<InstallationAccessList>, String> accessListSource = this.accessListSource;
        MappingAdapter loader = new MappingAdapter(accessListSource, 2);
        // If no installation arrives, MaybeFlatMapSingle fails with NoSuchElementException instead
        // of producing a default, and getActiveAccessRoles and checkActiveAccess inherit that.
        MaybeFlatMapSingle accessList = new MaybeFlatMapSingle<>(installationId, loader);
        SingleHelpers mapper = new SingleHelpers(16);
        return new io.reactivex.internal.operators.single.SingleMap<>(accessList, mapper);
    }

    @Override
    public final Set<String> getGatewayIds() {
        return Collections.unmodifiableSet(pendingIds);
    }

    public final io.reactivex.internal.operators.single.SingleDefer fetchInstallations(Session session) {
        // resolve runs on each subscription, never at call time, so every chain built on this
        // resolves the API again for the session captured by the caller.
        java.util.concurrent.Callable<Single<ViconnectApi>> callable = () -> Single.just(settingsRepository.resolve(session));
        return new io.reactivex.internal.operators.single.SingleDefer<>(callable);
    }

    /**
     * Drops what this repository holds for the signed-in user, as a session end does: the three
     * caches, the stored installations and the active pair. The session itself is left to the
     * AuthManager.
     */
    @Override
    public final Completable logout() {
        // Nothing happens until subscription; onSessionChanged then runs on the subscribing
        // thread.
        return Completable.fromAction(() -> onSessionChanged(null));
    }

    /**
     * Applies the current session again, as a session change does: the caches are dropped and the
     * stored installations and active pair are published anew (or cleared without a session).
     */
    @Override
    public final Completable refreshSession() {
        // The session is read when the Completable is subscribed, not when this method is called.
        return Completable.fromAction(() -> onSessionChanged(sessionProvider.getSession()));
    }

    @Override
    public final void clearInstallation(String id) {
        pendingIds.remove(id);
    }

    @Override
    public final void onStatusChanged(ConnectionManager.Status status) {
        if (status == ConnectionManager.Status.InstallationNotFound) {
            Object[] args = new Object[0];
            LOG.debug("onConnectionStatusChanged: status changed to InstallationNotFound", args);
            // Trace with A active: the caches are cleared, no pair can be built, and since null
            // differs from A the null id is written, the gateway key removed and an empty pair
            // published.
            selectActiveInstallationPair(null, null);
        }
    }

    /**
     * Fails with the same error as disconnectGateway when nothing is active.
     */
    public final Completable removeActiveInstallation() {
        String installationId = storage.getActiveInstallationId();
        if (installationId != null) {
            return removeInstallation(installationId);
        }
        MissingInstallationError error = new MissingInstallationError();
        return new io.reactivex.internal.operators.completable.CompletableError(error);
    }

    @Override
    public final Single<UserRole> getCurrentUser() {
        io.reactivex.internal.operators.single.SingleDefer installations = fetchInstallations(sessionProvider.getSession());
        CallbackAdapter2 roleFunction = new CallbackAdapter2(this, 2);
        // roleFunction answers the installation stream; its first element is the Maybe looked at.
        SingleFlatMapMaybe role = new SingleFlatMapMaybe<>(installations, api -> ((Observable) roleFunction.apply(api)).firstElement());
        // The role is read from the installation's access level.
        io.reactivex.functions.Function roleMapper = installation -> ((Installation) installation).getAccessLevel();
        io.reactivex.internal.operators.maybe.MaybeMap mapped = new io.reactivex.internal.operators.maybe.MaybeMap<>(role, roleMapper);
        io.reactivex.functions.Function fallbackMapper = accessLevel -> UserRole.fromAccessLevel((com.zenbetor.viconnect.logic.installation.value.AccessLevel) accessLevel);
        // Empty at any stage gives UserRole.Unknown; errors from resolving or loading still
        // propagate, since toSingle with a default only covers the empty case.
        return new io.reactivex.internal.operators.maybe.MaybeMap<>(mapped, fallbackMapper).toSingle(UserRole.Unknown);
    }

    @Override
    public final void onSessionChanged(Session session) {
        installationsSource.clearCache();
        this.accessListSource.clearCache();
        aggregatedStatusSource.clearCache();
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        InstallationStore storage = this.storage;
        if (session == null) {
            // Disposed before the stored data is wiped, so no old subscriber reacts to the empty
            // values published below.
            disposables.clear();
            ((SharedPrefsConfiguration) storage.getAccountSettings()).remove("KEY_INSTALLATIONS");
            storage.installations.accept(Collections.EMPTY_LIST);
            ((SharedPrefsConfiguration) storage.getAccountSettings()).remove("KEY_ACTIVE_INSTALLATION_ID");
            ((SharedPrefsConfiguration) storage.getAccountSettings()).remove("KEY_ACTIVE_GATEWAY_ID");
            storage.activeGatewayPair.accept(Optional.empty());
            return;
        }
        disposables.clear();
        storage.session = session;
        com.jakewharton.rxrelay2.BehaviorRelay<List<Installation>> installations = storage.installations;
        com.jakewharton.rxrelay2.BehaviorRelay activePair = storage.activeGatewayPair;
        installations.accept(storage.getInstallations());
        String installationId = ((SharedPrefsConfiguration) storage.getAccountSettings()).getString("KEY_ACTIVE_INSTALLATION_ID");
        String gatewayId = ((SharedPrefsConfiguration) storage.getAccountSettings()).getString("KEY_ACTIVE_GATEWAY_ID");
        // Both keys must be present; with only an installation id stored, as selectInstallation
        // leaves it, the pair is empty.
        activePair.accept(Optional.ofNullable(installationId != null && gatewayId != null ? new InstallationGatewayPair(installationId, gatewayId) : null));
        // Only real pair changes reach the pair consumer (ScreenEventConsumer2 kind 12).
        Observable pairChanges = activePair.distinctUntilChanged().hide();
        SafeObservableObserver observer = new SafeObservableObserver<>();
        observer.addDisposableConsumer(new ActionConsumer4(disposables, 7));
        observer.addNextConsumer(value -> new ScreenEventConsumer2(this, 12).accept(value));
        // BehaviorRelay replays its latest value, so this subscriber receives the pair published
        // above at once, then each distinct change.
        pairChanges.subscribe(observer);
        // Resolves the active installation from the list: list [A, B] with pair (B, G) gives
        // Optional of B, while pair (C, G) or an empty pair gives empty. It first emits once both
        // relays hold a value, which they already do.
        Observable combined = Observable.combineLatest(installations.distinctUntilChanged().hide(), activePair.distinctUntilChanged().hide(), (io.reactivex.functions.BiFunction<List<Installation>, Optional<InstallationGatewayPair>, Optional<Installation>>) (list, pair) -> pair.flatMap(p -> list.stream().filter(installation -> installation.getId().equals(p.getInstallationId())).findFirst()))
                .distinctUntilChanged();
        SafeObservableObserver combinedObserver = new SafeObservableObserver<>();
        combinedObserver.addDisposableConsumer(new ActionConsumer4(disposables, 7));
        // Equal Optionals in a row are dropped by the distinct step, so ResultDispatcher2 sees
        // only changes of the resolved installation.
        combinedObserver.addNextConsumer(new ResultDispatcher2(this, 14));
        combined.subscribe(combinedObserver);
    }

    @Override
    public final Observable<AggregatedStatus> observeStatus() {
        // Id read at call time; the status comes from the per-id cache, and with nothing active
        // the Observable completes without items.
        String installationId = storage.getActiveInstallationId();
        if (installationId != null) {
            return aggregatedStatusSource.getOrCompute(installationId).toObservable();
        }
        return ((Maybe<AggregatedStatus>) (Maybe) MaybeEmpty.INSTANCE).toObservable();
    }

    @Override
    public final void registerObserver(InstallationListener listener) {
        // A listener that is already registered does not trigger another load. The returned Maybe
        // is ignored because observeInstallation starts its lookup on call.
        if (listeners.addIfAbsent(listener)) {
            observeInstallation();
        }
    }

    @Override
    public final Single<GatewayVerification> verifyGateway(String gatewaySerial, String gatewayKey) {
        // Both arguments go straight to getGatewayVerification once the API resolves; nothing is
        // stored here.
        io.reactivex.internal.operators.single.SingleDefer installations = fetchInstallations(sessionProvider.getSession());
        io.reactivex.functions.Function verification = api -> ((ViconnectApi) api).getGatewayVerification(gatewaySerial, gatewayKey);
        return new SingleFlatMap<>(installations, verification);
    }

    /**
     * findGateway, getGateways and getSyncState all read through here, so they share its cache and
     * error fallback; each call builds a new chain over installationsSource.get().
     */
    @Override
    public final SingleResumeNext getInstallations() {
        // Errors from the cached source fall back to the stored installations instead of reaching
        // the caller.
        Single cached = installationsSource.get();
        io.reactivex.functions.Function fallback = error -> Single.fromCallable(new ActivateWirelessRemoteCallable(storage, 2));
        return new SingleResumeNext<>(cached, fallback);
    }

    @Override
    public final void unregisterObserver(InstallationListener presenter) {
        listeners.remove(presenter);
    }

    @Override
    public final SingleFlatMapCompletable registerGateway(String gatewaySerial, String gatewayKey, Address address, String installationName, String installationDescription) {
        // Session captured at call time and handed to SessionFlatMapper together with the form
        // values.
        Session session = sessionProvider.getSession();
        SingleResumeNext user = userManager.getUser();
        // The Optional must hold the User itself: SessionFlatMapper's UserUpdateMapper reads its
        // viAccount (ValueExtractor kind 1 casts to User).
        io.reactivex.functions.Function userMapper = value -> (User) value;
        io.reactivex.internal.operators.single.SingleMap mappedUser = new io.reactivex.internal.operators.single.SingleMap<>(user, userMapper);
        io.reactivex.functions.Function optionalMapper = Optional::of;
        // A failed user lookup does not stop registration; it arrives as Optional.empty instead.
        Single optionalUser = new io.reactivex.internal.operators.single.SingleMap<>(mappedUser, optionalMapper).onErrorReturnItem(Optional.empty());
        SessionFlatMapper register = new SessionFlatMapper(this, session, gatewaySerial, gatewayKey, address, installationName, installationDescription);
        SingleFlatMap registration = new SingleFlatMap<>(optionalUser, register);
        RegisteredInstallationHandler handler = new RegisteredInstallationHandler(this, gatewaySerial);
        // RegisteredInstallationHandler sees the registration result before it is dropped; an
        // error skips it.
        io.reactivex.internal.operators.single.SingleDoOnSuccess peek = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(registration, handler);
        // The value is discarded, so the Completable only reports success or the first error.
        return new SingleFlatMapCompletable<>(peek, ignored -> Completable.complete());
    }

    @Override
    public final SingleFlatMapCompletable addGateway(String gatewaySerial, String gatewayKey, Address address, String installationName, String installationDescription) {
        // Unlike createInstallation, no session is captured here; AddGatewayFunction receives the
        // verification together with the form values.
        return (SingleFlatMapCompletable) verifyGateway(gatewaySerial, gatewayKey).flatMapCompletable(new AddGatewayFunction(this, gatewaySerial, gatewayKey, address, installationName, installationDescription));
    }

    public final io.reactivex.internal.operators.single.SingleMap getActiveAccessRoles() {
        io.reactivex.internal.operators.single.SingleMap accessList = getActiveAccessList();
        AccessListMapper mapper = new AccessListMapper(15);
        return new io.reactivex.internal.operators.single.SingleMap<>(accessList, mapper);
    }

    public final Completable removeActiveGateway() {
        // Pair captured at call time; without one the Completable fails with
        // MissingInstallationError.
        InstallationGatewayPair pair = storage.getActiveGatewayPair();
        if (pair != null) {
            return removeGateway(pair.getInstallationId(), pair.getGatewayId());
        }
        MissingInstallationError error = new MissingInstallationError();
        return new io.reactivex.internal.operators.completable.CompletableError(error);
    }

    @Override
    public final Single<List<Gateway>> getGateways() {
        SingleResumeNext installations = getInstallations();
        io.reactivex.functions.Function toObservable = list -> Observable.fromIterable((Iterable) list);
        // Flattens every installation's gateways into one list: installations holding [g1, g2] and
        // [g3] give three gateways, and an empty installation list gives an empty list.
        return new SingleFlatMapObservable<>(installations, toObservable).flatMap(installation -> Observable.fromIterable(((Installation) installation).getGateways())).toList();
    }

    @Override
    public final String getGatewayId() {
        // Null when no complete pair is active, even if an installation id alone is stored.
        InstallationGatewayPair pair = storage.getActiveGatewayPair();
        if (pair != null) {
            return pair.getGatewayId();
        }
        return null;
    }

    /**
     * The active installation's gateway; fails when no installation is active.
     */
    @Override
    public final io.reactivex.internal.operators.single.SingleMap getPendingInstallation() {
        Maybe<Installation> activeInstallation = getActiveInstallation();
        MappingAdapter mapper = new MappingAdapter(this, 1);
        // toSingle without a default turns an empty lookup into NoSuchElementException.
        return new io.reactivex.internal.operators.single.SingleMap<>(activeInstallation.toSingle(), mapper);
    }

    /**
     * The active installation's gateway as a Maybe that completes empty when no installation is
     * active (the Maybe form of getPendingInstallation).
     */
    @Override
    public final io.reactivex.internal.operators.maybe.MaybeMap getRegistrationStatus() {
        Maybe<Installation> activeInstallation = getActiveInstallation();
        MappingAdapter mapper = new MappingAdapter(this, 1);
        return new io.reactivex.internal.operators.maybe.MaybeMap<>(activeInstallation, mapper);
    }

    @Override
    public final String getInstallationId() {
        return storage.getActiveInstallationId();
    }

    @Override
    public final MaybeFlatMapCompletable loadCachedInstallation(String value) {
        // Session captured at call time; with no active installation the Completable completes
        // without calling InstallationFetchMapper.
        Session session = this.sessionProvider.getSession();
        Maybe<Installation> activeInstallation = getActiveInstallation();
        InstallationFetchMapper function = new InstallationFetchMapper(this, value, session);
        return new MaybeFlatMapCompletable<>(activeInstallation, function);
    }

    /**
     * Follows the same rules as loadCachedInstallation: session read at call time, no-op without
     * an active installation.
     */
    @Override
    public final MaybeFlatMapCompletable updateAddress(Address address, String value) {
        Session session = this.sessionProvider.getSession();
        Maybe<Installation> activeInstallation = getActiveInstallation();
        // A new PurchaseListener is built for each installation emitted, carrying the address,
        // value and captured session.
        io.reactivex.functions.Function function = installation -> (io.reactivex.CompletableSource) new PurchaseListener(this, address, value, session).apply(installation);
        return new MaybeFlatMapCompletable<>(activeInstallation, function);
    }

    @Override
    public final CompletableAndThenCompletable removeGateway(String installationId, String gatewayId) {
        // The createCompletable step is skipped when removeGateway fails, so its error reaches the
        // caller unchanged.
        return (CompletableAndThenCompletable) fetchInstallations(sessionProvider.getSession()).flatMapCompletable(api -> ((ViconnectApi) api).removeGateway(installationId, gatewayId)).andThen(createCompletable());
    }

    /**
     * The installations reset (DispatchingCallable kind 6, as in createCompletable) runs only after
     * a successful removal.
     */
    @Override
    public final CompletablePeek removeInstallation(String installationId) {
        return (CompletablePeek) fetchInstallations(sessionProvider.getSession()).flatMapCompletable(api -> ((ViconnectApi) api).removeInstallation(installationId)).doOnComplete(() -> new DispatchingCallable(this, 6).call());
    }

    /**
     * Takes the first installation with a matching id from the loaded list.
     * The locally stored installation is consulted only when none matches.
     */
    @Override
    public final Observable<Installation> getInstallation(String installationId) {
        return findGateway(installationId).toObservable();
    }

    @Override
    public final MaybeSwitchIfEmpty findGateway(String installationId) {
        SingleResumeNext installations = getInstallations();
        io.reactivex.functions.Function toObservable = list -> Observable.fromIterable((Iterable) list);
        Maybe found = new SingleFlatMapObservable<>(installations, toObservable).filter(installation -> installationId.equals(((Installation) installation).getId())).firstElement();
        // Runs on subscription; blockingGet returns the stored installation or null, and
        // MaybeFromCallable completes empty on null.
        java.util.concurrent.Callable fallbackCallable = () -> getStoredInstallation(installationId).blockingGet();
        MaybeFromCallable fallback = new MaybeFromCallable<>(fallbackCallable);
        return new MaybeSwitchIfEmpty<>(found, fallback);
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap getSyncState() {
        SingleResumeNext installations = getInstallations();
        SwitchingAdapter mapper = new SwitchingAdapter(this, 9);
        return new io.reactivex.internal.operators.single.SingleMap<>(installations, mapper);
    }

    /**
     * Reads the stored list synchronously when called, returning the first installation with the
     * id or an empty Maybe.
     */
    public final Maybe<Installation> getStoredInstallation(String installationId) {
        try {
            return (Maybe) storage.getInstallations().stream().filter(installation -> installationId.equals(installation.getId())).map(installation -> (Maybe) Maybe.just(installation)).findFirst().orElse((Maybe) MaybeEmpty.INSTANCE);
        } catch (Throwable e) {
            // Any Throwable, from storage or the stream, is logged and turned into an empty
            // result, so findGateway completes empty instead of failing.
            LOG.error("getStoredInstallation: Failure which will be handled as if the installation would not be stored locally",
                    e);
            return (Maybe<Installation>) (Maybe) MaybeEmpty.INSTANCE;
        }
    }

    public final io.reactivex.internal.operators.single.SingleMap checkActiveAccess() {
        io.reactivex.internal.operators.single.SingleMap accessList = getActiveAccessList();
        AccessMapper mapper = new AccessMapper(9);
        return new io.reactivex.internal.operators.single.SingleMap<>(accessList, mapper);
    }

    @Override
    public final Completable registerWifiGateway(GatewayRegistrationInfo info, String installationDescription) {
        // The address is required; info's phone number is passed as addGateway's installationName,
        // and installationDescription is passed through.
        if (info.getAddress() != null) {
            return addGateway(info.getGatewaySerial(), info.getGatewayPassword(), info.getAddress(), info.getPhoneNumber(), installationDescription);
        }
        return CommonHelpers2.failedTask("The address is not present");
    }

    @Override
    public final void selectInstallation(String installationId) {
        // With (A, G) active, selecting A again leaves the pair (A, G) untouched, since only a
        // different id triggers a change; selecting B clears the caches and drops the gateway.
        selectActiveInstallationPair(installationId, null);
    }

    /**
     * Callers hand over an installation id and a gateway id (or null twice); the pair is persisted
     * during the call, as selectActiveInstallationPair does.
     */
    @Override
    public final void saveCredentials(String installationId, String gatewayId) {
        selectActiveInstallationPair(installationId, gatewayId);
    }

    @Override
    public final Single<Gateway> getGateway(String gatewaySerial, String gatewayKey) {
        Session session = sessionProvider.getSession();
        // Session and id captured at call time; without an id an error Single is returned.
        String installationId = storage.getActiveInstallationId();
        if (installationId == null) {
            return Single.error(new IllegalStateException("installationId is null"));
        }
        io.reactivex.internal.operators.single.SingleDefer installations = fetchInstallations(session);
        io.reactivex.functions.Function connect = api -> ((ViconnectApi) api).updateGatewayData(installationId, gatewaySerial, gatewayKey);
        SingleFlatMap connected = new SingleFlatMap<>(installations, connect);
        FunctionAdapter3 result = new FunctionAdapter3(this, 1);
        return new SingleFlatMap<>(connected, result);
    }

    @Override
    public final Observable<Installation> observeInstallation() {
        // Lookup chain: CallableTask2 supplies a Maybe source on subscription, CallbackAdapter7
        // flattens it, BackgroundTask covers the empty case, and three peeks attach the success,
        // empty-completion and error handlers in that order.
        CallableTask2 callable = new CallableTask2(this, 3);
        io.reactivex.internal.operators.maybe.MaybeDefer deferred = new io.reactivex.internal.operators.maybe.MaybeDefer<>(callable);
        CallbackAdapter7 flattenFunction = new CallbackAdapter7(this, 0);
        MaybeFlatten flatten = new MaybeFlatten<>(deferred, flattenFunction);
        BackgroundTask fallbackCallable = new BackgroundTask(this, 3);
        MaybeFromCallable fallback = new MaybeFromCallable<>(fallbackCallable);
        MaybeSwitchIfEmpty withFallback = new MaybeSwitchIfEmpty<>(flatten, fallback);
        ActiveInstallationSuccessConsumer successConsumer = new ActiveInstallationSuccessConsumer(this, 13);
        io.reactivex.functions.Consumer emptyConsumer;
        io.reactivex.functions.Action emptyAction;
        io.reactivex.functions.Consumer subscribeConsumer;
        // Only the success slot carries a handler; the other five slots are no-ops.
        MaybePeek peeked = new MaybePeek<>(withFallback, subscribeConsumer = emptyConsumer = Functions.emptyConsumer(), successConsumer, emptyConsumer, emptyAction = Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, emptyAction);
        DispatchRunnable9 completeAction = new DispatchRunnable9(this, 10);
        io.reactivex.functions.Consumer secondConsumer;
        io.reactivex.functions.Consumer firstConsumer;
        io.reactivex.functions.Action finalAction;
        // DispatchRunnable9 runs only when the chain completes with no installation.
        MaybePeek peekedComplete = new MaybePeek<>(peeked, firstConsumer = subscribeConsumer, secondConsumer = subscribeConsumer, subscribeConsumer, completeAction, Functions.EMPTY_ACTION, finalAction = emptyAction);
        ActiveInstallationErrorConsumer errorConsumer = new ActiveInstallationErrorConsumer();
        // ActiveInstallationErrorConsumer runs on an error from any earlier step.
        Maybe peekedError = new MaybePeek<>(peekedComplete, firstConsumer, secondConsumer, errorConsumer, finalAction, Functions.EMPTY_ACTION, finalAction);
        // The subject shares one lookup among all subscribers.
        MaybeSubject<Installation> subject = MaybeSubject.create();
        // Subscribing here starts the lookup as soon as observeInstallation is called, whether or
        // not anyone subscribes to the result; the subject then replays the outcome to later
        // subscribers.
        peekedError.subscribe(subject);
        return subject.toObservable();
    }
}
