/*
 * Drives commissioning of an air-conditioning gateway over plain HTTP through a Retrofit interface
 * built at runtime. useAddress must run before connectTo or getNetworks, because it sets the
 * lateinit baseUrl and restApi that both of them read. It can be called again to point at another
 * host. connectTo sends the Wi-Fi credentials, polls until the gateway reports connected or time
 * runs out, then asks the gateway to finish commissioning. getNetworks requests a scan and maps
 * each visible network to a ReachableWifiConfig, and both hand their results to the scheduler held
 * in schedulerHolder.
 */
package com.zenbetor.viconnect.backend.gateway.airconditioning

import com.fasterxml.jackson.databind.ObjectMapper
import com.zenbetor.platform.json.JsonMapperFactory
import com.zenbetor.viconnect.logic.wifigateway.Encryption
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import com.zenbetor.viconnect.logic.wifigateway.WifiConfig
import com.zenbetor.viconnect.logic.wifigateway.WifiEncryption

import io.reactivex.internal.functions.Functions

import java.net.InetAddress
import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import unnamed.AirConditioningConnectionStatus
import unnamed.AirConditioningReachableNetworksResponse
import unnamed.AirConditioningResponse
import unnamed.AirConditioningWifiConfig
import unnamed.AirConditioningWifiScanRequest
import unnamed.EnvironmentInterceptor
import io.reactivex.Completable
import unnamed.Environment2
import unnamed.HttpClientFactory
import okhttp3.HttpUrl
import io.reactivex.Observable
import okhttp3.OkHttpClient
import io.reactivex.Scheduler
import unnamed.SchedulerHolder
import io.reactivex.Single
import unnamed.TaggedLogger
import unnamed.WifiGatewayScanner
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete

class AirConditioningGatewayBackend(
    schedulers: Scheduler,
    private val authenticator: Environment2
) : WifiGatewayScanner {

    /**
     * Every Retrofit instance that useAddress builds gets its Jackson converter from this one
     * mapper.
     */
    private val mapper: ObjectMapper = JsonMapperFactory.getInstance().createObjectMapper()
    private val schedulerHolder = SchedulerHolder(schedulers)

    /**
     * Throws IllegalAccessException on every call instead of returning a name, so callers must not
     * ask this backend for one.
     */
    override fun getGatewayName(): String =
        throw IllegalAccessException("Licenses are not available for air conditioning gateway")

    internal lateinit var restApi: RestApi
    private lateinit var baseUrl: HttpUrl

    /**
     * A null SSID or password throws IllegalArgumentException synchronously from connectTo, not as
     * an onError signal. A failed setNetworkConfig fails the returned Completable and skips both
     * later steps. Polling fetches the status at 0, 10, 20 s and so on; takeUntil and filter let
     * firstOrError emit the first true. Any error or the timeout becomes false, so the step always
     * completes and the chain moves on even if the gateway never joined. Errors from
     * finaliseCommissioning are logged and swallowed by alwaysTrue.
     */
    override fun connectTo(wifiConfig: WifiConfig): Completable {
        logger.debug("Setting network config url of gateway: $baseUrl")

        return Completable.wrap(
            restApi.setNetworkConfig(
                AirConditioningWifiConfig(
                    wifiConfig.ssid ?: throw IllegalArgumentException("SSID must be provided"),
                    wifiConfig.password ?: throw IllegalArgumentException("Password must be provided")
                )
            )
                .doOnComplete { logger.debug("Network config was sent to the gateway") }
                .doOnError { error -> logger.debug("Sending network config to the gateway failed", error) }
                .andThen(
                    CompletableFromSingle(
                        orOnError(
                            Observable.interval(0L, 10L, TimeUnit.SECONDS, Schedulers.io())
                                .flatMapSingle { restApi.getConnectionStatus() }
                                .map { response -> response.data.connected }
                                .doOnNext { connected ->
                                    when (connected) {
                                        true -> logger.info("The gateway connected to the network")
                                        false -> logger.info("Waiting for the gateway connection to the network")
                                    }
                                }
                                .takeUntil { connected: Boolean -> connected }
                                .filter { connected: Boolean -> connected }
                                .firstOrError()
                                .timeout(CONNECTING_TIME, TimeUnit.SECONDS, Schedulers.io())
                        ) { false }
                    )
                )
                .andThen(
                    CompletableOnErrorComplete(
                        restApi.finaliseCommissioning()
                            .doOnComplete { logger.debug("Commissioning of the gateway was finalised") }
                            .doOnError { error -> logger.debug("Finalising commissioning of the gateway failed", error) },
                        Functions.alwaysTrue()
                    )
                )
                .observeOn(schedulerHolder.androidSchedule)
        )
    }

    /**
     * A null address falls back to DEFAULT_IP_DOMAIN. The URL has only a scheme and a host, so
     * requests go to HTTP port 80 and the RestApi paths resolve from the root. Every call replaces
     * baseUrl and restApi, and the call adapter runs each request on Schedulers.io().
     */
    override fun useAddress(address: InetAddress?) {
        val host = address?.hostAddress ?: run {
            logger.warning("The gateway IP was unknown, will fallback to a domain with a risk of falling into DNS issues: $DEFAULT_IP_DOMAIN")
            DEFAULT_IP_DOMAIN
        }

        val baseUrl = HttpUrl.Builder().apply {
            host(host)
            scheme("http")
        }.build()

        this.baseUrl = baseUrl

        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            a(30L, TimeUnit.SECONDS)
            // Every request to the gateway passes through EnvironmentInterceptor, built from
            // authenticator.
            interceptors().add(EnvironmentInterceptor(authenticator))
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .client(HttpClientFactory.create(okHttpClientBuilder))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .build()

        restApi = retrofit.create(RestApi::class.java)
    }

    /**
     * Any failure in the request or the mapping yields an empty list, so a failed scan looks the
     * same to the caller as one that found nothing.
     */
    override fun getNetworks(): Single<List<ReachableWifiConfig>> {
        logger.debug("Start scanning networks url of gateway: $baseUrl")

        val networks = restApi.getNetworks(AirConditioningWifiScanRequest(0))
        val scanResult = io.reactivex.internal.operators.single.SingleMap(networks) { response -> response.data }
        val reachableNetworks = io.reactivex.internal.operators.single.SingleMap(scanResult) { result ->
            result.visibleNetworks.map { wifiNetwork ->
                ReachableWifiConfig(
                    ssid = wifiNetwork.ssid,
                    encryption = run {
                        // A network without encType, or whose encType is in no Encryption's
                        // wifiEncryption, is still listed with null encryption. Otherwise the
                        // first matching Encryption is used, and the raw encType is kept as
                        // detail.
                        val encryption = wifiNetwork.encType ?: return@run null
                        val algorithm = Encryption.values().find {
                            encryption in it.wifiEncryption
                        } ?: return@run null

                        WifiEncryption(algorithm = algorithm, detail = encryption)

                    },
                    receivedSignalStrength = wifiNetwork.signal.toInt(),
                    availableSecurityKeys = emptyList()
                )
            }
        }

        return orOnError(reachableNetworks) { emptyList<ReachableWifiConfig>() }
            .l(schedulerHolder.androidSchedule)
    }

    /**
     * On an error, emits the fallback's value instead.
     */
    private fun <T : Any> orOnError(source: Single<T>, fallback: (Throwable) -> T): Single<T> =
        source.onErrorReturn { fallback(it) }

    /**
     * The Single and Completable calls succeed only on a 2xx reply and signal an HttpException
     * otherwise.
     */
    interface RestApi {

        @POST("/api/v1/commissioning/complete")
        fun finaliseCommissioning(): Completable

        @POST("/api/v1/wifi/connect")
        fun setNetworkConfig(@Body config: AirConditioningWifiConfig): Completable

        @POST("/api/v1/wifi/scan")
        fun getNetworks(@Body request: AirConditioningWifiScanRequest): Single<AirConditioningResponse<AirConditioningReachableNetworksResponse>>

        @GET("/api/v1/wifi/status")
        fun getConnectionStatus(): Single<AirConditioningResponse<AirConditioningConnectionStatus>>
    }

    companion object {
        @JvmField val logger = TaggedLogger("AirConditioningGatewayBackend")

        /**
         * Seconds before polling gives up; at one poll every 10 s starting at once, that allows
         * six or seven status requests.
         */
        private const val CONNECTING_TIME = 60L
        private const val DEFAULT_IP_DOMAIN = "192.168.172.1"
    }
}
