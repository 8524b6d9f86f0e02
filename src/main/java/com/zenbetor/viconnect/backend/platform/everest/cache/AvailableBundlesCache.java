/*
 * Supplies, through a no-argument invoke, a fresh cached source of subscription bundles, built by
 * ObserverHolder.Companion.createUnkeyedState from a CachedTransformer with
 * CachingMonetizationSubscriptionApi.cacheTtl and a reference to getSubscriptionBundles.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestMonetizationApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class AvailableBundlesCache implements Function0 {
    /**
     * Only its monetizationApi field is used, and that field is read each time invoke runs rather
     * than at construction.
     */
    public final CachingMonetizationSubscriptionApi cachingMonetizationApi;

    public AvailableBundlesCache(CachingMonetizationSubscriptionApi cachingMonetizationApi) {
        this.cachingMonetizationApi = cachingMonetizationApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // getSubscriptionBundles takes no arguments, hence arity 0, matching the unkeyed factory.
        return ObserverHolder.Companion.createUnkeyedState(new CachedTransformer(CachingMonetizationSubscriptionApi.cacheTtl, new RuntimeValueCache("monetization.availableBundles")), new CachingMonetizationSubscriptionApi$availableBundlesCache$2$1(0, this.cachingMonetizationApi.monetizationApi, EverestMonetizationApi.class, "getSubscriptionBundles", "getSubscriptionBundles()Lio/reactivex/Single;", 0));
    }
}
