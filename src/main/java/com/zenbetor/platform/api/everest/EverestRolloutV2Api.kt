/*
 * Postpones a gateway's system update within a rollout and sends the postponement details as the
 * body. The Completable carries only success or failure, so no updated schedule comes back.
 */
package com.zenbetor.platform.api.everest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ApiHolder
import unnamed.EverestPostponeRollout
import io.reactivex.Completable

interface EverestRolloutV2Api : ApiHolder {

    @POST("rollouts/{rolloutId}/devices/{gatewaySerial}/postpone")
    fun postponeSystemUpdate(
        @Path("rolloutId") rolloutId: String,
        @Path("gatewaySerial") serial: String,
        @Body postponeRollout: EverestPostponeRollout
    ): Completable

}
