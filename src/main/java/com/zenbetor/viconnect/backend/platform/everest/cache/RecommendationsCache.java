/*
 * Creates on each invoke a CachedStateSource for recommendations from a CachedTransformer on
 * CachingSmartNotesApi.longCacheTtl and a reference to fetchRecommendations, then registers it in
 * ObserverHolder.Companion.trackedStates. Unlike the other caches here, it builds the source
 * directly instead of through an ObserverHolder factory.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestSmartNotesApi;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import unnamed.CollectionUtils2;
import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.MultiStepFunction;
import unnamed.RuntimeValueCache;
import unnamed.CachedStateSource;

public final class RecommendationsCache implements Function0 {
    public final CachingSmartNotesApi cachingSmartNotesApi;

    public RecommendationsCache(CachingSmartNotesApi cachingSmartNotesApi) {
        this.cachingSmartNotesApi = cachingSmartNotesApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // fetchRecommendations takes three Strings, hence arity 3; delegate is read from
        // cachingSmartNotesApi when invoke runs.
        CachedStateSource state = new CachedStateSource(new CachedTransformer(CachingSmartNotesApi.longCacheTtl, new RuntimeValueCache("recommendations")), new CachingSmartNotesApi$recommendationsCache$2$1(3, this.cachingSmartNotesApi.delegate, EverestSmartNotesApi.class, "fetchRecommendations", "fetchRecommendations(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lio/reactivex/Single;", 0));
        // The new state is only held weakly by the shared registry
        CopyOnWriteArrayList trackedStates = ObserverHolder.Companion.trackedStates;
        trackedStates.add(new WeakReference(state));
        ObserverHolder.Companion defaultCompanion = ObserverHolder.Companion.DEFAULT;
        // After each registration, entries matching the MultiStepFunction predicate are removed;
        // as a CopyOnWriteArrayList, the add and this removal each copy the array, so readers
        // already iterating keep their snapshot.
        CollectionUtils2.removeAll(trackedStates, new MultiStepFunction(6));
        return state;
    }
}
