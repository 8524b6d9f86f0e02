/*
 * Returns, each time invoke runs, a new cached source of the user's monetization feature state,
 * built by ObserverHolder.Companion.createUnkeyedState from a CachedTransformer with
 * CachingMonetizationSubscriptionApi.cacheTtl and a reference to
 * getMonetizationFeatureStateForUser.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestMonetizationIotApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class UserFeatureStateCache implements Function0 {
    public final EverestMonetizationIotApi monetizationIotApi;

    public UserFeatureStateCache(EverestMonetizationIotApi monetizationIotApi) {
        this.monetizationIotApi = monetizationIotApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // getMonetizationFeatureStateForUser takes no arguments, so arity is 0, matching the
        // unkeyed factory also used for available bundles.
        return ObserverHolder.Companion.createUnkeyedState(new CachedTransformer(CachingMonetizationSubscriptionApi.cacheTtl, new RuntimeValueCache("monetization.userFeatureState")), new CachingMonetizationSubscriptionApi$userFeatureStateCache$2$1(0, this.monetizationIotApi, EverestMonetizationIotApi.class, "getMonetizationFeatureStateForUser", "getMonetizationFeatureStateForUser()Lio/reactivex/Single;", 0));
    }
}
