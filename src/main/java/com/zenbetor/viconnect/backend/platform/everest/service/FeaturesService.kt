/*
 * Declares the Retrofit interfaces for reading feature data and executing feature commands, and
 * registers them with an API provider that supplies the interface type, a shared Jackson mapper
 * and a per-environment base URL. Every relative @GET path below resolves against that base URL.
 * Reads come at installation, gateway or device level, each as a single feature or as a list.
 * Command execution is split into its own interface so a command object can hold only the POST
 * call and pass the target URL at call time.
 */
package com.zenbetor.viconnect.backend.platform.everest.service

import com.fasterxml.jackson.databind.ObjectMapper
import com.zenbetor.platform.Environment
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EverestCommandResult
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.ApiHolder
import unnamed.EverestApiModule
import unnamed.EverestData
import unnamed.EverestJsonConfig
import unnamed.HostResolver
import unnamed.ScheduledItem

class FeaturesService(folder: HostResolver) : EverestApiModule.ApiProviderBase<FeaturesService.Api>(folder) {

    override fun getType() = Api::class.java
    override fun getObjectMapper(): ObjectMapper = EverestJsonConfig.INSTANCE.mapper()
    /**
     * The trailing slash is needed because Retrofit resolves relative paths against the base URL,
     * and without it the last segment "features" would be replaced instead of extended.
     */
    override fun resolveUrl(env: Environment): String = baseUrl(env) + "iot/v2/features/"

    /**
     * EvCommand keeps a reference of this narrower type and calls it from EvCommand.execute with
     * the command's own uri.
     */
    interface CommandApi: ApiHolder {
        @POST
        fun executeCommand(@Url path: String, @Body action: Any): Single<EverestData<EverestCommandResult>>
    }

    interface Api : CommandApi, ApiHolder {

        @GET("installations/{installationId}/features/{feature}")
        fun pullInstallationFeature(
            @Path("installationId") installationId: String,
            @Path("feature") feature: String
        ): Single<EverestData<ScheduledItem>>

        @GET("installations/{installationId}/gateways/{gatewayId}/features/{feature}")
        fun pullGatewayFeature(
            @Path("installationId") installationId: String,
            @Path("gatewayId") gatewayId: String,
            @Path("feature") feature: String
        ): Single<EverestData<ScheduledItem>>

        @GET("installations/{installationId}/gateways/{gatewayId}/devices/{deviceId}/features/{feature}")
        fun pullDeviceFeature(
            @Path("installationId") installationId: String,
            @Path("gatewayId") gatewayId: String,
            @Path("deviceId") deviceId: String,
            @Path("feature") feature: String
        ): Single<EverestData<ScheduledItem>>

        /**
         * skipDisabled is always sent as a query parameter, so both true and false reach the
         * server explicitly.
         */
        @GET("installations/{installationId}/features")
        fun pullInstallationFeatures(
            @Path("installationId") installationId: String,
            @Query("skipDisabled") skipDisabled: Boolean
        ): Single<EverestData<List<ScheduledItem>>>

        @GET("installations/{installationId}/gateways/{gatewayId}/features")
        fun pullGatewayFeatures(
            @Path("installationId") installationId: String,
            @Path("gatewayId") gatewayId: String,
            @Query("skipDisabled") skipDisabled: Boolean
        ): Single<EverestData<List<ScheduledItem>>>

        /**
         * Same path as pullGatewayFeatures; only the extra includeDevicesFeatures query parameter
         * differs, which lets one call also return the features of the gateway's devices.
         */
        @GET("installations/{installationId}/gateways/{gatewayId}/features")
        fun pullGatewayAndDeviceFeatures(
            @Path("installationId") installationId: String,
            @Path("gatewayId") gatewayId: String,
            @Query("skipDisabled") skipDisabled: Boolean,
            @Query("includeDevicesFeatures") includeDevicesFeatures: Boolean
        ): Single<EverestData<List<ScheduledItem>>>

        @GET("installations/{installationId}/gateways/{gatewayId}/devices/{deviceId}/features")
        fun pullDeviceFeatures(
            @Path("installationId") installationId: String,
            @Path("gatewayId") gatewayId: String,
            @Path("deviceId") deviceId: String,
            @Query("skipDisabled") skipDisabled: Boolean
        ): Single<EverestData<List<ScheduledItem>>>
    }

}
