/*
 * Talks to a Wi-Fi gateway over plain HTTP through a Retrofit RestApi. It lists the networks the
 * gateway can see and posts a chosen network configuration back to it. The base URL and the API
 * built from it are mutable state that useAddress replaces together. Until useAddress is called,
 * both point at a fixed fallback host name. Results of getNetworks are delivered on
 * connectionHolder.target.
 */
package com.zenbetor.viconnect.backend.gateway

import com.zenbetor.platform.json.JsonMapperFactory
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import com.zenbetor.viconnect.logic.wifigateway.WifiConfig
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import unnamed.AuthInterceptor
import unnamed.ClientFactory
import io.reactivex.Completable
import com.zenbetor.platform.Environment
import unnamed.HeatBoxNetwork
import unnamed.HttpClient
import okhttp3.HttpUrl
import unnamed.AppLog as LogUtils
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import unnamed.TaggedLogger
import unnamed.TaskResumeListener
import unnamed.WifiGatewayScanner

internal class HeatBoxGatewayBackend(scheduler: Scheduler, private val authenticator: Environment) : WifiGatewayScanner {
    private val objectMapper = JsonMapperFactory.getInstance().defaultMapper()

    private val connectionHolder = TaskResumeListener(scheduler)

    /**
     * Declared before api because api's initializer reads it; with no address known yet, it starts
     * at the fallback host.
     */
    private var baseUrl: HttpUrl = buildBaseUrl(null)
    private var api: RestApi = createApi(baseUrl)

    override fun getGatewayName(): String = "${baseUrl}licenses.html"

    override fun connectTo(config: WifiConfig): Completable {
        val request = api.setNetworkConfig(HeatBoxWifiConfig.from(config))
        return Completable.wrap(request.o(connectionHolder.target))
    }

    /**
     * The API is rebuilt as well, because Retrofit binds its base URL when it is built; requests
     * made afterwards go to the new address.
     */
    override fun useAddress(address: InetAddress) {
        baseUrl = buildBaseUrl(address)
        api = createApi(baseUrl)
    }

    /**
     * Each build gets a 30-second timeout and an auth interceptor over authenticator, and the call
     * adapter subscribes calls on the computation scheduler.
     */
    private fun createApi(url: HttpUrl): RestApi = HttpClient.Builder().apply {
        timeout(30, TimeUnit.SECONDS)
        interceptors.add(AuthInterceptor(authenticator))
    }.let { client ->
        Retrofit.Builder().baseUrl(url)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .client(ClientFactory.create(client))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.computation()))
            .build()
    }.create(RestApi::class.java)

    override fun getNetworks(): Single<List<ReachableWifiConfig>> = api.getNetworks()
        .map { list ->
            list.mapNotNull { entry ->
                when {
                    // Entries without a name are dropped. A null keyIndex means Open, and any
                    // keyIndex means WPA2, so [{name=null}, {name="A", keyIndex=null}, {name="B",
                    // keyIndex=1}] yields Open "A" and WPA2 "B".
                    entry.name == null -> null
                    entry.keyIndex == null -> ReachableWifiConfig(entry.name, entry.signal, ReachableWifiConfig.CipherType.Open, entry.isAutoconnected)
                    else -> ReachableWifiConfig(entry.name, entry.signal, ReachableWifiConfig.CipherType.WPA2, entry.isAutoconnected)
                }
            }
        }.e { upstream -> upstream.observeOn(connectionHolder.target) }

    /**
     * Paths start with "/", so they resolve from the host root against whatever baseUrl is
     * current.
     */
    interface RestApi {
        @GET("/networks.js")
        fun getNetworks(): Single<List<HeatBoxNetwork>>

        @POST("/index.html")
        fun setNetworkConfig(@Body wifi: HeatBoxWifiConfig): Completable
    }

    companion object {
        private val logger = TaggedLogger("HeatBoxGatewayBackend")

        /**
         * Uses the literal IP when an address is given. Otherwise it falls back to a fixed host
         * name, which then depends on DNS resolving it.
         */
        private fun buildBaseUrl(address: InetAddress?): HttpUrl {
            val ip = address?.hostAddress ?: run {
                LogUtils.log("The gateway IP was unknown, will fallback to a domain with a risk of falling into DNS issues: device.example", logger)
                "device.example"
            }
            return HttpUrl.Builder().host(ip).scheme("http").build()
        }
    }

}
