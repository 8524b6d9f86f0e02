/*
 * Declares the Retrofit endpoints for autopilot features, feedback, per-device history and the
 * installation home profile. Retrofit builds the implementation, and each call returns an RxJava
 * Single or Completable that sends its request only when subscribed. Most paths address one device
 * through installation id, gateway serial and device id, with the feature type as a further path
 * segment. Reads unwrap their payload from EverestData, while enable, disable, feedback and
 * history delete read no response body and only report success or failure.
 */
package com.zenbetor.platform.api.everest

import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeature
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeedbackValue
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfile
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfileSetResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ApiHolder
import unnamed.EverestAutopilotHistoryDeleteRequest
import unnamed.EverestData
import io.reactivex.Single
import io.reactivex.Completable

interface EverestAutopilotApi : ApiHolder {

    /**
     * Enable and disable differ only in the last path segment and take the same four values, so
     * callers pass the feature type in the text form the server expects.
     */
    @POST("installations/{id}/gateways/{serial}/devices/{deviceId}/{type}/disable")
    fun disableAutopilotFeature(
        @Path("id") installationId: String,
        @Path("serial") gatewaySerial: String,
        @Path("deviceId") deviceId: String,
        @Path("type") featureType: String
    ): Completable

    @POST("installations/{id}/gateways/{serial}/devices/{deviceId}/{type}/enable")
    fun enableAutopilotFeature(
        @Path("id") installationId: String,
        @Path("serial") gatewaySerial: String,
        @Path("deviceId") deviceId: String,
        @Path("type") featureType: String
    ): Completable

    /**
     * Unlike the device-scoped calls, this one addresses the whole installation and narrows the
     * features with the type query parameter instead of a path segment.
     */
    @GET("installations/{id}")
    fun fetchAutopilotFeature(
        @Path("id") installationId: String,
        @Query("type") featureType: String
    ): Single<EverestData<List<EverestAutopilotFeature>>>

    @GET("installations/{id}/gateways/{serial}/devices/{deviceId}/{type}/feedback/values")
    fun fetchAutopilotFeedbackValues(
        @Path("id") installationId: String,
        @Path("serial") gatewaySerial: String,
        @Path("deviceId") deviceId: String,
        @Path("type") featureType: String
    ): Single<EverestData<List<EverestAutopilotFeedbackValue>>>

    @GET("installations/{id}/gateways/{serial}/devices/{deviceId}/history")
    fun fetchAutopilotHistory(
        @Path("id") installationId: String,
        @Path("serial") gatewaySerial: String,
        @Path("deviceId") deviceId: String
    ): Single<EverestData<List<EverestAutopilotHistoryEntry>>>

    @GET("installations/{id}/homeProfile")
    fun fetchHomeProfile(@Path("id") installationId: String): Single<EverestData<EverestHomeProfile>>

    @HTTP(method = "DELETE", path = "installations/{id}/gateways/{serial}/devices/{deviceId}/history/{historyId}", hasBody = true)
    fun removeAutopilotHistoryEntry(
        @Path("id") installationId: String,
        @Path("serial") gatewaySerial: String,
        @Path("deviceId") deviceId: String,
        @Path("historyId") historyId: String,
        @Body requestBody: EverestData<EverestAutopilotHistoryDeleteRequest>
    ): Completable

    @POST("installations/{id}/gateways/{serial}/devices/{deviceId}/{type}/feedback")
    fun sendAutopilotFeedback(
        @Path("id") installationId: String,
        @Path("serial") gatewaySerial: String,
        @Path("deviceId") deviceId: String,
        @Path("type") featureType: String,
        @Body feedback: EverestAutopilotFeedbackValue
    ): Completable

    /**
     * Sends the whole profile with PUT, and the reply wraps a separate response type rather than
     * echoing the profile back.
     */
    @PUT("installations/{id}/homeProfile")
    fun setHomeProfile(
        @Path("id") installationId: String,
        @Body homeProfile: EverestHomeProfile
    ): Single<EverestData<EverestHomeProfileSetResponse>>
}
