/*
 * Caches getGeofencingSupportDetails per installationId for 2 minutes in front of an
 * EverestGeofencingUtilsApi, using the wrapped api as loader and building the cache lazily on
 * first call; all other interface members forward to the wrapped api untouched. Nothing here
 * evicts entries, so only the TTL bounds them.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestGeofencingUtilsApi
import io.reactivex.Single
import java.time.Duration
import unnamed.EverestGeofencingSupportDetails
import unnamed.CachedTransformer
import unnamed.MemoizedFunction
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache

class CachingGeofencingUtilsApi(
    api: EverestGeofencingUtilsApi
) : EverestGeofencingUtilsApi by api {

    private val supportDetailsCache: MemoizedFunction<Single<EverestGeofencingSupportDetails>, String> by lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(cacheTtl, RuntimeValueCache("geofencing.supportDetails")),
            api::getGeofencingSupportDetails
        )
    }

    override fun getGeofencingSupportDetails(installationId: String): Single<EverestGeofencingSupportDetails> {
        return supportDetailsCache.getOrCompute(installationId)
    }

    companion object {

        private val cacheTtl = Duration.ofMinutes(2)
    }
}
