/*
 * Loads the Full Potential settings from the API when a feature flag allows it and keeps the
 * latest result in a BehaviorSubject. loadSettings builds a Single that, on success, pushes its
 * value into settingsSubject. observeSettings reads that subject and drops empty values, so
 * callers see settings only after a load succeeds with the flag on. updateStatus sends one setting
 * change straight to the API and leaves the cached value as it is.
 */
package com.zenbetor.viconnect.logic.fullpotential;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.Optional;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.subjects.BehaviorSubject;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingStatus;

import unnamed.CaseMapper;
import unnamed.DispatchFunction11;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.ModeSwitchingConsumer;
import unnamed.PotentialSettings;
import io.reactivex.Single;
import unnamed.SingleDoOnError;
import unnamed.SingleDoOnSuccess;
import unnamed.TaggedLogger;
import unnamed.ViconnectApi;

/**
 * Loads the Full Potential settings and caches the latest value in a subject.
 */
public final class FullPotentialManager {

    public static final TaggedLogger LOG;

    public final ViconnectApi settingsSource;
    public final FeatureFlagManager accessChecker;
    /**
     * Latest loaded settings.
     */
    public final BehaviorSubject<Optional<PotentialSettings>> settingsSubject;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("FullPotentialManager");
    }

    public FullPotentialManager(
            ViconnectApi settingsSource,
            FeatureFlagManager accessChecker
    ) {
        this.settingsSource = settingsSource;
        this.accessChecker = accessChecker;
        // The subject is seeded with an empty Optional, so it always holds a value and each new
        // subscriber receives the latest one at once.
        this.settingsSubject = BehaviorSubject.createDefault(Optional.empty());
    }

    public final SingleDoOnSuccess loadSettings() {
        Single settings;
        // The flag is read when loadSettings is called, not when the returned Single is later
        // subscribed.
        if (accessChecker.getBooleanValue(FeatureFlag.ActivateFullPotentialFlag.INSTANCE)) {
            Single fullPotentialSettings = settingsSource.getFullPotentialSettings();
            CaseMapper resultMapper = new CaseMapper(11);
            ModeSwitchingConsumer errorConsumer = new ModeSwitchingConsumer(6, resultMapper);
            SingleDoOnError withErrorHandling = new SingleDoOnError<>(fullPotentialSettings, errorConsumer);
            DispatchFunction11 mapper = new DispatchFunction11(15);
            settings = new io.reactivex.internal.operators.single.SingleMap<>(withErrorHandling, mapper::invoke);
        } else {
            // With the flag off no request is made. A success then overwrites any earlier settings
            // with an empty Optional, which observeSettings filters out.
            settings = Single.just(Optional.empty());
        }
        kotlin.jvm.functions.Function1<Optional<PotentialSettings>, kotlin.Unit> onNext = value -> {
            settingsSubject.onNext(value);
            return kotlin.Unit.INSTANCE;
        };
        SettingsConsumer consumer = new SettingsConsumer(onNext);
        // Nothing is fetched or cached until the returned Single is subscribed. Only a success
        // updates the subject, so an error leaves the previous cached value in place.
        return new SingleDoOnSuccess<>(settings, consumer);
    }

    /**
     * The loaded settings as they change; the empty value before the first load (or with the
     * feature off) is not passed on.
     */
    public final io.reactivex.Observable<PotentialSettings> observeSettings() {
        return settingsSubject.filter(Optional::isPresent).map(Optional::get);
    }

    /**
     * Sends the new status of one setting.
     */
    public final io.reactivex.Completable updateStatus(FullPotentialSettingId id, FullPotentialSettingStatus status) {
        return settingsSource.updateFullPotentialSetting(id, status);
    }
}
