/*
 * Wraps an EverestStatusApi so that getStatus is answered through a lazily created cache. The
 * cache is built from the delegate's getStatus with a one-minute TTL and takes the base URL as its
 * lookup argument.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestStatusApi
import java.time.Duration
import unnamed.CachedTransformer
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache

class CachingStatusApi(
    api: EverestStatusApi,
) : EverestStatusApi {
    private val statusCache by lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(cacheTtl, RuntimeValueCache("status.status")),
            api::getStatus,
        )
    }

    override fun getStatus(baseUrl: String) =
        statusCache.getOrCompute(baseUrl)

    companion object {
        val cacheTtl = Duration.ofMinutes(1)!!
    }
}
