/*
 * Serves recommendations as an Observable, gated by a feature flag. Each call starts a fresh
 * installation model load, maps the result, and pushes successes into one shared relay. The caller
 * gets a filtered, de-duplicated view of that relay. The load subscription lives in disposables,
 * which onPause clears.
 */
package com.zenbetor.viconnect.logic.recommendations.impl;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ErrorAdapter;
import unnamed.BaseManager;
import unnamed.RecommendationsProvider;
import unnamed.DispatchingHandler;
import unnamed.TaggedLogger;
import unnamed.ErrorTransform;
import unnamed.EventRelay;
import unnamed.DispatchingFunction;
import unnamed.FeatureFlagManager;
import unnamed.ReferenceCallbackAdapter;
import unnamed.FeatureFlag;
import unnamed.FilterPredicate;
import unnamed.ViconnectApi;
import unnamed.ForwardingCallback;
import unnamed.SourceSingle;
import unnamed.MeasurementSettingsView;
import unnamed.DisposableConsumerAdapter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.Observable;

public final class RecommendationsManager extends BaseManager implements RecommendationsProvider {

    public static final TaggedLogger logger;

    public final PausableLifecycle lifecycle;
    public final InstallationModelManager installationModels;
    public final ViconnectApi eventSource;
    public final MeasurementSettingsView settings;
    public final FeatureFlagManager featureFlags;

    /**
     * Holds in-flight load subscriptions, so onPause cancels any load not yet finished.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Every stream returned by getRecommendations reads this same relay instance, and each call's
     * successful load pushes into it.
     */
    public final EventRelay<Recommendations> recommendations = new EventRelay<>();

    static {
        CopyOnWriteArraySet<LogWriter> sinks = Logger.writers;
        logger = new TaggedLogger("RecommendationsManagerImpl");
    }

    public RecommendationsManager(
            PausableLifecycle lifecycle,
            InstallationModelManager installationModels,
            ViconnectApi eventSource,
            MeasurementSettingsView settings,
            FeatureFlagManager featureFlags
    ) {
        this.lifecycle = lifecycle;
        this.installationModels = installationModels;
        this.eventSource = eventSource;
        this.settings = settings;
        this.featureFlags = featureFlags;
        lifecycle.addListener(this);
    }

    @Override
    public final void onPause() {
        disposables.clear();
    }

    @Override
    public final void onResume() {
        lifecycle.removeListener(this);
    }

    @Override
    public final Observable<Recommendations> getRecommendations() {
        // When the flag is off, no load starts and the caller gets an Observable that completes
        // without items.
        if (!featureFlags.getBooleanValue(FeatureFlag.RecommendationsFlag.INSTANCE)) {
            Observable<Recommendations> empty = Observable.empty();
            return empty;
        }

        // The load chain flatMaps the installation model through ErrorTransform and then maps it
        // through ForwardingCallback; both dispatch back to this manager.
        SourceSingle single = installationModels.loadInstallationModel();
        SingleFlatMap flatMap = new SingleFlatMap<>(single, new ErrorTransform(new DispatchingFunction(this, 29), 12));
        Single onError = new io.reactivex.internal.operators.single.SingleMap<>(flatMap,
                new ForwardingCallback(new DispatchingHandler(this, 29), 15));
        SafeSingleObserver observer = new SafeSingleObserver<>();
        // Adding the subscription to disposables is what ties the load to onPause.
        observer.addDisposableConsumer(new DisposableConsumerAdapter(disposables, 2));
        // Load errors go to the ErrorAdapter rather than into the relay.
        observer.addErrorConsumer(new ErrorAdapter(1));
        // On success the mapped value is handed to the shared relay.
        observer.addSuccessConsumer(new ReferenceCallbackAdapter(recommendations, 4));
        // Subscribing here starts the load before the caller has subscribed to the returned
        // stream.
        onError.subscribe(observer);
        Observable observable = recommendations.hide();
        Observable filter = observable.filter(new FilterPredicate(RecommendationsManagerImpl$fetchRecommendations$6.INSTANCE));
        // Consecutive equal values are emitted once; for example, two loads yielding equal
        // recommendations produce a single emission.
        Observable distinctUntilChanged = filter.distinctUntilChanged();
        return distinctUntilChanged;
    }
}
