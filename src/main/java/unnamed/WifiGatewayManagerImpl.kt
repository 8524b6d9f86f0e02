/*
 * Walks a gateway through Wi-Fi setup. selectGroup picks the backend that the other gateway calls
 * use, login joins the gateway's access point, getReachableConfigs polls the networks the gateway
 * has scanned, and connect sends the chosen network with its password. Polling feeds a
 * BehaviorSubject that exists only while polling runs. stopPolling completes it and pollNetworks
 * errors it after three attempts, and both clear it so the next request starts afresh.
 * fetchFirmware checks the gateway's reported version against MIN_FIRMWARE.
 */
package unnamed

import android.os.Handler
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.service.gateway.accesspoint.exception.UnsupportedFirmwareVersionException
import com.zenbetor.viconnect.logic.firmwareupdate.GatewayFirmwareParser
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import com.zenbetor.viconnect.logic.wifigateway.WifiConfig
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class WifiGatewayManagerImpl(
    val backendFactory: GroupModelFactory,
    val wifiConnector: AccessPointConnector,
) : GatewayWifiSetup {
    /**
     * Set by selectGroup. Every method that uses it fails if called before that.
     */
    lateinit var gatewayBackend: WifiGatewayScanner
    /**
     * pollNetworks gives up once this reaches 3, and stopPolling resets it to 0.
     */
    var connectionAttempts: Int = 0
    var networksSubject: BehaviorSubject<List<ReachableWifiConfig>>? = null
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * this object.
     */
    val handler = Handler()

    companion object {
        val LOG = TaggedLogger("HeatBoxManagerImpl")
        val MIN_FIRMWARE: GatewayFirmware = GatewayFirmware(2, 2, 0)
    }

    override fun getName(): String =
        gatewayBackend.getGatewayName()

    override fun getReachableConfigs(): Observable<List<ReachableWifiConfig>> {
        // The first call, or the first call after polling ended, creates the subject, points the
        // backend at the connector's gateway address and starts polling. Later calls share the
        // running subject and receive the latest list replayed.
        if (networksSubject == null) {
            networksSubject = BehaviorSubject.create()
            gatewayBackend.useAddress(wifiConnector.getGatewayAddress())
            pollNetworks()
        }

        return networksSubject?.hide() ?: run {
            ErrorReporter.throwIllegalState("Required value was null.")
            throw NullPointerException()
        }
    }

    override fun refresh() {
        stopPolling()
        wifiConnector.disconnect()
    }

    override fun connect(config: ReachableWifiConfig, password: String): LifecycleCompletable {
        val message = "configureGatewayWifi: ssid: " + config.ssid
        LOG.debug(message)
        // Polling is stopped first, which completes any open network stream.
        stopPolling()
        // The network is identified by ssid only when bssid is null; otherwise it is identified by
        // bssid alone.
        return gatewayBackend.connectTo(WifiConfig(config.cipherType, if (config.bssid == null) config.ssid else null, config.bssid).apply {
            this.password = password
        }).withFinalAction(DeferredActionRunner(this, 15))
    }

    override fun selectGroup(group: GatewayGroup) {
        gatewayBackend = backendFactory.forGroup(group)
    }

    override fun login(credentials: AccessPointCredentials): Completable = wifiConnector.connect(credentials)

    override fun fetchFirmware(s: String): Single<GatewayFirmware> {
        // Takes the x.y.z group that follows the build-number prefix. For "Version / Build Number:
        // 2.3.1", group 2 is "2.3.1".
        val matchResult = Regex("(Version / Build Number: )(\\d+.\\d+.\\d+)").find(s)?.groups?.get(2)
        val firmware = GatewayFirmwareParser.parse(
            matchResult?.value, GatewayFirmwareParser.VersionComponentOrder.VersionRevisionBuild
        )

        return when {
            // Unparseable text is only logged, then treated as a supported version with
            // Int.MAX_VALUE as its first part, so setup continues.
            firmware == null -> {
                LOG.warning("gateway firmware couldn't be parsed")
                Single.just(GatewayFirmware(Int.MAX_VALUE, 0, 0))
            }
            // Versions below MIN_FIRMWARE, by GatewayFirmware's ordering, fail the Single.
            firmware < MIN_FIRMWARE -> {
                Single.error(
                    UnsupportedFirmwareVersionException("gateway firmware version not supported: $firmware")
                )
            }
            else -> Single.just(firmware)
        }
    }

    fun pollNetworks() {
        LOG.debug("poolNetworksScannedByGateway")
        // Past the limit, the subscriber gets an error and the subject is cleared. stopPolling
        // then finds no subject to complete, so it only resets the counter and removes pending
        // callbacks.
        if (connectionAttempts >= 3) {
            LOG.logException(
                Exception("poolNetworksScannedByGateway: failed due to an exceeded number of attempts to connect to the gateway WiFi")
            )
            val exception = Exception("App can not download the networks")

            networksSubject?.let { subjectRef ->
                LOG.debug("notifyPoolingNetworksError")
                subjectRef.onError(exception)
                networksSubject = null
            }
            stopPolling()
            return
        }

        // Each round requests the network list once and schedules the next callback 10 seconds
        // later.
        gatewayBackend.getNetworks().subscribe(
            SafeSingleObserver<List<ReachableWifiConfig>>().apply {
                addSuccessConsumer(ScreenResultConsumer(this@WifiGatewayManagerImpl, 14))
                addErrorConsumer(CallbackConsumer3(
                    this@WifiGatewayManagerImpl,  19))
            }
        )
        handler.postDelayed(TaskRunnable3(this, 4), 10000L)
    }

    fun stopPolling() {
        LOG.debug("stopPoolingNetworksScannedByGateway")
        connectionAttempts = 0
        networksSubject?.let { subjectRef ->
            LOG.debug("notifyPoolingNetworksComplete")
            subjectRef.onComplete()
            networksSubject = null
        }
        // Removes every pending callback on this handler, which cancels the scheduled poll.
        handler.removeCallbacksAndMessages(null)
    }
}
