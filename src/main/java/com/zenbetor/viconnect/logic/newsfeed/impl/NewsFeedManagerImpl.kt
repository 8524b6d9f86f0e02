/*
 * Holds one installation's news-feed events and a download state, and pushes each change to
 * registered listeners. A refresh marks the state Downloading and takes the installation's
 * gateways once. It then fetches events through a loader wrapped in a two-minute cache and stores
 * the result or keeps the old list on error. The lifecycle drives everything: onResume refreshes
 * and subscribes to push notifications, connection, app-state and network changes, and onPause
 * undoes those subscriptions. items and state are written only by updateState and replayed by
 * addListener to each new listener.
 */
package com.zenbetor.viconnect.logic.newsfeed.impl

import com.zenbetor.common.log.Logger
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.viconnect.logic.network.NetworkManager
import com.zenbetor.viconnect.logic.newsfeed.EventType
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.CachedTransformer
import unnamed.InstallationRepository
import unnamed.BaseManager
import unnamed.MeasurementSettingsView
import unnamed.NewsFeedNetworkListener
import unnamed.NewsFeedRefreshListener
import unnamed.NewsfeedEvent
import unnamed.ObserverHolder
import unnamed.PushNotificationSource
import unnamed.RuntimeValueCache
import unnamed.SettingsStore2
import unnamed.TaggedLogger
import unnamed.ToggleController
import unnamed.ViconnectApi

/**
 * Registers itself with the lifecycle during construction (the second init block), so it receives
 * onResume and onPause until onDestroy removes it.
 */
class NewsFeedManagerImpl(internal val installationId: String,
                          api: ViconnectApi,
                          private val lifecycle: PausableLifecycle,
                          private val connectionState: MeasurementSettingsView,
                          private val appStateObserver: ToggleController,
                          private val networkManager: NetworkManager,
                          private val dataStream: PushNotificationSource,
                          private val gatewayRepository: InstallationRepository
) : BaseManager(), NewsFeedManager {

    companion object {
        internal val LOG: TaggedLogger = Logger.forTag("NewsFeedManagerImpl")

        private val TWO_MINUTES = Duration.ofMinutes(2)

        /**
         * The same two names filter both the events requested from the API and the push
         * notifications that trigger a refresh.
         */
        private val IMPORTANT_EVENT_NAMES = listOf(EventType.DeviceError.eventName, EventType.HeatingRodRunTooLong.eventName)
    }

    /**
     * Assigned in the first init block. Initializers run in declaration order, so it is set before
     * the listener fields below are built.
     */
    internal val feedLoader: SettingsStore2<Single<List<NewsfeedEvent>>, List<Gateway?>, TemperatureUnit>

    init {
        val cache: RuntimeValueCache<Single<List<NewsfeedEvent>>>

        cache = RuntimeValueCache<Single<List<NewsfeedEvent>>>("newsFeed")

        // Loaded feeds are cached for two minutes
        feedLoader = ObserverHolder.Companion.createDerivedFlow(CachedTransformer(TWO_MINUTES, cache)) { gateways, temperatureUnit ->
            // The gateways are sent as their ids; only the important event types are requested.
            api.getGatewayDetails(installationId, ArrayList(gateways.map { it!!.id }), temperatureUnit, IMPORTANT_EVENT_NAMES) as Single<List<NewsfeedEvent>>
        }
    }

    /**
     * Copy-on-write lets updateState iterate while listeners are added or removed, without a
     * ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<NewsFeedManager.NewsFeedListener>()

    /**
     * Replaced as a whole by updateState, never mutated. A failed refresh leaves the previous list
     * in place.
     */
    private var items = emptyList<NewsfeedEvent>()

    private var state = NewsFeedManager.State.None

    private val disposables = CompositeDisposable()

    private val networkListener = NewsFeedNetworkListener(this)

    private val connectionListener = NewsFeedRefreshListener(this)

    /**
     * Kept in a field so onResume and onPause pass the same reference to addListener and
     * removeListener.
     */
    private val easterEggStateListener = ::refresh

    init {
        lifecycle.addListener(this)
    }

    override fun removeListener(l: NewsFeedManager.NewsFeedListener) {
        listeners.remove(l)
    }

    /**
     * Sets state before items, then calls each listener synchronously on the caller's thread with
     * both.
     */
    internal fun updateState(
        data: List<NewsfeedEvent>,
        state: NewsFeedManager.State,
    ) {
        this.state = state

        items = data

        for (l in listeners) {
            l.onNewsFeedChanged(items, this.state)
        }
    }

    fun refresh() {
        // Passes the current items so listeners keep showing the old list while the download runs.
        updateState(items, NewsFeedManager.State.Downloading)

        // firstElement takes one installation emission. If the source completes without emitting,
        // no request is made, neither callback runs, and the state stays Downloading.
        return gatewayRepository.observeInstallation().firstElement()
            .flatMapSingle { feedLoader.getOrCompute(it.gateways, connectionState.temperatureUnit) }
            .doOnError {
                LOG.logException(it)
                // Keeps the existing items and only resets the state to None.
                updateState(items, NewsFeedManager.State.None)
            }
            .doOnSuccess { updateState(it, NewsFeedManager.State.None) }
            .subscribe(SafeSingleObserver<List<NewsfeedEvent>>().apply { addDisposableConsumer(disposables::add) })
    }

    /**
     * Refreshes first, then subscribes, so the list starts loading even before any push or status
     * change arrives.
     */
    override fun onResume() {
        LOG.debug("resume")

        refresh()

        // Both filters must pass. For example, a device-error push for another installation, or a
        // matching installation with any other event name, is ignored.
        disposables.add(
            dataStream.pushNotifications
                .filter { it.installationId == installationId }
                .filter { it.eventName in IMPORTANT_EVENT_NAMES }
                .subscribe({ refresh() }, { LOG.logException(it) })
        )

        connectionState.addListener(connectionListener)

        appStateObserver.addListener(easterEggStateListener)

        networkManager.addStatusListener(networkListener)
    }

    override fun onPause() {
        LOG.debug("pause")

        // clear() disposes the current subscriptions but leaves the composite usable, so the next
        // onResume can add to it again.
        disposables.clear()

        connectionState.removeListener(connectionListener)

        appStateObserver.removeListener(easterEggStateListener)

        networkManager.removeStatusListener(networkListener)
    }

    override fun addListener(l: NewsFeedManager.NewsFeedListener) {
        // addIfAbsent skips duplicates. Only a newly added listener gets an immediate replay of
        // the current items and state.
        if (listeners.addIfAbsent(l)) {
            l.onNewsFeedChanged(items, state)
        }
    }

    override fun onDestroy() {
        LOG.debug("destroy")

        // Only detaches from the lifecycle. It does not call onPause, so subscriptions made in
        // onResume are released only by a prior pause.
        lifecycle.removeListener(this)
    }
}
