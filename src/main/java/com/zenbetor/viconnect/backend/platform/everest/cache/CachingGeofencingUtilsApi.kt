package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestGeofencingUtilsApi
import io.reactivex.Single
import java.time.Duration
import unnamed.EverestGeofencingSupportDetails
import unnamed.MemoizedFunction

/**
 * Caches getGeofencingSupportDetails per installationId for two minutes. Nothing here invalidates
 * it early, so changes appear only after the TTL expires.
 */
class CachingGeofencingUtilsApi(
    api: EverestGeofencingUtilsApi
) : EverestGeofencingUtilsApi by api {

    private val supportDetailsCache: MemoizedFunction<Single<EverestGeofencingSupportDetails>, String> by lazy {
        MemoizedFunction(
            ttl = cacheTtl,
            function = api::getGeofencingSupportDetails
        )
    }

    override fun getGeofencingSupportDetails(installationId: String): Single<EverestGeofencingSupportDetails> {
        return supportDetailsCache.getOrCompute(installationId)
    }

    companion object {

        private val cacheTtl = Duration.ofMinutes(2)
    }
}
