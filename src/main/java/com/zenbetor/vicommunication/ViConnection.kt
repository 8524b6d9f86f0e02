/*
 * Runs diagnostic reads and writes against a vehicle gateway over DoIP on TCP port 13400. Before
 * the first connection it finds the gateway's address, either from the override provider or by a
 * UDP identification broadcast. It then opens the socket, sends a routing activation, and layers
 * UDS read and write by identifier on top. Every network call runs on Schedulers.single() inside
 * an Rx wrapper that sets the shared ongoingCall flag and closes the link on socket errors.
 * connect() starts a shared, endlessly retrying connect stream, and requestDisconnect() stops it
 * before closing the link.
 */
package com.zenbetor.vicommunication

import com.zenbetor.vicommunication.exception.NetworkInterfaceNotAvailableException
import com.zenbetor.vicommunication.exception.UdsNegativeResponseException
import com.zenbetor.vicommunication.exception.VddNotSupportedException

import java.io.EOFException
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.Socket
import java.net.SocketException
import java.util.concurrent.TimeUnit

import timber.log.Timber

import unnamed.AbstractVddDataPoint
import unnamed.AppUtils3
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Completable
import io.reactivex.CompletableSource
import unnamed.Node
import unnamed.Protocols
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.SingleFromCallable
import okio.Timeout
import okio.sink
import okio.source
import unnamed.UdpSink
import unnamed.UdpSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

/**
 * myDoIpAddress is handed as a short to every DoIp instance. A non-empty string from
 * overrideIpAddressProvider replaces UDP discovery, and the provider is asked only while
 * remoteAddress is null.
 */
class ViConnection(private val myDoIpAddress: Int = 0xE00,
                   securityAccess: SecurityAccess? = null, // TODO: Never used
                   private val securityAccessKeyProvider: ((SecurityAccess.DiagnosticSession) -> ByteArray?)? = null,
                   private val overrideIpAddressProvider: (() -> String?)? = null) {
    /**
     * A singleton, so the retry predicate in requestDisconnect can match it by identity.
     */
    object CannotDisconnectNowException : IllegalStateException()

    /**
     * Non-null and not disposed means connectCall is already running, so connect() must not call
     * connect() on it again.
     */
    private var connectionDisposable: Disposable? = null

    /**
     * Interface used to find the broadcast address; null falls back to "wlan0".
     */
    private var broadcastNetworkInterface: String? = null
    /**
     * Cached gateway address. Null forces the override or discovery on the next doConnect.
     * Disconnect and a SocketException clear it; an EOFException keeps it.
     */
    private var remoteAddress: InetAddress? = null

    /**
     * closeConnection closes this link but leaves the field set. readValueObject and
     * saveValueObject rely on that: they see socket.isClosed and reconnect.
     */
    private var connection : TcpSocketConnection? = null
    /**
     * Set true when any wrapped call starts. Only doConnect and doDisconnectFunction reset it.
     */
    private var ongoingCall = false

    private val connectionStatus = BehaviorSubject.createDefault(false) // by default we are disconnected

    /**
     * publish() makes one shared attempt that starts only when connect() calls connect(). Each
     * error, including the 20 s timeout, waits 5 s and resubscribes, with no limit until the
     * disposable is disposed.
     */
    private val connectCall = wrapObservableCall { doConnect() }
        .subscribeOn(Schedulers.single())
        .timeout(20, TimeUnit.SECONDS)
        .retryWhen { it.delay(5, TimeUnit.SECONDS) } // let's try every 5 seconds to reconnect
        .publish() // shared between subscriptions of connect() call

    /// Closes the TCP connection and marks the connection status as disconnected
    private fun closeConnection() {
        // The local copy allows a smart cast of the mutable property. The status goes false before
        // the socket is closed, so a failing close is only logged.
        val connection = connection
        if (connection != null) {
            connection.doIp.close()
            connectionStatus.onNext(false)

            if (!connection.socket.isClosed) {
                try {
                    connection.socket.close()
                } catch (e: Exception) {
                    Timber.w("exception during closing old connection: %s", e.toString())
                }
            }
        }
    }

    private fun doConnect() {
        // Closes any previous link first so a retried attempt does not leave the old socket open.
        closeConnection()

        //we need to perform discovery only when in initial state (with no remote address)
        if (remoteAddress == null) {
            // An empty override string is ignored and discovery runs instead. getByName may also
            // resolve a host name here.
            overrideIpAddressProvider?.invoke()?.let {
                if (it.isNotEmpty()) {
                    Timber.d("Direct IP access is requested, setting overridden IP.")
                    remoteAddress = InetAddress.getByName(it)
                }
            }

            if (remoteAddress == null) {
                val broadcast = findBroadcastAddress(broadcastNetworkInterface)

                Timber.w("discovery...")
                remoteAddress = runUdpDiscovery(broadcast)
                Timber.i("remote ip address: %s", remoteAddress?.hostAddress)
            }
        }

        // try to connect at defined IP address
        Timber.w("connecting...")

        // If discovery left the address null, the IllegalStateException makes connectCall retry
        // after 5 s.
        remoteAddress?.let { remoteAddress ->
            val connection = TcpSocketConnection(remoteAddress, myDoIpAddress)
            // If routing activation fails, the new socket is closed and the error rethrown.
            // this.connection then still points to the old, already closed link.
            try {
                with(connection.doIp) {
                    sendRoutingActivationRequest()
                    // Reads responses until one is accepted as the routing activation answer. The
                    // socket's 20 s read timeout bounds each read.
                    skipUntil { processRoutingActivationResponse(receiveResponse()) } // read routing activation response for controller
                }
            } catch (e: Exception) {
                try {
                    connection.socket.close()
                } catch (ce: Exception) {
                    Timber.w("exception during closing new connection: %s", ce.toString())
                }
                throw e
            }

            // The field is assigned only after activation succeeds, so read and save calls never
            // use a link that is not yet activated. ongoingCall is cleared because the wrapper
            // around doConnect had set it.
            this.connection = connection
            connectionStatus.onNext(true)
            ongoingCall = false

            Timber.w("connected")
        } ?: throw IllegalStateException("Cannot determine remote address")
    }

    /**
     * Given a snapshot of ongoingCall. If true, it clears the flag and fails with
     * CannotDisconnectNowException; the retry then reads the flag again on the single scheduler,
     * behind the running call, and closes on that pass. Example: true → error → retry reads false
     * → close, unless another call has set the flag again in between.
     */
    private fun doDisconnectFunction(): Function<Boolean, CompletableSource> = Function { ongoingCall ->
        if (ongoingCall) { // we cannot disconnect during ongoing call
            this@ViConnection.ongoingCall = false
            Timber.w("cannot disconnect now, will try in the moment...")
            Completable.error(CannotDisconnectNowException)
        } else {
            Timber.w("disconnecting...")

            closeConnection()

            connection = null
            remoteAddress = null // we need to repeat discovery procedure when new connection will be etablished

            Timber.w("disconnected")

            Completable.complete()
        }
    }

    /**
     * @return broadcast address of the given network interface
     * @throws NetworkInterfaceNotAvailableException if no broadcast address can be determined
     */
    private fun findBroadcastAddress(networkInterface: String?): InetAddress {
        // getByName returns null for an unknown interface, and that null ends in the exception.
        // IPv6 interface addresses have no broadcast, so the first IPv4 one is chosen.
        val nif = NetworkInterface.getByName(networkInterface ?: "wlan0")

        val address = nif?.interfaceAddresses?.asSequence()
            ?.firstOrNull { it.broadcast != null }
            ?.broadcast

        return address?.also { Timber.i("broadcast address: %s", it.hostAddress) }
            ?: throw NetworkInterfaceNotAvailableException("Cannot determine broadcast address")
    }

    /**
     * A closed socket triggers a synchronous reconnect on the calling thread. The method then
     * sends the read request, waits for the DoIP acknowledge for this ECU address, and then for
     * the UDS answer, which is parsed into vdd. It returns the same vdd instance, or null when
     * there is no connection; the wrapper turns null into an empty completion.
     */
    private fun <T : VddContract> readValueObject(ecuAddress: Protocols, vdd: T): T? {
        connection?.takeIf { it.socket.isClosed }?.also {
            Timber.w("trying to reconnect...")
            doConnect()
        }

        var connection = connection
        if (connection != null) { // if we have connection we will try to communicate
            Timber.i("reading value %s", vdd.simpleName(ecuAddress))
            val startTime = System.currentTimeMillis()

            with(connection) {
                uds.sendReadDataByIdentifier(vdd.vddAddress, ecuAddress.address.toShort())
                skipUntil { doIp.processAcknowledge(doIp.receiveResponse(), ecuAddress.address.toShort()) }
                skipUntil { uds.processReadDataByIdentifierResponse(doIp.receiveResponse(), ecuAddress, vdd) }
            }
            val duration = System.currentTimeMillis() - startTime

            Timber.i("received vdd %s: %s in %d msec", vdd.simpleName(ecuAddress), "", duration)
            return vdd

        } else {
            Timber.w("cannot read %s, no connection", vdd.simpleName(ecuAddress))
        }
        return null
    }

    /**
     * Sets broadcast mode and a 1000 ms datagram read timeout, then sends one identification
     * request. The address is taken from AppUtils3.discoveredAddress after the response loop, not
     * from the response call. The finally block closes the DoIp in every case.
     */
    private fun runUdpDiscovery(broadcastAddress: InetAddress): InetAddress? {
        val connection = UdpSocketConnection(broadcastAddress, myDoIpAddress)

        connection.socket.broadcast = true
        connection.socket.soTimeout = 1000

        try {
            connection.doIp.sendIdentificationRequest()
            skipUntil { connection.doIp.processIdentificationResponse(connection.doIp.receiveResponse()) }
        } finally {
            connection.doIp.close()
        }

        return AppUtils3.discoveredAddress
    }

    /**
     * Same steps as readValueObject, but for a write. The UDS answer is matched on vdd.vddAddress
     * and the ECU address. With no connection it only logs, so saveValue still completes.
     */
    private fun saveValueObject(ecuAddress: Protocols, vdd: VddContract) {
        connection?.takeIf { it.socket.isClosed }?.also {
            Timber.w("trying to reconnect...")
            doConnect()
        }

        var connection = connection
        if (connection != null) { // if we have connection we will try to communicate
            Timber.i("saving value %s: %s", vdd.simpleName(ecuAddress), "")

            with(connection) {
                uds.sendWriteDataByIdentifierMessage(ecuAddress.address.toShort(), vdd)
                skipUntil { doIp.processAcknowledge(doIp.receiveResponse(), ecuAddress.address.toShort()) }
                skipUntil { uds.processWriteDataByIdentifierResponse(doIp.receiveResponse(), vdd.vddAddress, ecuAddress.address.toShort()) }
            }

            Timber.i("saved value %s", vdd.simpleName(ecuAddress))
        } else {
            Timber.w("cannot save %s, no connection", vdd.simpleName(ecuAddress))
        }
    }

    /**
     * Repeats [conditionBlock] until it returns `true`, logging every message that is skipped.
     */
    private fun skipUntil(conditionBlock: () -> Boolean) {
        // There is no iteration limit. The loop ends only when the block returns true or throws,
        // for example on a read timeout or EOF.
        while(!conditionBlock()) {
            Timber.w("skipping message")
        }
    }

    /**
     * Runs block on the subscribing thread. An EOFException closes the link but keeps the address
     * for a plain reconnect. A SocketException also clears the address so discovery runs again.
     * Any other exception is only logged. tryOnError keeps an error after disposal from reaching
     * the global Rx error handler.
     */
    private fun wrapCompletableCall(block: () -> Unit): Completable = Completable.create { emitter ->
        try {
            if (emitter.isDisposed) {
                Timber.w("Completable is disposed")
                return@create
            }

            ongoingCall = true

            block()

            emitter.onComplete()
        } catch (e: EOFException) {
            Timber.w("connection problem: %s", e.toString())

            closeConnection()

            emitter.tryOnError(e)
        } catch (e: SocketException) {
            Timber.w("connection problem: %s", e.toString())

            closeConnection()

            // we need to repeat discovery procedure when new connection will be etablished
            remoteAddress = null

            emitter.tryOnError(e)
        } catch (e: Exception) {
            if (emitter.isDisposed) {
                Timber.w("observable disposed before exception %s", e.toString())
            } else {
                Timber.e("exception: %s", e.toString())
            }

            emitter.tryOnError(e)
        }
    }

    /**
     * Observable counterpart of wrapCompletableCall. A non-null result is emitted once before
     * completion, and null completes with no item.
     */
    private fun <T : Any> wrapObservableCall(block: () -> T?): Observable<T> = Observable.create { emitter ->
        try {
            if (emitter.isDisposed) {
                Timber.w("Observable is disposed")
                return@create
            }

            ongoingCall = true

            block()?.let { emitter.onNext(it) }
            emitter.onComplete()
        } catch (e: EOFException) {
            Timber.w("connection problem: %s", e.toString())

            closeConnection()

            emitter.tryOnError(e)
        } catch (e: SocketException) {
            Timber.w("connection problem: %s", e.toString())

            closeConnection()

            // we need to repeat discovery procedure when new connection will be etablished
            remoteAddress = null

            emitter.tryOnError(e)
        } catch (e: Exception) {
            if (emitter.isDisposed) {
                Timber.w("observable disposed before exception %s", e.toString())
            } else {
                Timber.e("exception: %s", e.toString())
            }

            emitter.tryOnError(e)
        }
    }

    /**
     * Both branches rethrow the exception. Code 34 (0x22) only adds two log lines first, so the
     * callers' second attempt after this call is not reached.
     */
    internal fun checkExceptionAndUpdateSession(exception: UdsNegativeResponseException, ecuAddress: Protocols, permissions: Set<SecurityAccess.DiagnosticSession>?){
        // UDS negative response code 0x22
        if(exception.code == 34){
            Timber.i("request failed. Checking the possibility of session change")
            Timber.w("Not prepared for session change")
            throw exception
        }
        else{
            throw exception
        }
    }

    /**
     * result is the shared stream with items dropped, so it completes when a doConnect succeeds.
     * Only the first call, or a call after disposal, stores networkInterface and starts the
     * stream. Calls made while it runs only attach to it.
     */
    fun connect(networkInterface: String): Completable {
        // for first connection we will do UDP initial discovery - unfortunately broadcast address
        // is determined by the operation system

        val result = connectCall.ignoreElements()

        val disposable = connectionDisposable
        if ((disposable == null) || disposable.isDisposed) {
            broadcastNetworkInterface = networkInterface

            connectionDisposable = connectCall.connect()
        }

        return result
    }

    /**
     * The availability check only logs. The timeout sits before the retry, so each of up to 4
     * attempts gets its own 20 s. A UdsNegativeResponseException fails at once, while socket
     * errors are retried 3 times.
     */
    fun <T : VddContract> readValue(logicalLink: Node, vdd: T): Observable<T> {
        verifyVddAvailability(logicalLink, vdd, VddInteractionType.READ)

        return wrapObservableCall<T> {
            val ecuAddress = logicalLink.node
            try {
                readValueObject(ecuAddress, vdd)
            } catch (exception: UdsNegativeResponseException) {
                val oce = vdd as? AbstractVddDataPoint<*>
                checkExceptionAndUpdateSession(exception, ecuAddress, oce?.diagnosticSessions)
                // this shouldn't happen, cause in the above statement is thrown the exception if diagnostic session is not correct, but in case
                readValueObject(ecuAddress, vdd)
            }
        }.subscribeOn(Schedulers.single())
            .timeout(20, TimeUnit.SECONDS)
            .retry(3) { it !is UdsNegativeResponseException }
    }


    /**
     * Returns [Completable] which releases the TCP connection.
     */
    fun requestDisconnect(): Completable {
        // Disposing first stops connectCall from reconnecting while the link is being closed.
        Timber.w("requestDisconnect")

        connectionDisposable?.dispose()
        connectionDisposable = null

        return SingleFromCallable<Boolean> { ongoingCall }
            .flatMapCompletable(doDisconnectFunction())
            .subscribeOn(Schedulers.single())
            .retry { it == CannotDisconnectNowException }
    }

    /**
     * Same pipeline as readValue, except that the session set passed on is securitySessions.
     */
    fun saveValue(logicalLink: Node, vdd: VddContract): Completable {
        verifyVddAvailability(logicalLink, vdd, VddInteractionType.WRITE)

        return wrapCompletableCall {
            val ecuAddress = logicalLink.node
            try {
                saveValueObject(ecuAddress, vdd)
            } catch (exception: UdsNegativeResponseException) {
                val oce = vdd as? AbstractVddDataPoint<*>
                checkExceptionAndUpdateSession(exception, ecuAddress, oce?.securitySessions)
                // this shouldn't happen, cause in the above statement is thrown the exception if diagnostic session is not correct, but in case
                saveValueObject(ecuAddress, vdd)
            }
        }.subscribeOn(Schedulers.single())
            .timeout(20, TimeUnit.SECONDS)
            .retry(3) { it !is UdsNegativeResponseException }
    }

    /**
     * Applies only to AbstractVddDataPoint. A node not in features, other than
     * DeprecatedMainEcuNode.DEFAULT, is logged as an error, and nothing is thrown.
     */
    internal fun verifyVddAvailability(logicalLink: Node, vdd: VddContract, interactionType: VddInteractionType) {
        (if (vdd is AbstractVddDataPoint<*>) vdd else null)?.also {
            if (!(logicalLink in it.features || logicalLink == Node.DeprecatedMainEcuNode.DEFAULT)) {
                Timber.e(VddNotSupportedException(it.simpleName(logicalLink.node)))
            }
        }
    }

    enum class VddInteractionType(private val action: String) {
        READ("readable"),
        WRITE("writable")
    }

    /**
     * Constructing it opens the TCP socket at once, so it blocks and throws on failure. DoIp runs
     * over the okio sink and source, and Uds sends through that DoIp.
     */
    class TcpSocketConnection(address: InetAddress, myDoIpAddress: Int) {
        val socket = Socket(address, 13400) // default port defined by ISO 13400

        val doIp: DoIp
        val uds: Uds

        init {
            socket.soTimeout = 20000 // a silent gateway ends the read instead of holding Schedulers.single()
            val out = socket.sink()
            val inp = socket.source()

            doIp = DoIp(out, inp, myDoIpAddress.toShort())
            uds = Uds(doIp)
        }
    }

    /**
     * The datagram socket is bound to an ephemeral local port and shared by sink and source.
     * Timeout() sets no deadline, so blocking is bounded only by the socket timeout the caller
     * sets.
     */
    class UdpSocketConnection(address: InetAddress, myDoIpAddress: Int) {
        val socket = DatagramSocket()

        val doIp = DoIp(UdpSink(socket, address, Timeout()), UdpSource(socket, Timeout()), myDoIpAddress.toShort())
    }
}
