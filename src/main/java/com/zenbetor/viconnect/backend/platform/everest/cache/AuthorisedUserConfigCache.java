/*
 * Builds, on each invoke, a new cached source of remote configuration by wrapping
 * EverestRemoteConfigApi.fetch in a CachedTransformer set to CachingRemoteConfigApi.cacheTtl and
 * handing both to ObserverHolder.Companion.createDerivedFlow.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestRemoteConfigApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class AuthorisedUserConfigCache implements Function0 {
    public final EverestRemoteConfigApi remoteConfigApi;

    public AuthorisedUserConfigCache(EverestRemoteConfigApi remoteConfigApi) {
        this.remoteConfigApi = remoteConfigApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // The descriptor shows fetch takes two Strings and returns an RxJava Single, so the
        // function reference is built with arity 2.
        return ObserverHolder.Companion.createDerivedFlow(new CachedTransformer(CachingRemoteConfigApi.cacheTtl, new RuntimeValueCache("remoteConfig.forUser")), new CachingRemoteConfigApi$authorisedUserConfigCache$2$1(2, this.remoteConfigApi, EverestRemoteConfigApi.class, "fetch", "fetch(Ljava/lang/String;Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
