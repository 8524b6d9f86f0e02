/*
 * Wraps an EverestNotificationOrchestratorApi so that notification-settings reads go through a
 * cache built from the delegate's getNotificationSettings with a five-minute TTL. Approval calls
 * pass straight to the delegate. An update goes to the delegate first, then writes the returned
 * settings into the same cache under the userId and type that reads look up by.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestNotificationOrchestratorApi
import com.zenbetor.platform.api.everest.protocol.notifications.settings.EverestNotificationSettingsType
import io.reactivex.Single
import java.time.Duration
import unnamed.CachedTransformer
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache
import unnamed.EverestData
import unnamed.NotificationStatus
import unnamed.EverestNotificationSettingsRequest

class CachingNotificationOrchestratorApi(
    private val delegate: EverestNotificationOrchestratorApi,
) : EverestNotificationOrchestratorApi {

    /**
     * Built eagerly at construction, unlike the lazy caches beside it. It can read cacheTtl
     * because the companion object is initialised with the class, before any instance exists.
     */
    private val notificationSettingsCache = ObserverHolder.Companion.createDerivedFlow(
        CachedTransformer(cacheTtl, RuntimeValueCache("notificationOrchestrator.notificationSettings")),
        delegate::getNotificationSettings,
    )

    override fun getApprovals() =
        delegate.getApprovals()

    override fun submitApprovals(nr: EverestData<List<NotificationStatus>>) =
        delegate.submitApprovals(nr)
    override fun getNotificationSettings(
        userId: String,
        type: EverestNotificationSettingsType,
    ) = notificationSettingsCache.getOrCompute(userId, type)

    /**
     * The cache write sits inside map, so it runs only when the delegate's Single succeeds. A
     * failed update leaves the cached entry untouched.
     */
    override fun updateNotificationSettings(
        userId: String,
        type: EverestNotificationSettingsType,
        qv: EverestNotificationSettingsRequest,
    ) = delegate.updateNotificationSettings(userId, type, qv)
        .map {
            // Refresh the cached settings with the server's answer
            notificationSettingsCache.put(userId, type, Single.just(it))
            // Passes the server's value on unchanged, so callers get what the delegate returned.
            it
        }

    companion object {
        val cacheTtl = Duration.ofMinutes(5)
    }
}
