/*
 * Builds on every invoke a cached source of the monetization feature state for an installation,
 * passing a CachedTransformer set to CachingMonetizationSubscriptionApi.cacheTtl and a reference
 * to getMonetizationFeatureStateForInstallation to ObserverHolder.Companion.createDerivedState.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestMonetizationIotApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class InstallationFeatureStateCache implements Function0 {
    public final EverestMonetizationIotApi monetizationIotApi;

    public InstallationFeatureStateCache(EverestMonetizationIotApi monetizationIotApi) {
        this.monetizationIotApi = monetizationIotApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // Unlike the user variant, whose fetcher takes no arguments and goes to
        // createUnkeyedState, this fetcher takes one String, so arity 1 and the derived-state
        // factory apply.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingMonetizationSubscriptionApi.cacheTtl, new RuntimeValueCache("monetization.installationFeatureState")), new CachingMonetizationSubscriptionApi$installationFeatureStateCache$2$1(1, this.monetizationIotApi, EverestMonetizationIotApi.class, "getMonetizationFeatureStateForInstallation", "getMonetizationFeatureStateForInstallation(Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
