/*
 * Supplies a new cached source of packages available to a user each time invoke runs, pairing a
 * CachedTransformer on CachingMonetizationSubscriptionApi.cacheTtl with a reference to
 * getAvailablePackagesForUser and returning what ObserverHolder.Companion.createDerivedState
 * builds.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestSubscriptionsApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class AvailableUserPackagesCache implements Function0 {
    public final EverestSubscriptionsApi subscriptionsApi;

    public AvailableUserPackagesCache(EverestSubscriptionsApi subscriptionsApi) {
        this.subscriptionsApi = subscriptionsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // Arity 1 matches the single String parameter in the descriptor; the value cache is
        // labelled monetization.availableUserPackages.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingMonetizationSubscriptionApi.cacheTtl, new RuntimeValueCache("monetization.availableUserPackages")), new CachingMonetizationSubscriptionApi$availableUserPackagesCache$2$1(1, this.subscriptionsApi, EverestSubscriptionsApi.class, "getAvailablePackagesForUser", "getAvailablePackagesForUser(Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
