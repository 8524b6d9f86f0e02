/*
 * For each received set, clears the location service's fences and then runs the Completable that
 * ManagerCallable builds from the manager and that set. Any failure is logged through
 * logRefreshFencesFailure, and the same set is emitted whether the work succeeds or fails.
 */
package com.zenbetor.viconnect.logic.geofencing.impl;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableDefer;
import unnamed.ManagerCallable;

/** Refreshes the fences for a received set and logs refresh failures. */
public final class FenceSetHandler implements Function1 {
    public final GeofencingManagerImpl manager;

    public FenceSetHandler(GeofencingManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object cells) {
        Set set = (Set) cells;

        GeofencingManagerImpl geofencingManager = manager;
        Completable refreshFences = geofencingManager.locationService
                .clear();
        ManagerCallable callable = new ManagerCallable(geofencingManager, set);
        // CompletableDefer asks ManagerCallable for its Completable only after clear completes. If
        // clear fails, that second step is skipped.
        Completable cancel = refreshFences.andThen(
                new CompletableDefer(callable)
        );
        GeofencingManagerImpl$onResumed$6$2 onFailure = new GeofencingManagerImpl$onResumed$6$2(1,
                geofencingManager, GeofencingManagerImpl.class, "logRefreshFencesFailure",
                "logRefreshFencesFailure(Ljava/lang/Throwable;)V", 0);
        // onErrorReturnItem turns any logged failure into the input set, so the returned Single
        // always succeeds with the set it was given.
        return cancel.doOnError(new RefreshFailureConsumer(onFailure))
                .toSingleDefault(set)
                .onErrorReturnItem(set);
    }
}
