/*
 * Creates, each time it is invoked, a cached source of packages available for an installation:
 * getAvailablePackagesForInstallation on EverestSubscriptionsApi is wrapped with
 * CachingMonetizationSubscriptionApi.cacheTtl and passed to
 * ObserverHolder.Companion.createDerivedFlow.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestSubscriptionsApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class AvailableInstallationPackagesCache implements Function0 {
    public final EverestSubscriptionsApi subscriptionsApi;

    public AvailableInstallationPackagesCache(EverestSubscriptionsApi subscriptionsApi) {
        this.subscriptionsApi = subscriptionsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // The fetcher takes two Strings; in these caches every two-argument fetcher goes to
        // createDerivedFlow, while one-argument fetchers use createDerivedState.
        return ObserverHolder.Companion.createDerivedFlow(new CachedTransformer(CachingMonetizationSubscriptionApi.cacheTtl, new RuntimeValueCache("monetization.availableInstallationPackages")), new CachingMonetizationSubscriptionApi$availableInstallationPackagesCache$2$1(2, this.subscriptionsApi, EverestSubscriptionsApi.class, "getAvailablePackagesForInstallation", "getAvailablePackagesForInstallation(Ljava/lang/String;Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
