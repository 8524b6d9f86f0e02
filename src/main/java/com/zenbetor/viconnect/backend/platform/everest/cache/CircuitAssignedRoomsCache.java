/*
 * Each invoke returns a fresh cached source of circuit-assigned rooms, made by
 * ObserverHolder.Companion.createDerivedState from a CachedTransformer using
 * CachingInstallationsRoomsApi.cacheTtl and a reference to getCircuitAssignedRooms on the injected
 * EverestInstallationsRoomsApi.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestInstallationsRoomsApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class CircuitAssignedRoomsCache implements Function0 {
    public final EverestInstallationsRoomsApi installationsRoomsApi;

    public CircuitAssignedRoomsCache(EverestInstallationsRoomsApi installationsRoomsApi) {
        this.installationsRoomsApi = installationsRoomsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // Arity 1 mirrors the single String parameter of getCircuitAssignedRooms, which returns an
        // RxJava Single.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingInstallationsRoomsApi.cacheTtl, new RuntimeValueCache("circuitAssignedRooms")), new CachingInstallationsRoomsApi$circuitAssignedRoomsCache$2$1(1, this.installationsRoomsApi, EverestInstallationsRoomsApi.class, "getCircuitAssignedRooms", "getCircuitAssignedRooms(Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
