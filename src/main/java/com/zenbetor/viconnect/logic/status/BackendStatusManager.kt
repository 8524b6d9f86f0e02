package com.zenbetor.viconnect.logic.status

import com.zenbetor.platform.Environment
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import io.reactivex.Scheduler
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AuthManager
import unnamed.EmptyDaaAdapter
import unnamed.PresenterFactory8
import unnamed.SessionPollingListener
import unnamed.StatusUpdate
import unnamed.TaggedLogger
import io.reactivex.disposables.Disposable

class BackendStatusManager(
    private val statusSource: AuthManager,
    private val backendStatusApi: PresenterFactory8,
    lifecycle: PausableLifecycle,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) {

    interface BackendStatusListener {
        fun onBackendStatusChanged(backendStatus: StatusUpdate?)
    }

    private var statusSubscription: Disposable? = null
    private var lastStatus: StatusUpdate? = null
    /**
     * Each poll disposes the previous fetch before starting a new one, so a slower earlier
     * response cannot overwrite a newer one.
     */
    private val statusListener = SessionPollingListener {
        statusSubscription?.dispose()
        statusSubscription = fetchBackendStatus(it)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe()
    }
    private var session: Session? = null
    /**
     * Copy-on-write lets listeners be added while a status dispatch is iterating.
     */
    private val listeners = CopyOnWriteArrayList<BackendStatusListener>()

    init {
        lifecycle.addObserver(object : EmptyDaaAdapter() {
            override fun onStart() {
                statusSource.addPollingListener(statusListener)
            }

            // Pausing drops any in-flight fetch and stops polling; onStart registers the listener
            // again.
            override fun onPause() {
                statusSubscription?.dispose()
                statusSubscription = null
                statusSource.removePollingListener(statusListener)
            }
        })
    }

    /**
     * A new listener immediately receives the cached status, which is null before the first
     * successful fetch; an already-registered listener is ignored and gets nothing.
     */
    fun addNetworkListener(listener: BackendStatusListener) {
        if (listeners.addIfAbsent(listener)) {
            LOG.debug("addNetworkListener: dispatching: $lastStatus to: $listener")
            listener.onBackendStatusChanged(lastStatus)
        }
    }

    /**
     * Listeners fire only when the status differs by equals, so repeated identical polls notify
     * nobody.
     */
    private fun updateLastStatus(newStatus: StatusUpdate?) {
        if (lastStatus != newStatus) {
            lastStatus = newStatus
            listeners.forEach {
                it.onBackendStatusChanged(lastStatus)
            }
        }
    }

    /**
     * Only a successful result reaches updateLastStatus; an error leaves the cached status
     * unchanged.
     */
    fun fetchBackendStatus(environment: Environment) =
            backendStatusApi.create(environment).fetchStatus()
                    .doOnSuccess { statusUpdate: StatusUpdate? ->
                        updateLastStatus(statusUpdate)
                    }

    companion object {
        private val LOG: TaggedLogger = TaggedLogger("BackendStatusManager")
    }
}
