/*
 * Skips a gateway's pending system update within a rollout. The body is typed Any and is
 * serialized by whatever converter the Retrofit instance uses.
 */
package com.zenbetor.platform.api.everest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ApiHolder
import io.reactivex.Completable

interface EverestRolloutApi : ApiHolder {

    @POST("rollouts/{rolloutId}/devices/{gatewaySerial}/skip")
    fun skipSystemUpdate(
        @Path("rolloutId") rolloutId: String,
        @Path("gatewaySerial") serial: String,
        @Body emptyRequestBody: Any
    ): Completable
}
