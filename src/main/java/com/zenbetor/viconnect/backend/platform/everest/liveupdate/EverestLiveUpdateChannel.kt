/*
 * Runs one shared live update socket for many adapters and dispatches channel and adapter events.
 * An adapter joins through subscribeAdapter in pausedAdapters. It moves to activeAdapters once the
 * connector has created or patched a socket with its devices and its keys have listeners. When the
 * socket is destroyed it moves back to paused, and disposeAdapter removes it. open, the socket's
 * own events and retries all funnel into syncSocketAndChannelState or destroySocket. openGate,
 * socketGate and socketSubject are shared state across these paths, and socket events are handled
 * on the scheduler.
 */
package com.zenbetor.viconnect.backend.platform.everest.liveupdate

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import io.reactivex.Completable
import io.reactivex.subjects.SingleSubject
import io.socket.client.Socket
import java.io.IOException
import java.time.Duration
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.stream.Collectors
import java.util.stream.Stream
import unnamed.EverestLiveUpdateSubject
import unnamed.LiveUpdateDispatcher
import unnamed.LiveUpdateSocketFactory
import unnamed.LiveUpdateSocketListener
import unnamed.LiveUpdateSubscriptionDisposable
import unnamed.OneShotFlag
import unnamed.RemoteDataSource
import unnamed.RetryState
import unnamed.StringParameter
import unnamed.TaggedLogger
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * A class which encapsulates the logic to operate live update socket along with event dispatching.
 *
 * @param connector A connector that syncs an EVEREST-side socket with the client socket
 * @param retryState A state holder which manages live update recovery on failures
 * @param scheduler A scheduler which runs the opening of the channel
 */
class EverestLiveUpdateChannel(
    private val connector: LiveUpdateSocketFactory,
    internal val retryState: RetryState,
    @JvmField val scheduler: Scheduler,
) : LiveUpdateDispatcher() {

    /**
     * Null when no socket is wanted; a fresh subject is set when a socket is requested and cleared
     * by destroySocket. Its value stays null until the connector emits.
     */
    @JvmField
    var socketSubject: SingleSubject<Socket>? = null

    // GUARDS

    internal val openGate = OneShotFlag()
    /**
     * Marked by onSocketConnected for the current socket and consumed by destroySocket. Its state
     * just before destruction decides which disconnected events adapters receive.
     */
    @JvmField
    val socketGate = OneShotFlag()

    // SUBSCRIPTIONS & TRACKED ADAPTERS

    @JvmField
    val socketSubscriptions = CompositeDisposable()
    /**
     * Holds the LiveUpdateSubscriptionDisposable of each subscribed adapter; close clears it,
     * which disposes them.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Adapters without listeners on the current socket; CopyOnWriteArrayList iterators see a
     * snapshot, so iteration does not throw while other threads add or remove.
     */
    @JvmField
    val pausedAdapters = CopyOnWriteArrayList<RemoteDataSource<*>>()
    /**
     * Adapters whose keys have listeners registered on the current socket.
     */
    @JvmField
    val activeAdapters = CopyOnWriteArrayList<RemoteDataSource<*>>()

    // EXTERNAL CONTROL

    override fun open() {
        logger.debug("open")
        // Opening runs on the scheduler, the same thread that handles socket events; only a
        // successful tryMark dispatches the open event and starts syncing.
        scheduler.scheduleDirect {
            if (openGate.tryMark()) {
                dispatchChannelOpen()
                syncSocketAndChannelState()
            }
        }
    }

    override fun close() {
        logger.debug("close")
        try {
            // Both values are read before destroySocket clears the subject and consumes the gate,
            // so disposal can still unregister keys and report the last connection state.
            val socket = socketSubject?.value
            val lastSocketState = socketGate.isMarked
            // Iterates a copy because disposeAdapter removes entries from pausedAdapters.
            for (subscription in ArrayList(pausedAdapters)) {
                disposeAdapter(subscription, socket, lastSocketState)
            }
            // Passing null resets the retry state instead of scheduling a retry; still-active
            // adapters are paused.
            destroySocket(null)
        } finally {
            // In finally, so subscriptions are cleared and the closed event is dispatched even if
            // disposing an adapter throws.
            subscriptions.clear()
            if (openGate.consume()) {
                logger.debug("close: consumed")
                dispatchChannelClosed()
            }
        }
    }

    override fun reset() {
        logger.debug("reset")
        // destroySocket(null) already resets retryState; the retry scheduled afterwards therefore
        // starts from a reset state.
        destroySocket(null)
        retryState.reset()
        retryState.scheduleRetry(::retryLiveUpdate)
    }

    // ADAPTER SUBSCRIPTIONS

    fun subscribeAdapter(subscription: RemoteDataSource<*>): LiveUpdateSubscriptionDisposable {
        // New adapters always start paused; they become active only after a socket is created or
        // patched with their devices.
        pausedAdapters.add(subscription)
        logAdapterState(subscription, "subscribeAdapter: added as paused")
        if (!openGate.isMarked) {
            logger.info("subscribeAdapter: the adapter won't receive any events till the channel opens (it's fine as optimisation")
        }
        val disposable = LiveUpdateSubscriptionDisposable(this, subscription)
        subscriptions.add(disposable)
        // While a recovery is in progress the adapter stays paused; the scheduled retryLiveUpdate
        // picks it up when it syncs.
        if (retryState.attempts > 0) {
            logger.debug("subscribeAdapter: postponed sync due to ongoing recovery")
            return disposable
        }
        syncSocketAndChannelState()
        return disposable
    }

    // CORE: ORCHESTRATION OF SOCKET STATE

    private fun syncSocketAndChannelState() {
        // Three cases: open with paused adapters creates or patches the socket; open with only
        // active adapters leaves it alone; closed, or open with no adapters, destroys it.
        val isOpen = openGate.isMarked
        val activeAdapters = activeAdapters
        val pausedAdapters = pausedAdapters
        if (isOpen && pausedAdapters.isNotEmpty()) {
            val rawSocketSubject = this.socketSubject
            // An existing socket request is reused, so concurrent syncs share one socket; hide()
            // keeps downstream code from casting back to the subject.
            val socketSubject = if (rawSocketSubject != null) {
                rawSocketSubject.hide()
            } else {
                logger.debug("openSocket")
                val subject = SingleSubject.create<Socket>()
                this.socketSubject = subject
                // Only this snapshot is activated when the socket arrives. Adapters added later
                // remain paused and are handled by the patch step subscribed below.
                val paused = ArrayList(pausedAdapters)
                val subjects = mergeDistinct(paused, activeAdapters)
                // The doOnSuccess order matters: key listeners are attached before
                // listenSocketState calls connect. Because these callbacks run before the subject
                // emits, the later patch sees only adapters added in the meantime. On error,
                // destroySocket schedules a retry.
                connector.createSocket(subjects)
                    .doOnSuccess { socket ->
                        connectRecentlySubscribedAdapters(paused, socket, socketGate.isMarked)
                    }
                    .doOnSuccess(::listenSocketState)
                    .doOnError(::destroySocket)
                    .subscribe(subject)
                subject.hide()
            }
            // The subscription is kept in socketSubscriptions so that destroySocket cancels a
            // pending patch.
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer { socketSubscriptions.add(it) }
            socketSubject
                .flatMapCompletable(::patchSocketSubjects)
                .subscribe(observer)
        } else if (openGate.isMarked && (activeAdapters.isNotEmpty() || pausedAdapters.isNotEmpty())) {
            // nothing happens on this branch: nothing to unsubscribe, no socket to open
        } else {
            destroySocket(null)
        }
    }

    /**
     * The patch always sends the union of paused and active devices. If nothing is paused, for
     * example right after creation activated everyone, it completes without a call.
     */
    private fun patchSocketSubjects(socket: Socket): Completable {
        val paused = ArrayList(pausedAdapters)
        if (paused.isNotEmpty()) {
            val subjects = mergeDistinct(paused, activeAdapters)
            return connector.patchSocketSubjects(socket, subjects)
                .doOnComplete {
                    connectRecentlySubscribedAdapters(paused, socket, socketGate.isMarked)
                }
                .doOnError(::destroySocket)
        }
        return Completable.complete()
    }

    /**
     * Resyncs first, then reports the attempt count and the seconds since retryStartedAt. If the
     * retry started 12 seconds ago on attempt 3, it sends "3" and "12"; if retryStartedAt is null
     * it sends "InvalidState".
     */
    private fun retryLiveUpdate() {
        syncSocketAndChannelState()
        val retryState = retryState
        val durationSeconds = retryState.retryStartedAt?.let {
            val now = LocalDateTime.now()
            Duration.between(it, now).seconds.toString()
        } ?: "InvalidState"
        AnalyticsTracker.trackEventWithParams(
            "retry_live_update",
            StringParameter("retry_attempt", retryState.attempts.toString()),
            StringParameter("seconds_passed_total", durationSeconds)
        )
    }

    // SOCKET STATE

    /**
     * Listens to the socket's own state and then connects it. The listeners are registered before
     * connecting, so no state event is missed.
     */
    private fun listenSocketState(socket: Socket) {
        socket.on(Socket.EVENT_CONNECT) { onCurrentSocket(socket, "connect") { onSocketConnected() } }
        socket.on(Socket.EVENT_CONNECT_ERROR) { args -> onCurrentSocket(socket, "connect_error") { onSocketConnectError(args) } }
        socket.on(Socket.EVENT_DISCONNECT) { args -> onCurrentSocket(socket, "disconnect") { onSocketDisconnected(args) } }
        socket.connect()
    }

    /**
     * Socket events arrive on the socket's thread; the handler runs on the scheduler and only
     * while the socket is still the channel's current one (a reference comparison). Events of a
     * destroyed socket are logged and dropped.
     */
    private fun onCurrentSocket(socket: Socket, eventName: String, handler: () -> Unit) {
        scheduler.scheduleDirect {
            if (socketSubject?.value === socket) {
                handler()
            } else {
                logger.debug("onCurrentSocket: ignored %s event of a destroyed socket", eventName)
            }
        }
    }

    private fun onSocketConnected() {
        // The gate is marked once per socket; destroySocket consumes it again.
        if (socketGate.tryMark()) {
            // Connected after failed attempts counts as recovered, and ends the recovery.
            val recovered = retryState.attempts > 0
            logger.debug("onSocketConnected: recovered %s", recovered)
            retryState.reset()
            // Only active adapters are told here; adapters activated later on an already connected
            // socket get their event from connectRecentlySubscribedAdapters with recovered false.
            for (subscription in activeAdapters) {
                logAdapterState(subscription, "onSocketConnected: connected")
                dispatchConnected(subscription.config, recovered)
            }
        }
    }

    private fun onSocketConnectError(args: Array<out Any?>) {
        val cause = args.firstOrNull()
        // A null entry falls back to "unknown error"; only a Throwable entry becomes the cause.
        val error = cause?.toString() ?: "unknown error"
        logger.debug("onSocketConnectError: Socket reported CONNECT_ERROR event, error: %s", error)
        // The first argument's text goes into the message; it is also kept as the cause when it is
        // a Throwable.
        destroySocket(IOException("Socket reported CONNECT_ERROR event, error: $error", cause as? Throwable))
    }

    private fun onSocketDisconnected(args: Array<out Any?>) {
        val reason = args.firstOrNull()?.toString() ?: "unknown reason"
        logger.debug("onSocketDisconnected: Socket reported DISCONNECT event, reason: %s", reason)
        destroySocket(IOException("Socket reported DISCONNECT event, reason: $reason"))
    }

    /**
     * Tears down the current socket in a fixed order: read the socket and connection state,
     * release the socket, clear the subject, subscriptions and gate, then schedule a retry (error)
     * or reset (no error), and finally notify and pause adapters.
     */
    fun destroySocket(error: Throwable?) {
        if (error != null) {
            logger.warning("destroySocket: %s", error)
        } else {
            logger.debug("destroySocket: the socket is destroyed")
        }
        // The value is null if the connector has not emitted yet, in which case the connector is
        // not asked to destroy anything.
        val socket = socketSubject?.value
        val lastSocketState = socketGate.isMarked
        if (socket != null) {
            connector.destroySocket(socket)
        }
        this.socketSubject = null
        socketSubscriptions.clear()
        socketGate.consume()
        if (error != null) {
            retryState.scheduleRetry(::retryLiveUpdate)
        } else {
            retryState.reset()
        }
        val activeAdapters = activeAdapters
        // Adapters that never saw a connected socket are still told about the failure
        if (!lastSocketState && error != null) {
            // For example, a CONNECT_ERROR before any connect gives every active and paused
            // adapter a disconnected event with that error. After a connect, only active adapters
            // hear about it, through pauseAdapter.
            Stream.concat(
                activeAdapters.stream(),
                pausedAdapters.stream(),
            ).forEach { adapter ->
                dispatchDisconnected(adapter.config, error)
            }
        }
        // A copy is needed because pauseAdapter removes entries from activeAdapters.
        for (subscription in ArrayList(activeAdapters)) {
            pauseAdapter(subscription, error, lastSocketState)
        }
    }

    /**
     * Does nothing for adapters that are not active. The disconnected event is dispatched only
     * when the socket had connected, which mirrors the connected event that adapter received.
     */
    private fun pauseAdapter(subscription: RemoteDataSource<*>, error: Throwable?, isConnected: Boolean) {
        if (activeAdapters.remove(subscription)) {
            if (pausedAdapters.addIfAbsent(subscription)) {
                logAdapterState(subscription, "pauseAdapter: listed as paused")
            }
            if (isConnected) {
                logAdapterState(subscription, "pauseAdapter: disconnected")
                dispatchDisconnected(subscription.config, error)
            }
        }
    }

    fun disposeAdapter(subscription: RemoteDataSource<*>, socket: Socket?, isConnected: Boolean) {
        // Pausing first moves an active adapter into the paused list, so the removal below catches
        // both states; disposed is dispatched only if the adapter was still tracked.
        pauseAdapter(subscription, null, isConnected)
        if (pausedAdapters.remove(subscription)) {
            logAdapterState(subscription, "disposeAdapter: disposed, removed from paused adapters")
            dispatchDisposed(subscription.config)
        }
        if (socket != null) {
            // off(key) removes every listener of that event name on the socket.
            for (key in subscription.keys) {
                socket.off(key)
            }
        }
    }

    /**
     * isConnected is false right after socket creation, because connect has not run yet, so
     * onSocketConnected sends the connected event later. After a patch on a connected socket it is
     * true, and the event is sent here.
     */
    private fun connectRecentlySubscribedAdapters(
        subscribed: ArrayList<RemoteDataSource<*>>,
        socket: Socket,
        isConnected: Boolean,
    ) {
        // Only adapters that are still paused (not disposed meanwhile) get resumed
        val justConnected = subscribed.stream()
            .filter(pausedAdapters::contains)
            .collect(Collectors.toSet())
        activeAdapters.addAll(justConnected)
        pausedAdapters.removeAll(justConnected)
        for (subscription in justConnected) {
            logAdapterState(subscription, "connectRecentlySubscribedAdapters: listed as subscribed")
            if (isConnected) {
                logAdapterState(subscription, "connectRecentlySubscribedAdapters: connected")
                dispatchConnected(subscription.config, false)
            }
            for (key in subscription.keys) {
                socket.on(key, LiveUpdateSocketListener(this, key, subscription))
                // More than one listener means another adapter, or an earlier registration,
                // already listens on the same event name; each would receive the event.
                val listeners = socket.listeners(key)
                if (listeners.size > 1) {
                    logger.error(
                        LoggingException(
                            "The socket has more than one listener for the same event name. " +
                                "It may lead to delivery of duplicated events. " +
                                "You may want to dispose subscriptions of past adapters. " +
                                "Related event name: %s",
                            key
                        )
                    )
                }
            }
        }
    }

    companion object {

        @JvmField
        val logger = TaggedLogger("EverestLiveUpdateChannel")

        /**
         * Flattens the devices of every adapter in every list and removes duplicates by equals,
         * keeping first-seen order. For example, paused A with d1 and d2 plus active B with d2 and
         * d3 gives d1, d2, d3.
         */
        fun mergeDistinct(vararg adapters: List<RemoteDataSource<*>>): List<EverestLiveUpdateSubject> {
            return Arrays.stream(adapters)
                .flatMap { it.stream() }
                .flatMap { adapter -> adapter.devices.stream() }
                .distinct()
                .collect(Collectors.toList())
        }

        /**
         * Writes one debug entry with the adapter's config, keys and devices under the given
         * message.
         */
        fun logAdapterState(subscription: RemoteDataSource<*>, message: String) {
            logger.debug(
                "%s: \n\tcallback: %s \n\tevents: %s, \n\tsubjects: %s",
                message,
                subscription.config,
                subscription.keys,
                subscription.devices
            )
        }
    }
}
