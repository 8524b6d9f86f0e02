/*
 * Puts a per-installation cache with a 2-minute TTL in front of getHeatingCircuits, loading misses
 * from the wrapped EverestInstallationsHeatingCircuitsApi and forwarding every other member
 * through delegation. The cache is created lazily on first read. No write in this class evicts it,
 * so only the TTL bounds how long an entry is served.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestInstallationsHeatingCircuitsApi
import io.reactivex.Single
import java.time.Duration
import unnamed.EverestData
import unnamed.EverestHeatingCircuit
import unnamed.CachedTransformer
import unnamed.MemoizedFunction
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache

class CachingInstallationsHeatingCircuitsApi(
    api: EverestInstallationsHeatingCircuitsApi
) : EverestInstallationsHeatingCircuitsApi by api {

    private val heatingCircuitsCache: MemoizedFunction<Single<EverestData<List<EverestHeatingCircuit>>>, String> by lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(cacheTtl, RuntimeValueCache("installations.heatingCircuits")),
            api::getHeatingCircuits
        )
    }

    override fun getHeatingCircuits(installationId: String): Single<EverestData<List<EverestHeatingCircuit>>> {
        return heatingCircuitsCache.getOrCompute(installationId)
    }

    companion object {

        private val cacheTtl = Duration.ofMinutes(2)
    }
}
