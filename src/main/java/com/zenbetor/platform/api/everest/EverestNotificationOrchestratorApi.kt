/*
 * Reads and writes notification approvals and per-installation notification settings through
 * Retrofit. Approvals are fetched and submitted as the same EverestData list type, so a
 * read-modify-submit cycle can reuse the received objects. Settings updates send a separate
 * request type but get back the full settings object.
 */
package com.zenbetor.platform.api.everest

import com.zenbetor.platform.api.everest.protocol.notifications.settings.EverestNotificationSettingsType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ApiHolder
import unnamed.EverestData
import unnamed.EverestNotificationSettingsRequest
import unnamed.NotificationSettings2
import unnamed.NotificationStatus
import io.reactivex.Single
import io.reactivex.Completable

interface EverestNotificationOrchestratorApi : ApiHolder {

    @GET("notificationApprovals")
    fun getApprovals(): Single<EverestData<List<NotificationStatus>>>

    /**
     * The settings type is an enum that Retrofit's string conversion turns into a path segment, so
     * its text form must match the server's path.
     */
    @GET("installations/{installationId}/notificationSettings/{type}")
    fun getNotificationSettings(
        @Path("installationId") installationId: String,
        @Path("type") type: EverestNotificationSettingsType
    ): Single<EverestData<NotificationSettings2>>

    @POST("notificationApprovals")
    fun submitApprovals(
        @Body updatedApprovals: EverestData<List<NotificationStatus>>
    ): Completable

    @POST("installations/{installationId}/notificationSettings/{type}")
    fun updateNotificationSettings(
        @Path("installationId") installationId: String,
        @Path("type") type: EverestNotificationSettingsType,
        @Body updatedSettings: EverestNotificationSettingsRequest
    ): Single<EverestData<NotificationSettings2>>
}
