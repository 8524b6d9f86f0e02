/*
 * Holds the Retrofit endpoints for gateway firmware. One reads the latest image from a fixed path
 * that takes no parameters, and the other asks the backend to retry a gateway's software update,
 * reporting only success or failure.
 */
package com.zenbetor.platform.api.everest

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ApiHolder
import unnamed.EverestData
import unnamed.EverestFirmwareImage
import io.reactivex.Single
import io.reactivex.Completable

interface EverestFirmwareApi : ApiHolder {

    @GET("firmwares/vt300e/latest")
    fun getLatestFirmwareImage(): Single<EverestData<EverestFirmwareImage>>

    @POST("installations/{installationId}/gateways/{gatewaySerialId}/update/retry")
    fun updateGatewaySoftware(
        @Path("installationId") installationId: String,
        @Path("gatewaySerialId") gatewaySerialId: String
    ): Completable
}
