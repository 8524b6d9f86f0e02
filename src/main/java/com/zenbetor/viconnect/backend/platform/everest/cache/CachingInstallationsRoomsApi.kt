package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestInstallationsRoomsApi
import io.reactivex.Single
import java.time.Duration
import unnamed.EverestData
import unnamed.EverestRoom
import unnamed.MemoizedFunction

/**
 * Caches circuit-assigned rooms per installationId for two minutes. Entries are not cleared here,
 * so a changed assignment shows only once the TTL runs out.
 */
class CachingInstallationsRoomsApi(
    api: EverestInstallationsRoomsApi
) : EverestInstallationsRoomsApi by api {

    private val circuitAssignedRoomsCache: MemoizedFunction<Single<EverestData<List<EverestRoom>>>, String /* installationId */> by lazy {
        MemoizedFunction(
            ttl = cacheTtl,
            function = api::getCircuitAssignedRooms
        )
    }

    override fun getCircuitAssignedRooms(installationId: String): Single<EverestData<List<EverestRoom>>> {
        return circuitAssignedRoomsCache.getOrCompute(installationId)
    }

    companion object {

        private val cacheTtl = Duration.ofMinutes(2)
    }
}
