/*
 * Serves getCircuitAssignedRooms from a lazily built cache keyed by installationId with a 2-minute
 * TTL, fetching misses from the wrapped EverestInstallationsRoomsApi; other interface members pass
 * straight through by delegation.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestInstallationsRoomsApi
import io.reactivex.Single
import java.time.Duration
import unnamed.EverestData
import unnamed.EverestAssignedRoom
import unnamed.CachedTransformer
import unnamed.MemoizedFunction
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache

class CachingInstallationsRoomsApi(
    api: EverestInstallationsRoomsApi
) : EverestInstallationsRoomsApi by api {

    /**
     * Its RuntimeValueCache name lacks the installations. prefix the heating-circuit cache uses,
     * so look it up as circuitAssignedRooms.
     */
    private val circuitAssignedRoomsCache: MemoizedFunction<Single<EverestData<List<EverestAssignedRoom>>>, String /* installationId */> by lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(cacheTtl, RuntimeValueCache("circuitAssignedRooms")),
            api::getCircuitAssignedRooms
        )
    }

    override fun getCircuitAssignedRooms(installationId: String): Single<EverestData<List<EverestAssignedRoom>>> {
        return circuitAssignedRoomsCache.getOrCompute(installationId)
    }

    companion object {

        private val cacheTtl = Duration.ofMinutes(2)
    }
}
