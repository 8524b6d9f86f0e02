/*
 * Wraps an EverestSmartNotesApi with two lazily built caches. One holds smart notes per
 * installation with a 20-second TTL; the other holds recommendations per installation, gateway
 * serial and issue with a 15-minute TTL. Smart-note updates go straight to the delegate. The
 * smart-notes cache's Lazy is public so outside code can reach it. The recommendations cache is
 * built directly as a CachedStateSource and added to ObserverHolder's observers list.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestSmartNotesApi
import java.lang.ref.WeakReference
import java.time.Duration
import unnamed.CachedStateSource
import unnamed.CachedTransformer
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache
import unnamed.SmartNoteUpdateRequest

class CachingSmartNotesApi(
    private val delegate: EverestSmartNotesApi,
) : EverestSmartNotesApi {
    /**
     * The smart-notes cache itself; EverestBackend evicts an installation's entry before a forced
     * refresh.
     */
    val cache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(shortCacheTtl, RuntimeValueCache("smartNotes.smartNotes")),
            delegate::fetchSmartNotes,
        )
    }
    /**
     * Delegates to the public Lazy, so this property and cache.value give the same instance, built
     * once.
     */
    private val smartNotesCache by cache
    private val recommendationsCache by lazy {
        // Only a WeakReference goes into the observers list, so that list does not by itself keep
        // this cache reachable.
        CachedStateSource(
            CachedTransformer(longCacheTtl, RuntimeValueCache("smartNotes.recommendations")),
            delegate::fetchRecommendations,
        ).also { ObserverHolder.Companion.observers.add(WeakReference(it)) }
    }

    override fun fetchSmartNotes(installationId: String) =
        smartNotesCache.getOrCompute(installationId)

    override fun fetchRecommendations(
        installationId: String,
        gatewaySerial: String,
        issueId: String,
    ) = recommendationsCache.getOrCompute(installationId, gatewaySerial, issueId)

    /**
     * Touches neither cache; only the delegate sees the update.
     */
    override fun updateSmartNote(
        installationId: String,
        smartNoteId: String,
        update: SmartNoteUpdateRequest,
    ) =
        delegate.updateSmartNote(installationId, smartNoteId, update)

    companion object {
        val shortCacheTtl = Duration.ofSeconds(20)!!
        // Fifteen minutes, against twenty seconds for smart notes.
        val longCacheTtl = Duration.ofMinutes(15)!!
    }
}
