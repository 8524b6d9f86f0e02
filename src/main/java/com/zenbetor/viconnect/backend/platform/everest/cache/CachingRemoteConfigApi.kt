/*
 * Wraps an EverestRemoteConfigApi so that both config lookups, for authorised and unauthorised
 * users, go through separate caches. Each cache is built from the matching delegate method with a
 * one-minute TTL and has its own RuntimeValueCache name.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestRemoteConfigApi
import java.time.Duration
import unnamed.CachedTransformer
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache

class CachingRemoteConfigApi(
    api: EverestRemoteConfigApi,
) : EverestRemoteConfigApi {
    /**
     * Lazy, so this cache is created only on the first call to fetch.
     */
    private val authorisedUserConfigCache by lazy {
        ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(cacheTtl, RuntimeValueCache("remoteConfig.authorisedUserConfig")),
            api::fetch,
        )
    }
    private val unauthorisedUserConfigCache by lazy {
        ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(cacheTtl, RuntimeValueCache("remoteConfig.unauthorisedUserConfig")),
            api::fetchForUnauthorizedUser,
        )
    }

    override fun fetch(userId: String, installId: String) =
        authorisedUserConfigCache.getOrCompute(userId, installId)

    override fun fetchForUnauthorizedUser(userId: String, installId: String) =
        unauthorisedUserConfigCache.getOrCompute(userId, installId)

    companion object {
        // The !! only asserts non-null on the platform type that Duration.ofMinutes returns.
        val cacheTtl = Duration.ofMinutes(1)!!
    }
}
