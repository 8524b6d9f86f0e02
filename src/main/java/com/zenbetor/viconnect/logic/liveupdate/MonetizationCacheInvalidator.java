/*
 * Turns live updates into cache invalidation and re-published system notifications. The
 * constructor registers with the lifecycle. onStart subscribes to live updates only when a gateway
 * id is stored. For each batch that holds a monetization change, it clears the cache of every
 * cached function still held in the shared observer holder, then resets the session's cache. It
 * then forwards the whole batch on systemNotifications. onPause clears the subscription.
 */
package com.zenbetor.viconnect.logic.liveupdate;

import android.util.Log;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.CachedFunctionBase;
import unnamed.BaseManager;
import unnamed.ObserverHolder;
import unnamed.LiveUpdateCallback;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.ViconnectApi;
import unnamed.CacheProvider;
import unnamed.InstallationRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Uses the live update to invalidate ALL entities in the cache or signal updates that need to be handled.
 */
public final class MonetizationCacheInvalidator extends BaseManager {

    public final PausableLifecycle lifecycle;
    public final ViconnectApi eventSource;
    public final InstallationRepository accountStore;
    public final Session session;
    public final CacheProvider cacheProvider;
    /**
     * Holds the live update subscription that onStart adds and onPause clears.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Subscribers get only events emitted after they subscribe, because a PublishSubject does not
     * replay earlier ones.
     */
    public final PublishSubject<SystemNotificationEvent> systemNotifications = PublishSubject.create();

    public MonetizationCacheInvalidator(
            PausableLifecycle lifecycle,
            ViconnectApi eventSource,
            InstallationRepository accountStore,
            Session session,
            CacheProvider cacheProvider
    ) {
        this.lifecycle = lifecycle;
        this.eventSource = eventSource;
        this.accountStore = accountStore;
        this.session = session;
        this.cacheProvider = cacheProvider;
        // Registering here is what lets onStart, onPause and onResume reach this instance.
        lifecycle.addListener(this);
    }

    @Override
    public final void onStart() {

        // With no gateway id nothing is subscribed, so neither invalidation nor notifications
        // happen until a later onStart finds one.
        String gatewayId = accountStore.getGatewayId();
        if (gatewayId != null) {
            DisposableKt.plusAssign(disposables, eventSource.subscribeLiveUpdates(new LiveUpdateCallback() {
                @Override
                public final void onLiveUpdated(ArrayList updates) {

                    // One MONETIZATION_CHANGE anywhere in the batch is enough: for [other,
                    // MONETIZATION_CHANGE] the loop sets contains on the second element and stops;
                    // each element is cast, so a non-SystemNotificationEvent throws
                    // ClassCastException.
                    boolean contains = false;
                    for (Object update : updates) {
                        if (((SystemNotificationEvent) update).subtype == SystemNotificationEvent.Subtype.MONETIZATION_CHANGE) {
                            contains = true;
                            break;
                        }
                    }

                    if (!updates.isEmpty() && contains) {

                        // only the observers that are still alive are notified
                        ArrayList<WeakReference> liveObservers = new ArrayList<>();
                        // Copying the live references first means the clearCache calls run over a
                        // separate list, not over the holder's own list.
                        for (Object observer : ObserverHolder.holder.observers) {
                            if (((WeakReference) observer).get() != null) {
                                liveObservers.add((WeakReference) observer);
                            }
                        }
                        for (WeakReference ref : liveObservers) {
                            try {
                                // The referent can still be collected after the copy, hence the
                                // second null check. A referent that is not a CachedFunctionBase
                                // throws here and is logged like any other failure.
                                CachedFunctionBase callback = (CachedFunctionBase) ref.get();
                                if (callback != null) {
                                    callback.clearCache();
                                }
                            } catch (Exception e) {
                                // A failure on one observer is only logged, so the remaining
                                // caches and the session reset below still run.
                                android.util.Log.e("Cache", "Failed to clear cache", e);
                            }
                        }
                        // The session-wide reset runs once per batch, after every per-function
                        // cache has been cleared.
                        MonetizationCacheInvalidator.this.cacheProvider.cacheFor(session).reset();
                    }

                    // Every event is forwarded, not only monetization ones, and only after
                    // invalidation, so subscribers react to already-cleared caches.
                    for (Object event : updates) {
                        systemNotifications.onNext((SystemNotificationEvent) event);
                    }
                }

            }, gatewayId));
        }

    }

    @Override
    public final void onPause() {
        // clear, unlike dispose, leaves the container usable, so a later onStart can add a new
        // subscription.
        disposables.clear();
    }

    @Override
    public final void onResume() {
        lifecycle.removeListener(this);
    }



}
