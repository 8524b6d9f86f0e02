package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestSmartNotesApi
import java.time.Duration
import unnamed.Cache
import unnamed.CacheConfig
import unnamed.Category
import unnamed.SmartNoteUpdateRequest

/**
 * Smart notes are kept only 20 seconds, while recommendations are kept 15 minutes.
 */
class CachingSmartNotesApi(
    private val delegate: EverestSmartNotesApi,
) : EverestSmartNotesApi {
    private val smartNotesCache by lazy {
        Cache.createSettingsStore(
            CacheConfig(shortCacheTtl, Category("smartNotes.smartNotes")),
            delegate::fetchSmartNotes,
        )
    }
    private val recommendationsCache by lazy {
        Cache.createSettingsStore(
            CacheConfig(longCacheTtl, Category("smartNotes.recommendations")),
            delegate::fetchRecommendations,
        )
    }

    override fun fetchSmartNotes(installationId: String) =
        smartNotesCache.getOrCompute(installationId)

    override fun fetchRecommendations(
        installationId: String,
        gatewaySerial: String,
        issueId: String,
    ) = recommendationsCache.getOrCompute(installationId, gatewaySerial, issueId)

    override fun updateSmartNote(
        installationId: String,
        smartNoteId: String,
        update: SmartNoteUpdateRequest,
    ) =
        delegate.updateSmartNote(installationId, smartNoteId, update)

    companion object {
        val shortCacheTtl = Duration.ofSeconds(20)!!
        val longCacheTtl = Duration.ofMinutes(15)!!
    }
}
