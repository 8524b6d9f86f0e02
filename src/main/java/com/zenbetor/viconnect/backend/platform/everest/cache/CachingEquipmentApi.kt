/*
 * Wraps an EverestEquipmentApi so that getSummary goes through a derived flow built once per
 * instance around the upstream getSummary with a five-minute duration, while Kotlin class
 * delegation forwards every other member unchanged to everestApi.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestEquipmentApi
import java.time.Duration
import unnamed.CachedTransformer
import unnamed.ObserverHolder
import unnamed.EverestMaterialSummary
import unnamed.RuntimeValueCache
import io.reactivex.Single

internal class CachingEquipmentApi(
    private val everestApi: EverestEquipmentApi
) : EverestEquipmentApi by everestApi {

    private val summaryCache =
        ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                Duration.ofMinutes(5),
                RuntimeValueCache("equipment.summary")
            ),
            everestApi::getSummary                 // call it on the upstream API
        )


    /**
     * Both refresh and materialNumber go to getOrCompute unchanged; this is the only method
     * overridden here.
     */
    override fun getSummary(
        refresh: Boolean,
        materialNumber: String
    ): Single<EverestMaterialSummary> = summaryCache.getOrCompute(refresh, materialNumber)

}
