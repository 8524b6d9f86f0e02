/*
 * Declares the second autopilot endpoint set for Retrofit, where the autopilot type leads the path
 * and the feature is named by featureName. Unlike the first set, enable and disable each carry a
 * request body. Both return a Completable that only signals success or failure.
 */
package com.zenbetor.platform.api.everest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ApiHolder
import unnamed.EverestAutopilotDisableRequest
import unnamed.EverestAutopilotEnableRequest
import io.reactivex.Completable

interface EverestAutopilotV2Api : ApiHolder {

    /**
     * Retrofit URL-encodes each path value before substituting it into the template.
     */
    @POST("autopilot/{type}/installations/{id}/gateways/{serial}/devices/{deviceId}/features/{featureName}/disable")
    fun disableAutopilotFeature(
        @Path("type") type: String,
        @Path("id") installationId: String,
        @Path("serial") gatewaySerial: String,
        @Path("deviceId") deviceId: String,
        @Path("featureName") featureName: String,
        @Body disableRequest: EverestAutopilotDisableRequest
    ): Completable

    @POST("autopilot/{type}/installations/{id}/gateways/{serial}/devices/{deviceId}/features/{featureName}/enable")
    fun enableAutopilotFeature(
        @Path("type") type: String,
        @Path("id") installationId: String,
        @Path("serial") gatewaySerial: String,
        @Path("deviceId") deviceId: String,
        @Path("featureName") featureName: String,
        @Body enableRequest: EverestAutopilotEnableRequest
    ): Completable
}
