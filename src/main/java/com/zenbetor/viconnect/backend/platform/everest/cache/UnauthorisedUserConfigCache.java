/*
 * Each invoke builds a cached source of remote configuration for the unauthorized case, wrapping
 * fetchForUnauthorizedUser with a CachedTransformer on CachingRemoteConfigApi.cacheTtl and passing
 * it to ObserverHolder.Companion.createDerivedFlow.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestRemoteConfigApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class UnauthorisedUserConfigCache implements Function0 {
    public final EverestRemoteConfigApi remoteConfigApi;

    public UnauthorisedUserConfigCache(EverestRemoteConfigApi remoteConfigApi) {
        this.remoteConfigApi = remoteConfigApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // The value cache label remoteConfig.unauthorized differs from the remoteConfig.forUser
        // label of the authorised variant; the fetcher takes two Strings, hence arity 2.
        return ObserverHolder.Companion.createDerivedFlow(new CachedTransformer(CachingRemoteConfigApi.cacheTtl, new RuntimeValueCache("remoteConfig.unauthorized")), new CachingRemoteConfigApi$unauthorisedUserConfigCache$2$1(2, this.remoteConfigApi, EverestRemoteConfigApi.class, "fetchForUnauthorizedUser", "fetchForUnauthorizedUser(Ljava/lang/String;Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
