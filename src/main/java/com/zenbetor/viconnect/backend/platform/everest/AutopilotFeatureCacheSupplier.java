/*
 * Supplies a derived flow for the autopilot feature. Each invoke creates the key
 * autopilot.autopilotFeature and a two-String reference to fetchAutopilotFeature on the backend's
 * api, then hands both to ObserverHolder.Companion.createDerivedFlow. The method reference binds
 * backend.api as it is created, so a null api throws NullPointerException there.
 */
package com.zenbetor.viconnect.backend.platform.everest;

import com.zenbetor.platform.api.everest.EverestAutopilotApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.RuntimeValueCache;
import unnamed.ObserverHolder;

public final class AutopilotFeatureCacheSupplier implements Function0 {
    public final EverestAutopilotBackend backend;

    public AutopilotFeatureCacheSupplier(EverestAutopilotBackend everestAutopilotBackend) {
        this.backend = everestAutopilotBackend;
    }

    @Override
    public Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.holder;
        RuntimeValueCache cacheKey = new RuntimeValueCache("autopilot.autopilotFeature");
        Function2<String, String, ?> everestAutopilotBackend$featureCache$1$1 = backend.api::fetchAutopilotFeature;
        companion.getClass();
        return ObserverHolder.Companion.createDerivedFlow(cacheKey, everestAutopilotBackend$featureCache$1$1);
    }
}
