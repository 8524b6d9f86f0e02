/*
 * Drives a firmware update over HTTP. flashFirmwareFrom uploads the image, flashFirmware triggers
 * reflashing, observeUpdateState reads the device's state text and maps it to ZigbeeUpdateState,
 * and resetState clears that state. A private Retrofit interface describes the four CGI endpoints
 * and is built once per backend, using Jackson for JSON and RxJava2 return types. The
 * TaskResumeListener built from the passed scheduler is shared by all calls, supplying the
 * scheduler the upload subscribes on.
 */
package com.zenbetor.viconnect.backend.zigbee.vitotrol

import com.zenbetor.platform.json.JsonMapperProvider
import com.zenbetor.viconnect.logic.vitotrol.ZigbeeUpdateState
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.schedulers.Schedulers
import unnamed.TaskResumeListener
import unnamed.ZigbeeFirmwareApi
import unnamed.HttpConfig.build as createClient

/**
 * Talks to the device over plain HTTP at Vt300HostConfig.host; every call except the upload passes
 * errors to the task listener.
 */
internal class Vt300Backend(scheduler: Scheduler) : ZigbeeFirmwareApi {
    private val deviceContext = TaskResumeListener(scheduler)

    private val restApi: RestApi = Retrofit.Builder()
        // The device's fixed link-local address, or a stand-in on this machine (Vt300HostConfig)
        .baseUrl(
            HttpUrl.Builder()
                .host(Vt300HostConfig.host)
                .scheme("http")
                .port(8080)
                .build()
        )
        .addConverterFactory(JacksonConverterFactory.create(JsonMapperProvider.getInstance().mapper))
        .client(
            createClient(OkHttpClient.Builder().apply {
                // Each phase may take up to 300 s, five minutes. This keeps a large firmware
                // upload or a slow reflash trigger from being cut off by OkHttp's much shorter
                // defaults.
                connectTimeout(300, TimeUnit.SECONDS)
                readTimeout(300, TimeUnit.SECONDS)
                writeTimeout(300, TimeUnit.SECONDS)
            })
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.computation()))
        .build()
        .create(RestApi::class.java)

    /**
     * The file is streamed from disk as an octet-stream body rather than read into memory, and
     * subscription starts on the listener's target scheduler.
     */
    override fun flashFirmwareFrom(file: File): Completable = Completable.wrap(
        restApi.uploadFirmwareBody(file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            .subscribeOn(deviceContext.target as Scheduler)
    )

    override fun flashFirmware(): Completable = restApi.flashFirmware()
        .doOnError { deviceContext.handleError(it) }

    override fun observeUpdateState(): Single<ZigbeeUpdateState> {
        return restApi.getState()
            .map {
                // A missing updateStateInfo or updateState yields null and lands in else, as does
                // any unlisted text. Lowercasing makes the match case-insensitive, so
                // "UPDATE_SUCCESS" gives UpdateSuccess, while an empty string means Idle.
                when (it.updateStateInfo?.updateState?.lowercase()) {
                    "" -> ZigbeeUpdateState.Idle
                    "upload_running" -> ZigbeeUpdateState.Uploading
                    "uploaded_file_check" -> ZigbeeUpdateState.Checking
                    "uploaded_file_valid" -> ZigbeeUpdateState.Validated
                    "updating" -> ZigbeeUpdateState.Updating
                    "update_success" -> ZigbeeUpdateState.UpdateSuccess
                    "update_fail" -> ZigbeeUpdateState.UpdateFail
                    "invalid_upload" -> ZigbeeUpdateState.InvalidUpload
                    "up_to_date" -> ZigbeeUpdateState.UpToDate
                    "out_of_date" -> ZigbeeUpdateState.OutOfDate
                    "factory_reset" -> ZigbeeUpdateState.FactoryReset
                    "factory_reset_success" -> ZigbeeUpdateState.FactoryResetSuccess
                    "factory_reset_fail" -> ZigbeeUpdateState.FactoryResetFail
                    else -> ZigbeeUpdateState.Unsupported
                }
            }
            .doOnError { deviceContext.handleError(it) }
    }

    /**
     * Each subscription sends a fresh HTTP request; doOnError only reports the error, which still
     * reaches the subscriber.
     */
    override fun resetState(): Completable = restApi.resetState()
        .doOnError { deviceContext.handleError(it) }

    private interface RestApi {
        /**
         * Paths without a leading slash resolve against the base URL, and those with one resolve
         * against the host root; since the base URL has no path, both reach the same place.
         */
        @GET("cgi-bin/trigger_reflashing.cgi")
        fun flashFirmware(): Completable

        @Headers(
            "accept: */*",
            "Content-Type: application/x-www-form-urlencoded"
        )
        @POST("/cgi-bin/upload.cgi")
        fun uploadFirmwareBody(@Body file: RequestBody): Completable

        @GET("/cgi-bin/state.cgi")
        fun getState(): Single<Vt300DeviceState>

        @POST("cgi-bin/reset_state.cgi")
        fun resetState(): Completable
    }
}
