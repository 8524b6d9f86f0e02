/*
 * Supplies, per invoke, a fresh cached source of smart notes built by
 * ObserverHolder.Companion.createDerivedState from a CachedTransformer with
 * CachingSmartNotesApi.shortCacheTtl and a reference to fetchSmartNotes on the delegate of the
 * given CachingSmartNotesApi.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestSmartNotesApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class SmartNotesCache implements Function0 {
    public final CachingSmartNotesApi cachingSmartNotesApi;

    public SmartNotesCache(CachingSmartNotesApi cachingSmartNotesApi) {
        this.cachingSmartNotesApi = cachingSmartNotesApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // shortCacheTtl here contrasts with longCacheTtl used for recommendations; fetchSmartNotes
        // takes one String.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingSmartNotesApi.shortCacheTtl, new RuntimeValueCache("smartNotes")), new CachingSmartNotesApi$smartNotesCache$2$1(1, this.cachingSmartNotesApi.delegate, EverestSmartNotesApi.class, "fetchSmartNotes", "fetchSmartNotes(Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
