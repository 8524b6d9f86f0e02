package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestEquipmentApi
import unnamed.DerivedCache
import unnamed.EverestMaterialSummary
import unnamed.RuntimeValueCache
import io.reactivex.Single
import unnamed.TransformedCacheOperator

/**
 * Only getSummary is cached here; every other EverestEquipmentApi method is forwarded unchanged to
 * everestApi through Kotlin delegation.
 */
internal class CachingEquipmentApi(
    private val everestApi: EverestEquipmentApi
) : EverestEquipmentApi by everestApi {

    private val summaryCache =
        DerivedCache(
            TransformedCacheOperator(
                RuntimeValueCache("equipment.summary"),
                5
            ),
            everestApi::getSummary                 // call it on the upstream API
        )


    override fun getSummary(
        refresh: Boolean,
        materialNumber: String
    ): Single<EverestMaterialSummary> = summaryCache(refresh, materialNumber)

}
