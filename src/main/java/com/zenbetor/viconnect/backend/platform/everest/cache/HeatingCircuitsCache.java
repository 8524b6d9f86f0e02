/*
 * Each call to invoke yields a fresh cached source of heating circuits: getHeatingCircuits on
 * EverestInstallationsHeatingCircuitsApi is wrapped with a CachedTransformer on
 * CachingInstallationsHeatingCircuitsApi.cacheTtl and handed to
 * ObserverHolder.Companion.createDerivedState.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestInstallationsHeatingCircuitsApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class HeatingCircuitsCache implements Function0 {
    public final EverestInstallationsHeatingCircuitsApi heatingCircuitsApi;

    public HeatingCircuitsCache(EverestInstallationsHeatingCircuitsApi heatingCircuitsApi) {
        this.heatingCircuitsApi = heatingCircuitsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // Arity 1 matches getHeatingCircuits taking a single String; results go to a value cache
        // labelled installations.heatingCircuits.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingInstallationsHeatingCircuitsApi.cacheTtl, new RuntimeValueCache("installations.heatingCircuits")), new CachingInstallationsHeatingCircuitsApi$heatingCircuitsCache$2$1(1, this.heatingCircuitsApi, EverestInstallationsHeatingCircuitsApi.class, "getHeatingCircuits", "getHeatingCircuits(Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
