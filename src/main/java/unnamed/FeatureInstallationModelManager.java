/*
 * Keeps one installation's gateway model alive across lifecycle and network events. onStart starts
 * the gateway lookup and the feature-manager resume together, and its success consumer runs only
 * after both complete. pauseWithCause tears the cycle down: listeners hear detached then
 * destroyed, a pending installationSubject is failed, and, depending on the cause type and
 * retryCount, a RetryResumeTask is scheduled to call requestInstallation after a delay. A network
 * disconnect pauses with an error and any other new network status asks for a resume.
 * trackConfigurationChanges decides whether a feature change is absorbed by the current model or
 * forces a pause.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureConfigurationChangeException;
import com.zenbetor.viconnect.logic.installation.feature.model.exception.FeatureInstallationModelException;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.network.NetworkManager;

import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import kotlin.random.Random;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleHide;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.maybe.MaybeToSingle;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;

/**
 * Holds the model of one installation and gateway pair, and moves it between paused and resumed as
 * the lifecycle and the network change. activeFlag and resumeFlag work as a pair: onStart marks
 * the first and consumes the second, and pauseWithCause does the reverse, so each side runs only
 * once per cycle.
 */
public final class FeatureInstallationModelManager implements InstallationModelManager, ScreenLifecycle, NetworkManager.StatusListener, FeatureErrorReceiver {

    public static final TaggedLogger LOG = new TaggedLogger("FeatureInstallationModelManager");

    /**
     * Bounds, both inclusive, of the random delay used after more than five consecutive failures;
     * MIN_RESUME_DELAY_MS (600000 ms) is also the threshold in pauseWithCause between
     * ShortDelayedResume and LongDelayedResume.
     */
    public static final long MIN_RESUME_DELAY_MS = Duration.ofMinutes(10).toMillis();
    public static final long MAX_RESUME_DELAY_MS = Duration.ofMinutes(15).toMillis();

    public final PausableLifecycle lifecycle;
    public final String installationId;
    public final String gatewayId;
    public final InstallationRepository installationRepository;
    public final FeatureManager featureManager;
    public final NetworkManager networkManager;
    public final Scheduler scheduler;

    public Installation installation;
    public InstallationGatewayModel installationModel;
    /**
     * Starts as Paused; onStart sets a resuming status and pauseWithCause picks Paused or a
     * delayed-resume status from the computed delay.
     */
    public InstallationModelManager.Status status = InstallationModelManager.Status.Paused;
    /**
     * Compared with GatewayFirmwareUpdateInProgress by pauseWithCause and onStart; onStart resets
     * it to null after using it, so the firmware-update status applies to one resume only.
     */
    public GatewayModel.Status lastGatewayStatus;
    /**
     * Consecutive failed cycles: pauseWithCause adds one for each cause except
     * UnsupportedConfigurationChange, which resets it to 0, and a pause without cause leaves it
     * unchanged.
     */
    public int retryCount;
    /**
     * Set by pauseWithCause only when a delayed resume is scheduled while it is null;
     * RetryResumeTask reports the seconds elapsed since then.
     */
    public LocalDateTime retryStartTime;
    /**
     * Last status seen, so onNetworkStatusChanged reacts only to actual transitions.
     */
    public NetworkManager.Status networkStatus;

    public final OneShotFlag activeFlag = new OneShotFlag();
    // Marked in the constructor so that the first request may resume
    public final OneShotFlag resumeFlag;
    /**
     * Holds work of the current resume cycle; pauseWithCause clears it, disposing everything added
     * to it during the cycle.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Copy-on-write, so each notification loop iterates a snapshot and a listener may add or
     * remove listeners from inside a callback.
     */
    public final CopyOnWriteArrayList<InstallationModelManager.Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Delivers the model of the current cycle once; pauseWithCause fails it if still pending and
     * replaces it with a fresh subject for the next cycle.
     */
    public SingleSubject<GatewayModel> installationSubject = SingleSubject.create();
    /**
     * Receives the current model again when trackConfigurationChanges decides the existing model
     * can absorb a feature availability change.
     */
    public PublishSubject<GatewayModel> installationChanges = PublishSubject.create();
    /**
     * Holds only the pending delayed RetryResumeTask; onStart, onResume and a pause without delay
     * clear it.
     */
    public final io.reactivex.disposables.CompositeDisposable resumeDisposables = new io.reactivex.disposables.CompositeDisposable();

    public FeatureInstallationModelManager(
            InstallationGatewayPair initialInstallation,
            PausableLifecycle lifecycle,
            FeatureManager featureManager,
            InstallationRepository installationRepository,
            NetworkManager networkManager,
            Scheduler scheduler
    ) {
        OneShotFlag flag = new OneShotFlag();
        flag.tryMark();
        this.resumeFlag = flag;

        LOG.debug("construct");

        this.lifecycle = lifecycle;
        this.installationId = initialInstallation.getInstallationId();
        this.gatewayId = initialInstallation.getGatewayId();
        this.installationRepository = installationRepository;
        this.featureManager = featureManager;
        this.networkManager = networkManager;
        this.scheduler = scheduler;

        // Snapshot taken before registering as status listener, so the first callback is compared
        // against it.
        this.networkStatus = networkManager.getStatus();

        lifecycle.addListener(this);
        networkManager.addStatusListener(this);

        // Registered through addListener like any other listener; status is still Paused here, so
        // no replay is sent to it.
        this.addListener(new InstallationModelCallbacks(this));
    }

    public final void pauseWithCause(InstallationModelException cause) {

        // Proceeds only while a cycle is active and resumeFlag is not yet marked, so a second
        // pause, or a pause before any onStart, returns here without notifying anyone; marking
        // resumeFlag is what lets requestInstallation start the next cycle.
        if ((!this.activeFlag.isMarked()) || (!resumeFlag.tryMark())) {
            LOG.debug("pauseWithCause: was paused before, ignored");
            return;
        }

        // Unmarking activeFlag makes isPaused true and lets the next onStart proceed.
        this.activeFlag.consume();

        if (cause != null) {
            LOG.error("pauseWithCause", cause);
        } else {
            LOG.debug("pauseWithCause: no cause, pausing normally");
        }

        // Delay before the next resume attempt; after more than five failures in a row a random long delay is used
        final Long resumeDelay;
        if (cause != null) {
            // Example: three Error causes in a row give retryCount 3; an
            // UnsupportedConfigurationChange then brings it back to 0, so that cause type never
            // reaches the random delay.
            retryCount = cause.getType() == InstallationModelException.Type.UnsupportedConfigurationChange ? 0 : retryCount + 1;

            if (retryCount > 5) {
                // nextLong excludes its upper bound, hence the plus one: the delay lies between
                // 600000 and 900000 ms inclusive. Example: the sixth consecutive Error gives
                // retryCount 6 and a random delay instead of 20 s.
                resumeDelay = Random.Default.nextLong(MIN_RESUME_DELAY_MS, MAX_RESUME_DELAY_MS + 1L);
            } else {
                switch (cause.getType()) {
                    case Error:
                        resumeDelay = Duration.ofSeconds(20).toMillis();
                        break;
                    case NotReady:
                        resumeDelay = Duration.ofSeconds(5).toMillis();
                        break;
                    case UnsupportedConfigurationChange:
                        resumeDelay = Duration.ofSeconds(5).toMillis();
                        break;
                    default:
                        // Any other cause type still pauses but schedules no retry.
                        resumeDelay = null;
                }
            }
        } else {
            resumeDelay = null;
        }

        // Example: a second Error in a row gives 20000 ms, below 600000, so ShortDelayedResume; a
        // random delay is at least 600000, so LongDelayedResume, unless the last gateway status
        // was a firmware update, which wins for any delay.
        if (resumeDelay == null) {
            status = InstallationModelManager.Status.Paused;
        } else if (GatewayModel.Status.GatewayFirmwareUpdateInProgress == lastGatewayStatus) {
            status = InstallationModelManager.Status.ResumingAfterFwUpdate;
        } else if (resumeDelay < MIN_RESUME_DELAY_MS) {
            status = InstallationModelManager.Status.ShortDelayedResume;
        } else {
            status = InstallationModelManager.Status.LongDelayedResume;
        }

        // Read before installationModel is nulled below, so listeners hear detached and then
        // destroyed for the same model; with no model, detach is skipped but destroy is still sent
        // with null.
        final InstallationGatewayModel model = installationModel;
        if (model != null) {
            this.notifyInstallationDetached(model);
        }

        final InstallationGatewayModel lastModel = installationModel;
        if (Logger.isDebugEnabled()) {
            LOG.debug("notifyInstallationDestroyed: installation was initialised: %s, cause: %s", lastModel != null, cause != null ? cause.toString() : "no cause");
        }
        for (final InstallationModelManager.Listener listener : listeners) {
            listener.onInstallationDestroyed(lastModel, cause);
        }

        // Failing a still-pending subject keeps observeInstallation subscribers from waiting
        // forever; a subject that already terminated is left alone. Without a cause, a generic
        // Error-type exception is used.
        if (!installationSubject.hasThrowable() && !installationSubject.hasValue()) {
            installationSubject.onError(
                    cause != null ? cause : new FeatureInstallationModelException(
                            InstallationModelException.Type.Error,
                            "The call has been aborted. The installation manager has been paused during it's resuming procedure"
                    )
            );
        }
        // Later observeInstallation calls see the next cycle's subject; Singles obtained earlier
        // stay bound to the old one.
        installationSubject = SingleSubject.create();
        installationModel = null;

        disposables.clear();

        // The feature manager is paused on every accepted pause, always without a cause.
        featureManager.pauseWithCause(null);

        if (resumeDelay != null) {
            // resumeDelay is set to a value only in the branch where cause is non-null, so getType
            // never sees null here.
            final InstallationModelException.Type causeType = cause.getType();
            // Only the first scheduled retry of a series records the start time.
            if (retryStartTime == null) retryStartTime = LocalDateTime.now();
            LOG.debug("scheduleDelayedResume: scheduling resume in next: %s ms", resumeDelay);
            resumeDisposables.add(
                    scheduler.scheduleDirect(new RetryResumeTask(causeType), resumeDelay, TimeUnit.MILLISECONDS)
            );
        } else {
            LOG.debug("unscheduleDelayedResume");
            // A pause without retry also cancels any retry scheduled earlier.
            resumeDisposables.clear();
        }
    }

    /**
     * A failed load (PresenterConsumer kind 10, the error consumer of the resume in onStart)
     * pauses with that cause, which decides the retry.
     */
    @Override
    public void onError(InstallationModelException exception) {
        pauseWithCause(exception);
    }

    @Override
    public InstallationModelManager.Status getStatus() {
        return this.status;
    }

    /**
     * Paused from pauseWithCause until the next onStart marks activeFlag again.
     */
    @Override
    public boolean isPaused() {
        return !activeFlag.isMarked();
    }

    @Override
    public Set<String> getGatewayIds() {
        return installationRepository.getGatewayIds();
    }

    @Override
    public void selectInstallation(String installationId) {
        installationRepository.selectInstallation(installationId);
    }

    @Override
    public boolean requestInstallation() {
        LOG.debug("requestInstallation");
        // resumeFlag is marked after construction and after each accepted pause, and consumed by
        // onStart, so requests during an active cycle return false without side effects.
        if (resumeFlag.isMarked()) {
            onStart();
            return true;
        }
        return false;
    }

    @Override
    public <R> R map(InstallationModelManager.ModelMapper<R> block) {
        // Returns null without calling block while no model exists, for example between a pause
        // and the next successful resume.
        InstallationGatewayModel model = installationModel;
        return (model != null) ? block.apply(model) : null;
    }

    @Override
    public void addListener(InstallationModelManager.Listener listener) {
        // addIfAbsent keeps a listener from being registered and replayed to twice. A new listener
        // is brought up to date: while resuming it is told initialization is running; once Resumed
        // with a model it receives created then attached. Other statuses replay nothing.
        if (listeners.addIfAbsent(listener)) {
            switch (status) {
                case Resuming:
                case ResumingAfterFwUpdate:
                    listener.onInstallationInitializing();
                    break;
                case Resumed:
                    if (installationModel != null) {
                        listener.onInstallationCreated(installationModel);
                        listener.onInstallationAttached(installationModel);
                    }
            }
        }
    }

    @Override
    public GatewayModel getGatewayModel() {
        return installationModel;
    }

    @Override
    public void removeListener(InstallationModelManager.Listener listener) {
        // A removed listener is sent detach and then destroy with no cause, in the order
        // pauseWithCause uses, but only when a model exists.
        if (listeners.remove(listener) && installationModel != null) {
            listener.onInstallationDetached(installationModel);
            listener.onInstallationDestroyed(installationModel, null);
        }
    }

    @Override
    public SingleHide observeInstallation() {
        // SingleHide hides the subject's identity, so callers cannot cast it back and push values
        // into it.
        return new SingleHide<>(installationSubject);
    }

    public final void notifyInstallationAttached(GatewayModel model) {
        LOG.debug("notifyInstallationAttached");
        // A SingleSubject takes one terminal event, so a second attach in the same cycle does not
        // reach its subscribers again, while listeners are still called.
        installationSubject.onSuccess(model);
        for (InstallationModelManager.Listener listener : listeners) {
            listener.onInstallationAttached(model);
        }
    }

    public final void notifyInstallationDetached(GatewayModel model) {
        LOG.debug("notifyInstallationDetached");
        for (InstallationModelManager.Listener listener : listeners) {
            listener.onInstallationDetached(model);
        }
    }

    // region Lifecycle

    @Override
    public final void onStart() {
        LOG.debug("onResumed");
        // Only the first start of a cycle passes; a start while already active ends at the warning
        // below.
        if (activeFlag.tryMark()) {
            // Consuming resumeFlag makes requestInstallation return false until the next pause.
            resumeFlag.consume();

            if (lastGatewayStatus != null && lastGatewayStatus == GatewayModel.Status.GatewayFirmwareUpdateInProgress) {
                status = InstallationModelManager.Status.ResumingAfterFwUpdate;
                lastGatewayStatus = null;
            } else {
                status = InstallationModelManager.Status.Resuming;
            }

            LOG.debug("unscheduleDelayedResume");
            // A resume is starting now, so a pending delayed retry must not fire on top of it.
            resumeDisposables.clear();

            LOG.debug("notifyInstallationInitializing");
            for (final InstallationModelManager.Listener listener : listeners) {
                listener.onInstallationInitializing();
            }

            // Maybe.toSingle fails with NoSuchElementException when no gateway is found, which
            // then flows through the same error handling as any other load failure.
            io.reactivex.Single contractorSingle = installationRepository.findGateway(installationId).toSingle();
            io.reactivex.internal.operators.single.SingleDoOnSuccess mappedInstallation = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(contractorSingle, new SwitchingConsumer2(this, 4));
            io.reactivex.internal.operators.single.SingleDoOnError handledInstallation = new io.reactivex.internal.operators.single.SingleDoOnError<>(mappedInstallation, new InstallationLoadCallback());
            // Only completion matters from here on; the gateway value itself is handled by the
            // doOnSuccess consumer.
            CompletableFromSingle initialisationCompleteCompletable = new CompletableFromSingle<>(handledInstallation);

            LOG.debug("resumeFeatureManager");

            // Completed through PendingCompletion once the feature manager has resumed; merged
            // below with the gateway load.
            final CompletableSubject completableFeatureResume = CompletableSubject.create();
            PendingCompletion featureResumeCallback = new PendingCompletion(this, completableFeatureResume);
            TaggedLogger featureLog = FeatureManager.log;

            // The feature manager's last devices are reused only when they belong to the same installation and gateway
            if (installationId.equals(featureManager.installationId) && gatewayId.equals(featureManager.gatewayId)) {
                featureLog.debug("tryResumeLastDevices: installationId: %s, gatewayId: %s", featureManager.installationId, featureManager.gatewayId);
                featureManager.resume(installationId, gatewayId, featureManager.gatewayGroup, featureManager.devices, featureResumeCallback);
            } else {
                featureLog.debug("tryResumeLastDevices: skipped");
                // Devices come from the stored installation or, when none is stored, from
                // AwaitDeviceCallable, wrapped in MaybeDefer so it runs only if the stored Maybe
                // is empty.
                Maybe storedDevices = installationRepository.getStoredInstallation(installationId);
                io.reactivex.internal.operators.maybe.MaybeDefer fallbackDevices = new io.reactivex.internal.operators.maybe.MaybeDefer<>(new AwaitDeviceCallable(installationId, 0, this));
                Single devicesSingle = new MaybeSwitchIfEmpty<>(storedDevices, fallbackDevices).toSingle();
                SafeSingleObserver devicesObserver = new SafeSingleObserver<>();
                devicesObserver.addDisposableConsumer(new ActionConsumer4(disposables, 7));
                devicesObserver.addSuccessConsumer(new GatewayVerificationConsumer(this, installationId, gatewayId, featureResumeCallback));
                devicesObserver.addErrorConsumer(new ConsumerDispatcher2(completableFeatureResume, 8));
                devicesSingle.subscribe(devicesObserver);
            }

            // mergeArray completes after both sources complete and fails as soon as either fails,
            // so the success consumer needs both the gateway load and the feature resume.
            Completable resumedCompletable = Completable.mergeArray(initialisationCompleteCompletable, completableFeatureResume);
            // CompletableToSingle calls FeatureLoadTask on completion to produce the emitted
            // value.
            Single completeInstallationAfterResumeFeaturesCompletable = new io.reactivex.internal.operators.completable.CompletableToSingle<>(resumedCompletable, new FeatureLoadTask(this, 1), null);

            SafeSingleObserver callbackObserver = new SafeSingleObserver<>();
            callbackObserver.addDisposableConsumer(new ActionConsumer4(disposables, 7));
            callbackObserver.addSuccessConsumer(new CallbackConsumer2(this, 8));
            callbackObserver.addErrorConsumer(new PresenterConsumer(this, 10));

            completeInstallationAfterResumeFeaturesCompletable.subscribe(callbackObserver);

            return;
        }
        LOG.warning("Was initialized before and not destroyed yet");
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onPause() {
        LOG.debug("onPaused");
        // A lifecycle pause has no cause: status becomes Paused, retryCount is untouched and any
        // scheduled retry is cancelled.
        pauseWithCause(null);
    }

    @Override
    public final void onResume() {
        LOG.debug("onDestroyed");

        // After this, lifecycle and network events no longer reach this manager and no delayed
        // retry remains; an active cycle is not paused here.
        lifecycle.removeListener(this);

        resumeDisposables.clear();

        networkManager.removeStatusListener(this);
    }

    // endregion Lifecycle

    public static void logDeviceGroup(FeatureInstallationModelManager manager, GatewayModel gatewayModel) {
        String deviceGroup = "";
        // Logs an empty group name when there is no model, no heating feature or no device.
        if (gatewayModel != null) {
            FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
            Device device = (heatingFeature != null) ? heatingFeature.device : null;
            if (device != null) {
                deviceGroup = device.group().name();
            }
        }
        TaggedLogger.logAsync("deviceGroup", deviceGroup);
    }

    public static boolean isControllableDevice(Device device) {
        // Devices with either role never count when deciding whether a device list change needs a
        // pause.
        return !device.roles().contains(DeviceRole.SmartRoomDevice) && !device.roles().contains(DeviceRole.VirtualHeatDemandControl);
    }

    public static String describeFeatureChange(ScheduledItem oldFeature, ScheduledItem newFeature) {
        if (oldFeature == null && newFeature != null) {
            return "A feature: " + newFeature.getName() + " has been added";
        }
        if (oldFeature != null && newFeature != null) {
            return "A feature: " + newFeature.getName() + " changed from: " +
                    "(isReady=" + oldFeature.isReady() + ", isEnabled=" + oldFeature.isEnabled() + ") " +
                    "to: (isReady=" + newFeature.isReady() + ", isEnabled=" + newFeature.isEnabled() + ")";
        }
        if (oldFeature != null && newFeature == null) {
            return "A feature: " + oldFeature.getName() + " has been removed";
        }
        // Reached only when both features are null.
        return "Nothing changed";
    }

    /**
     * Returns false when both features are missing, or when the new one is disabled and the old
     * one is missing or disabled. With both present, it is true when the ready or the enabled flag
     * changed.
     * Example: old (ready=true, enabled=true) and new (ready=false, enabled=true) give true, while
     * identical flags give false. A feature that appears enabled, or that disappears, gives true.
     */
    public static boolean hasAvailabilityChanged(ScheduledItem oldFeature, ScheduledItem newFeature) {
        boolean unavailable = (oldFeature == null && newFeature == null);
        boolean unusable = (oldFeature == null || !oldFeature.isEnabled()) && newFeature != null && !newFeature.isEnabled();
        if (unavailable || unusable) {
            return false;
        }
        if (oldFeature != null && newFeature != null) {
            return oldFeature.isReady() != newFeature.isReady() || oldFeature.isEnabled() != newFeature.isEnabled();
        }
        return true;
    }

    public static void trackConfigurationChanges(FeatureInstallationModelManager manager, ScheduledItem oldFeature, ScheduledItem newFeature) {

        InstallationModelException error = null;

        final InstallationGatewayModel model = manager.installationModel;
        // Without a model there is nothing to keep consistent, so the change is ignored.
        if (model == null) {
            LOG.debug("trackConfigurationChanges: Detected configuration change however installation was not initialised, skipping.");
            return;
        }

        boolean dynamicFeatureToggled = hasAvailabilityChanged(oldFeature, newFeature);

        // When availability changed and the model reports either feature as relevant, the model is
        // re-emitted on installationChanges and no pause happens.
        if (dynamicFeatureToggled && (model.isRelevantChange(oldFeature) || model.isRelevantChange(newFeature))) {
            if (Logger.isDebugEnabled()) {
                LOG.debug("trackConfigurationChanges: A dynamic feature changed its availability. Detected change will be handled by existing model. %s", describeFeatureChange(oldFeature, newFeature));
            }
            manager.installationChanges.onNext(manager.installationModel);
            return;
        }

        // An availability change the model does not claim forces a pause with a
        // configuration-change error.
        if (dynamicFeatureToggled) {
            String desc = describeFeatureChange(oldFeature, newFeature);
            error = FeatureInstallationModelException.fromConfigurationChange(new FeatureConfigurationChangeException(desc));
        } else {
            // Device lists are compared only when both features provide them; otherwise no change
            // is detected and nothing happens.
            boolean isPreviouslyInitialised = oldFeature instanceof DeviceListProvider;
            boolean isCurrentlyInitialised = newFeature instanceof DeviceListProvider;
            boolean isConfigurationChangeDetected;
            if (isPreviouslyInitialised && isCurrentlyInitialised) {
                Collection<Device> oldDevices = ((DeviceListProvider) oldFeature).getDevices();
                Collection<Device> newDevices = ((DeviceListProvider) newFeature).getDevices();
                // Devices are matched by id in both directions, and a change counts only if some
                // added or removed device is controllable. Example: old [A, B], new [B, C], with C
                // a SmartRoomDevice and A plain, gives A removed, so a change; a device kept under
                // the same id never counts, even if its roles differ.
                isConfigurationChangeDetected =
                        Stream.concat(
                                oldDevices.stream().filter((old) -> newDevices.stream().noneMatch((nd) -> nd.id().equals(old.id()))),
                                newDevices.stream().filter((nd) -> oldDevices.stream().noneMatch((old) -> old.id().equals(nd.id())))
                        )
                        .anyMatch(FeatureInstallationModelManager::isControllableDevice);
            } else {
                isConfigurationChangeDetected = false;
            }

            if (isConfigurationChangeDetected) {
                if (isPreviouslyInitialised && isCurrentlyInitialised) {
                    Collection<Device> oldDevices = ((DeviceListProvider) oldFeature).getDevices();
                    Collection<Device> newDevices = ((DeviceListProvider) newFeature).getDevices();
                    List<String> removedDeviceIds =
                            oldDevices
                                    .stream()
                                    .filter(FeatureInstallationModelManager::isControllableDevice)
                                    .map(Device::id)
                                    .filter(oldId -> newDevices.stream().noneMatch(device -> device.id().equals(oldId)))
                                    .toList();
                    List<String> addedDeviceIds =
                            newDevices
                                    .stream()
                                    .filter(FeatureInstallationModelManager::isControllableDevice)
                                    .map(Device::id)
                                    .filter(newId -> oldDevices.stream().noneMatch(device -> device.id().equals(newId)))
                                    .toList();
                    // Only controllable devices are listed. Example continued: "Removed device
                    // IDs: [A], added device IDs: []".
                    String desc = "Removed device IDs: " + removedDeviceIds + ", added device IDs: " + addedDeviceIds;
                    error = FeatureInstallationModelException.fromConfigurationChange(new FeatureConfigurationChangeException(desc));
                } else {
                    throw new IllegalArgumentException();
                }
            }
        }

        if (error != null) {
            manager.pauseWithCause(error);
        }
    }

    /**
     * Scheduled by pauseWithCause; type is the cause type, used only for the analytics reason.
     */
    public final class RetryResumeTask implements Runnable {
        public final InstallationModelException.Type type;

        public RetryResumeTask(InstallationModelException.Type type) {
            this.type = type;
        }

        @Override
        public void run() {
            FeatureInstallationModelManager manager = FeatureInstallationModelManager.this;
            // requestInstallation returns false when a resume already happened since the pause,
            // and then nothing is tracked.
            if (manager.requestInstallation()) {
                holdTheOptional();
            }
        }

        private void holdTheOptional() {
            // InvalidState is reported when no retry start time was recorded.
            String value = "InvalidState";
            LocalDateTime time = retryStartTime;
            if (time != null) {
                // Whole seconds since the first scheduled retry, for example a start 65.4 s ago
                // reports "65".
                value = String.valueOf(Duration.between(time, LocalDateTime.now()).getSeconds());
            }

            String reason = "other";
            // Error and every other type are reported as other.
            if (type == InstallationModelException.Type.NotReady) {
                reason = "notReady";
            } else if (type == InstallationModelException.Type.UnsupportedConfigurationChange) {
                reason = "unsupportedChange";
            }

            AnalyticsTracker.trackEventWithParams(
                    "retry_installation_model",
                    new StringParameter("retry_attempt", String.valueOf(retryCount)),
                    new StringParameter("seconds_passed_total", value),
                    new StringParameter("reason", reason)
            );
        }
    }

    @Override
    public void onNetworkStatusChanged(NetworkManager.Status networkStatus) {
        // Repeated reports of the same status are ignored. Disconnected pauses with an Error
        // cause, which schedules a 20 s retry while retryCount stays at five or below; any other
        // status asks for a resume, which starts only if paused.
        if (networkStatus != this.networkStatus) {
            if (networkStatus == NetworkManager.Status.Disconnected) {
                pauseWithCause(new FeatureInstallationModelException(
                        InstallationModelException.Type.Error, "Network disconnected"));
            } else {
                requestInstallation();
            }
            // Stored after reacting, whichever branch ran.
            this.networkStatus = networkStatus;
        }
    }
}
