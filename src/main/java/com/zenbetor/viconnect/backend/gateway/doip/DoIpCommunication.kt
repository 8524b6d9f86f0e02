/*
 * Wraps a ViConnection to the gateway for Wi-Fi set-up: it lists the networks the gateway can see,
 * reads whether the gateway is connected, and writes connection data points. Every read and write
 * goes through connection. getNetworks, getConnectionStatus and saveConnectionValue move their
 * results onto scheduler, while saveWifiConfig returns the connection's Completable as it is.
 */
package com.zenbetor.viconnect.backend.gateway.doip

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicommunication.ViConnection
import com.zenbetor.vicommunication.exception.UdsNegativeResponseException
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig

import java.io.EOFException
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer

import io.reactivex.Completable
import unnamed.ConnectionStatusValue
import unnamed.BitStructCodec as DataValue
import unnamed.SecurityAccessProfile as DefaultSettingsValues
import unnamed.FirmwareVersion
import unnamed.GatewayDataPoint
import io.reactivex.Observable
import unnamed.IpAddressProperties as RawPayload
import io.reactivex.Scheduler
import io.reactivex.Single
import unnamed.TaggedLogger
import unnamed.AbstractVddDataPoint as ValueContainer
import unnamed.WifiStatusValue
import com.jakewharton.rxrelay2.BehaviorRelay

class DoIpCommunication(
    private val scheduler: Scheduler,
    private val connection: ViConnection
) {
    /**
     * Starts at false and logs each value through the observer subscribed in init; a BehaviorRelay
     * replays its latest value to every new subscriber.
     */
    private val connectedSubject = BehaviorRelay.createDefault(false)

    init {
        val observer = SafeObservableObserver<Boolean>()
        observer.addNextConsumer { isConnected ->
            LOGGER.info("DoipCommunication connectedSubject isConnected: $isConnected")
        }
        connectedSubject.subscribe(observer)
    }

    /**
     * Makes five reads in sequence: for index i, a fresh readMeasurement request skips i items and
     * takes one, so index 2 yields the third emission. Their networks are flattened in order. A
     * negative response with code 34 ends the whole stream and keeps the networks from earlier
     * indices, while any other error fails the Single.
     */
    fun getNetworks(): Single<List<ReachableWifiConfig>> = applySchedulers(
        Observable.range(0, 5)
            .concatMap { index -> connection.readMeasurement(wifiNetworkName).requester().skip(index.toLong()).take(1) }
            .concatMap { measurement -> Observable.fromIterable(measurement.networks) }
            .compose(this::completeAfterUdsNegativeResponse)
            .toList()
    )

    // Ends the stream quietly when the gateway rejects a request as out of range
    private fun <T> completeAfterUdsNegativeResponse(observable: Observable<T>): Observable<T> =
        observable.onErrorResumeNext { error: Throwable ->
            if (isUdsNegativeResponse(error)) Observable.empty() else Observable.error(error)
        }

    /**
     * Emits true only if the statuses under both wifiKey and connectionKey report connected. Each
     * read takes its first value, so an empty stream errors with NoSuchElementException. With
     * isRetry, an error in either read counts as false, so the Single emits false instead of
     * failing.
     */
    fun getConnectionStatus(isRetry: Boolean): Single<Boolean> = applySchedulers(
        Single.zip(
            io.reactivex.internal.operators.single.SingleMap(
                connection.readValue(wifiKey, WifiStatusValue(0)).firstOrError()
            ) { status -> status.isConnected }
                .run { if (isRetry) onErrorReturnItem(false) else this },
            io.reactivex.internal.operators.single.SingleMap(
                connection.readValue(connectionKey, ConnectionStatusValue(0)).firstOrError()
            ) { status -> status.isConnected }
                .run { if (isRetry) onErrorReturnItem(false) else this },
            { wifiConnected, connected -> wifiConnected && connected }
        )
    )

    /**
     * observeOn moves only the downstream signals onto scheduler; subscription and the work inside
     * connection still start on the subscribing thread.
     */
    fun applyCompletableSchedulers(completable: Completable): Completable {
        return completable.compose { upstream -> upstream.observeOn(scheduler) }
    }

    fun <T> applySchedulers(single: Single<T>): Single<T> {
        return single.compose { upstream -> upstream.observeOn(scheduler) }
    }

    fun <T : DataValue> saveConnectionValue(value: ValueContainer<T>): Completable =
        applyCompletableSchedulers(connection.saveValue(connectionKey, value))

    /**
     * Puts ssid and password into the settingsStore of a new DefaultSettingsValues and saves it
     * under connectionKey, the same data point that saveConnectionValue writes.
     */
    fun saveWifiConfig(ssid: String, password: String): Completable = DefaultSettingsValues()
        .apply {
            settingsStore.gatewayRemoteSsid = ssid
            settingsStore.gatewayRemotePassword = password
        }
        .run { connection.saveValue(connectionKey, this) }


    companion object {
        private val LOGGER = TaggedLogger("DoIpCommunication")

        /** [LOGGER] for the compiled lambdas that log on this class's behalf. */
        val log: TaggedLogger
            get() = LOGGER

        private val NEGATIVE_RESPONSE_CODES =
            arrayOf(16, 17, 18, 20, 34, 36, 49, 51, 126, 127).asList()

        private val wifiKey = GatewayDataPoint.Apn2
        private val connectionKey = GatewayDataPoint.Wlan
        private val firmwareThreshold = GatewayFirmware(19, 0, 0)

        @JvmStatic
        fun isUdsNegativeResponse(e: Throwable?) =
            e is UdsNegativeResponseException && e.code == 34

        @Throws(EOFException::class)
        private fun encodeBytes(values: ArrayList<Number>): RawPayload {
            // One byte per value; the payload reads four bytes, so fewer values throw EOFException.
            val buffer = ByteBuffer.allocate(values.size)
            val output = okio.Buffer()
            try {
                values.forEach { value -> buffer.put(value.toByte()) }
                (buffer as Buffer).rewind()
                output.write(buffer)
            } catch (throwable: IOException) {}
            return RawPayload().apply { read(output) }
        }

        private fun FirmwareVersion.toGatewayFirmware() = GatewayFirmware(
            major = version,
            minor = revision,
            patch = build
        )
    }
}
