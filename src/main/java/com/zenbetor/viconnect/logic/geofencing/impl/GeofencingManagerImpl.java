/*
 * Keeps two copies of geofencing settings in step: the backend's, read through fenceService, and
 * the assistant's pendingSettings. The setters rebuild pendingSettings field by field and write it
 * through updatePendingSettings. saveSettings sends the pending copy, updating first and creating
 * on NotFoundException. processUpdatedSettings then empties the pending copy, sets ready and
 * remoteEnabled, and emits the saved settings on settingsSubject, which observeSettings and
 * refresh also feed. Readers such as getGeofence lay the pending fields over the backend's.
 * completeSetup runs pendingSync, setEnabled(true) and refreshFences in that order, and
 * refreshFences also runs whenever the lifecycle calls onStart.
 */
package com.zenbetor.viconnect.logic.geofencing.impl;

import android.os.Build;

import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.vicare.service.geofencing.Fence;
import com.zenbetor.viconnect.logic.geofencing.value.CircularArea;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Triple;
import unnamed.AuthManager;
import unnamed.GeofencingApi;
import unnamed.GeofencingRepository;
import unnamed.GeofencingStorageContract;
import unnamed.InstallationRepository;
import unnamed.LatLon;
import unnamed.ScreenLifecycle;
import unnamed.SingleSourceProvider;
import unnamed.SubscriptionController;
import unnamed.TaggedLogger;

/**
 * Geofencing of one installation: the settings on the backend (fenceService), the settings the
 * assistant collects until they are sent (pendingSettings, kept in geofencingStore), this phone's
 * registration, and the fences registered with Play services (locationService). Every resume of
 * the app registers the installation's fences again.
 */
public final class GeofencingManagerImpl implements GeofencingRepository {
    public static final TaggedLogger LOG = new TaggedLogger("GeofencingManagerImpl");

    /**
     * Every backend call here is scoped to this id, which is fixed for the object's life.
     */
    public final String installationId;
    public final GeofencingApi fenceService;
    public final SubscriptionController locationService;
    public final GeofencingStorageContract geofencingStore;
    public final PausableLifecycle lifecycle;
    public final AuthManager authManager;
    public final InstallationRepository installationRepository;
    public final InstallationModelManager installationModelManager;
    public final SingleSourceProvider locationProvider;
    /**
     * Holds the latest settings and replays them to each new observer of observeSettings. Values
     * arrive from processUpdatedSettings, observeSettings and refresh.
     */
    public final BehaviorSubject<GeofencingSettings> settingsSubject = BehaviorSubject.create();

    /**
     * Whether the settings the assistant collected were sent; reset when new settings arrive.
     */
    public boolean ready;

    /**
     * The constructor and each setter here give this a non-null value. pendingSync compares it
     * with EMPTY to decide whether anything needs sending.
     */
    public PendingGeofencingSettings pendingSettings;

    /**
     * Whether geofencing is active on the backend; null until the settings were read once.
     */
    public Boolean remoteEnabled;

    /**
     * The stored pending settings are read before the listener is registered, so values collected
     * earlier are back in memory before any refresh runs. A null from the store becomes EMPTY.
     */
    public GeofencingManagerImpl(String installationId, GeofencingApi fenceService, SubscriptionController locationService,
            GeofencingStorageContract geofencingStore, PausableLifecycle lifecycle, AuthManager authManager,
            InstallationRepository installationRepository, InstallationModelManager installationModelManager,
            SingleSourceProvider locationProvider) {
        this.installationId = installationId;
        this.fenceService = fenceService;
        this.locationService = locationService;
        this.geofencingStore = geofencingStore;
        this.lifecycle = lifecycle;
        this.authManager = authManager;
        this.installationRepository = installationRepository;
        this.installationModelManager = installationModelManager;
        this.locationProvider = locationProvider;
        PendingGeofencingSettings stored = geofencingStore.getPendingGeofencingSettings();
        this.pendingSettings = stored == null ? PendingGeofencingSettings.EMPTY : stored;
        lifecycle.addListener(new ScreenLifecycle() {
            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }

            // The lifecycle calls onStart when it is resumed (and onResume when it is destroyed).
            @Override
            public void onStart() {
                onResumed();
            }

            @Override
            public void onStop() {
            }
        });
    }

    /**
     * Registers the installation's fences again; a failure is only logged.
     */
    public void onResumed() {
        // The returned Disposable is dropped, so nothing here cancels the refresh. The error
        // callback keeps a failure from reaching RxJava's global error handler.
        refreshFences().subscribe(() -> LOG.debug("Fences refreshed on resume"), this::logRefreshFencesFailure);
    }

    public void logRefreshFencesFailure(Throwable error) {
        LOG.error("Couldn't refresh the fences", error);
    }

    /**
     * Reads the installation's fences from the backend, stores them and registers exactly them with
     * Play services (the ones registered before are removed first). Monitoring runs only while
     * there are fences and the location permission is granted.
     */
    public Completable refreshFences() {
        return fenceService.getFences(installationId)
                .flatMapCompletable(fences -> {
                    // The set drops duplicate fences, as Fence's equals decides, before they are
                    // stored and registered.
                    Set<Fence> fenceSet = new HashSet<>(fences);
                    geofencingStore.storeMobileFences(fenceSet);
                    // clear must complete before saveAll so the old registrations are gone first.
                    // defer builds the saveAll call only after clear finishes.
                    // syncLocationPermission runs only after both succeed, so on failure
                    // setEnabled is not called.
                    return locationService.clear()
                            .andThen(Completable.defer(() -> locationService.saveAll(fenceSet)))
                            .doOnComplete(this::syncLocationPermission);
                });
    }

    public void logLocationPermission() {
        LOG.info("Location permission granted: %s", hasPermission());
    }

    /**
     * Starts the monitoring service when fences are stored and the location permission is
     * granted, and stops it otherwise.
     */
    public void syncLocationPermission() {
        // Example: the permission is granted but the store returns null or an empty set, so
        // setEnabled(false) is called. Monitoring needs both a fence and the permission.
        boolean granted = hasPermission();
        Set<Fence> fences = geofencingStore.getMobileFences();
        locationService.setEnabled(granted && fences != null && !fences.isEmpty());
    }

    /**
     * Keeps the settings the assistant collected, in memory and in the store.
     */
    public void updatePendingSettings(PendingGeofencingSettings settings) {
        // ready goes false on every change, including the EMPTY reset in processUpdatedSettings.
        // That is why that method sets ready to true only after this call.
        ready = false;
        pendingSettings = settings;
        settings.accept(geofencingStore);
    }

    /**
     * Sends the settings: updates the saved ones, or creates them when the installation has none
     * (which needs radius, heating circuits and location).
     */
    public Single<GeofencingSettings> saveSettings(PendingGeofencingSettings settings) {
        // Only a NotFoundException switches to creating the settings. Any other error passes
        // through unchanged.
        Single<GeofencingSettings> update = fenceService.updateSettings2(installationId, settings)
                .onErrorResumeNext(error -> {
                    if (!(error instanceof NotFoundException)) {
                        return Single.error(error);
                    }
                    Integer radius = settings.getRadius();
                    List<HeatingCircuitIdentifier> heatingCircuits = settings.getHeatingCircuits();
                    List<DhwCirculationPumpIdentifier> pumps = settings.getDhwCirculationPumps();
                    Double latitude = settings.getLatitude();
                    Double longitude = settings.getLongitude();
                    // Creation needs a radius, circuits and both coordinates, while missing DHW
                    // pumps go as an empty list. Example: pending settings holding only a radius
                    // of 200 fail here with IllegalArgumentException and saveFences is never
                    // called.
                    if (radius == null || heatingCircuits == null || latitude == null || longitude == null) {
                        return Single.error(new IllegalArgumentException("Pending settings weren't ready to be send " + settings));
                    }
                    return fenceService.saveFences(installationId, radius, heatingCircuits,
                            pumps == null ? Collections.emptyList() : pumps, new LatLon(latitude, longitude));
                });
        // The update result and the create result go through the same success handling.
        return processUpdatedSettings(update);
    }

    /**
     * Saved settings replace the pending ones and are passed on to observeSettings.
     */
    public Single<GeofencingSettings> processUpdatedSettings(Single<GeofencingSettings> settings) {
        // This runs only on success, so a failed save leaves pendingSettings and ready as they
        // were.
        return settings.doOnSuccess(saved -> {
            updatePendingSettings(PendingGeofencingSettings.EMPTY);
            ready = true;
            remoteEnabled = saved.isActive();
            settingsSubject.onNext(saved);
        });
    }

    /**
     * Sends the collected settings first, when there are any.
     */
    public Completable pendingSync() {
        // The check uses equals, not identity, so any value equal to EMPTY completes at once
        // without a network call.
        if (PendingGeofencingSettings.EMPTY.equals(pendingSettings)) {
            return Completable.complete();
        }
        return saveSettings(pendingSettings).ignoreElement();
    }

    /**
     * This phone's id for geofencing, made once and kept in the store.
     */
    public String mobileId() {
        // The id is created on first use and stored. getGeofencingDevice reads the store directly,
        // so it finds no device until this has run once.
        String mobileId = geofencingStore.getMobileId();
        if (mobileId == null) {
            mobileId = UUID.randomUUID().toString();
            geofencingStore.storeMobileId(mobileId);
        }
        return mobileId;
    }

    @Override
    public Single<GeofencingDevice> setEnabled(boolean enabled) {
        // mobileId() runs here, before subscription, so the id is in the store by the time
        // getGeofencingDevice reads it. A matching device is toggled using the id the backend
        // holds for it. With no match the Maybe is empty, and the phone is added under its model
        // name.
        String mobileId = mobileId();
        return getGeofencingDevice()
                .flatMapSingleElement(device -> toggleGeoActive(device.getMobileId(), enabled))
                .switchIfEmpty(Single.defer(() -> fenceService.addDevice(installationId, mobileId, Build.MODEL, enabled)));
    }

    @Override
    public Maybe<GeofencingSettings> contractor() {
        // A NotFoundException becomes an empty Maybe, so having no settings is a normal result.
        // Other errors pass through.
        return getSettings().toMaybe()
                .onErrorResumeNext(error -> error instanceof NotFoundException ? Maybe.empty() : Maybe.error(error));
    }

    @Override
    public Single<GeofencingSettings> getSettings() {
        // Each successful read records isActive in remoteEnabled as a side effect.
        return fenceService.getSettings(installationId).doOnSuccess(settings -> remoteEnabled = settings.isActive());
    }

    @Override
    public Observable<GeofencingSettings> observeSettings() {
        // Any current backend settings are pushed into the subject before its stream is handed
        // out. With no saved settings nothing new is pushed, and observers get whatever the
        // subject last held plus later saves. hide() stops callers from casting back to the
        // subject.
        return contractor().doOnSuccess(settingsSubject::onNext).ignoreElement().andThen(settingsSubject.hide());
    }

    @Override
    public Single<GeofencingSettings> getPendingSettings() {
        // When no settings are saved, the base is all zeros and inactive, so the pending fields
        // still have something to overlay. Example: pending radius 300 with nothing else gives
        // radius 300, coordinates 0.0/0.0, no circuits, no pumps and inactive.
        return getSettings()
                .onErrorResumeNext(error -> error instanceof NotFoundException
                        ? Single.just(new GeofencingSettings(0, 0.0, 0.0, false, Collections.emptyList(), Collections.emptyList(), false))
                        : Single.error(error))
                .map(this::withPendingSettings);
    }

    /**
     * pendingSettings is read once, so every field comes from the same object. A non-null pending
     * value wins over the saved one. coordinatesBounded has no pending counterpart and always
     * comes from the saved settings.
     */
    private GeofencingSettings withPendingSettings(GeofencingSettings saved) {
        PendingGeofencingSettings pending = pendingSettings;
        return new GeofencingSettings(
                pending.getRadius() != null ? pending.getRadius() : saved.getRadius(),
                pending.getLatitude() != null ? pending.getLatitude() : saved.getLatitude(),
                pending.getLongitude() != null ? pending.getLongitude() : saved.getLongitude(),
                saved.getCoordinatesBounded(),
                pending.getHeatingCircuits() != null ? pending.getHeatingCircuits() : saved.getHeatingCircuitIdentifiers(),
                pending.getDhwCirculationPumps() != null ? pending.getDhwCirculationPumps() : saved.getDhwCirculationPumpIdentifiers(),
                pending.getActive() != null ? pending.getActive() : saved.isActive());
    }

    @Override
    public Single<List<GeofencingDevice>> devices() {
        return fenceService.getDevices(installationId);
    }

    @Override
    public Maybe<GeofencingDevice> getGeofencingDevice() {
        // The result of getSettings is dropped; it runs only for its side effect and its failure.
        // A NotFoundException therefore ends this Maybe with that error, not with an empty result.
        return getSettings().flatMap(settings -> devices()).flatMapMaybe(devices -> {
            String mobileId = geofencingStore.getMobileId();
            for (GeofencingDevice device : devices) {
                // A device matches when its id equals the one in the store. If the store holds no
                // id, no device matches.
                if (device.getMobileId().equals(mobileId)) {
                    return Maybe.just(device);
                }
            }
            return Maybe.empty();
        });
    }

    @Override
    public Single<List<GeofencingHeatingCircuit>> getHeatingCircuits() {
        return fenceService.getGeofencingHeatingCircuits(installationId);
    }

    @Override
    public Single<List<GeofencingDhwCirculationPump>> getDhwCirculationPumps() {
        return fenceService.getGeofencingDhwCirculationPumps(installationId);
    }

    @Override
    public Completable refresh() {
        // Settings are emitted and fences registered again only when settings exist. An empty
        // result completes without touching either.
        return contractor().flatMapCompletable(settings -> {
            settingsSubject.onNext(settings);
            return refreshFences();
        });
    }

    @Override
    public Completable includeHeatingCircuits(List<?> heatingCircuits) {
        // Nothing changes until the Completable is subscribed. Items may be
        // GeofencingHeatingCircuit or bare HeatingCircuitIdentifier. Anything else fails the cast,
        // and the Completable errors.
        return Completable.fromAction(() -> {
            List<HeatingCircuitIdentifier> identifiers = new ArrayList<>();
            for (Object circuit : heatingCircuits) {
                identifiers.add(circuit instanceof GeofencingHeatingCircuit
                        ? ((GeofencingHeatingCircuit) circuit).getCircuitIdentifier()
                        : (HeatingCircuitIdentifier) circuit);
            }
            // Every other pending field is copied unchanged; only the circuits are replaced.
            PendingGeofencingSettings pending = pendingSettings;
            updatePendingSettings(new PendingGeofencingSettings(pending.getActive(), pending.getRadius(), identifiers,
                    pending.getDhwCirculationPumps(), pending.getLatitude(), pending.getLongitude()));
        });
    }

    @Override
    public Completable includeDhwCirculationPumps(List<?> dhwCirculationPumps) {
        // This follows the same lazy pattern as includeHeatingCircuits, for pumps.
        return Completable.fromAction(() -> {
            List<DhwCirculationPumpIdentifier> identifiers = new ArrayList<>();
            for (Object pump : dhwCirculationPumps) {
                identifiers.add(pump instanceof GeofencingDhwCirculationPump
                        ? ((GeofencingDhwCirculationPump) pump).getCirculationPumpIdentifier()
                        : (DhwCirculationPumpIdentifier) pump);
            }
            PendingGeofencingSettings pending = pendingSettings;
            updatePendingSettings(new PendingGeofencingSettings(pending.getActive(), pending.getRadius(),
                    pending.getHeatingCircuits(), identifiers, pending.getLatitude(), pending.getLongitude()));
        });
    }

    @Override
    public void saveRadius(int radius) {
        // Unlike the include methods, this runs at once on the calling thread, not on
        // subscription.
        PendingGeofencingSettings pending = pendingSettings;
        updatePendingSettings(new PendingGeofencingSettings(pending.getActive(), radius, pending.getHeatingCircuits(),
                pending.getDhwCirculationPumps(), pending.getLatitude(), pending.getLongitude()));
    }

    @Override
    public Single<GeofencingSettings> createGeofence(int radius) {
        // The call is deferred so the radius is stored only on subscription. saveSettings then
        // reads pendingSettings after saveRadius has replaced it.
        return Single.defer(() -> {
            saveRadius(radius);
            return saveSettings(pendingSettings);
        });
    }

    @Override
    public Single<CircularArea> getGeofence() {
        // Pending values lie over saved ones, so an unsent radius already shows here.
        return getPendingSettings().map(settings -> new CircularArea(settings.getRadius(), settings.getLatitude(), settings.getLongitude()));
    }

    @Override
    public Single<Triple<Integer, Double, Double>> loadSavedAddress() {
        return getPendingSettings().map(settings -> new Triple<>(settings.getRadius(), settings.getLatitude(), settings.getLongitude()));
    }

    @Override
    public Single<Boolean> loadHomeLocation() {
        return getPendingSettings().flatMap(settings -> {
            // Any non-zero coordinate counts as known, and the result is true. A position of
            // 0.0/0.0, which is also the default when nothing is saved, fetches the phone's
            // position instead.
            if (settings.getLatitude() != 0.0 || settings.getLongitude() != 0.0) {
                return Single.just(true);
            }
            // The fetched position goes into the pending settings, and the Single then yields
            // false.
            return locationProvider.getResumeNext()
                    .flatMap(location -> confirmLocation(location.getLongitude(), location.getLatitude()).toSingleDefault(false));
        });
    }

    @Override
    public Completable confirmLocation(double longitude, double latitude) {
        return Completable.fromAction(() -> {
            PendingGeofencingSettings pending = pendingSettings;
            // The method takes longitude first, but the constructor takes latitude before
            // longitude.
            updatePendingSettings(new PendingGeofencingSettings(pending.getActive(), pending.getRadius(),
                    pending.getHeatingCircuits(), pending.getDhwCirculationPumps(), latitude, longitude));
        });
    }

    @Override
    public void completeSetup() {
        // Each step starts only after the previous one completes, and any failure stops the chain
        // and is only logged. defer makes setEnabled and refreshFences build their calls at that
        // point, not when completeSetup is called.
        pendingSync()
                .andThen(Single.defer(() -> setEnabled(true)))
                .ignoreElement()
                .andThen(Completable.defer(this::refreshFences))
                .subscribe(() -> LOG.info("Geofencing setup completed"),
                        error -> LOG.error("Couldn't complete the geofencing setup", error));
    }

    @Override
    public boolean hasPermission() {
        // syncLocationPermission and logLocationPermission both read this result.
        return locationService.isBusy();
    }

    @Override
    public Completable activateHomeMode() {
        return fenceService.notifyManualInEvent(installationId);
    }

    @Override
    public Completable undoHomeMode() {
        return fenceService.notifyManualOutEvent(installationId);
    }

    @Override
    public Completable removeDevice(String deviceId) {
        return fenceService.removeDevice(installationId, deviceId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<GeofencingDevice> toggleGeoActive(String mobileId, boolean enabled) {
        // setEnabled uses this for a device the backend already lists, passing the id the backend
        // holds for it.
        return (Single<GeofencingDevice>) fenceService.setDeviceEnabled(installationId, mobileId, enabled);
    }
}
