/*
 * Keeps the most recent backend status and pushes every change to registered listeners. The status
 * is fetched through an API built for a given Environment, and each successful fetch flows into
 * updateLastStatus, which notifies only when the value changes. A lifecycle hook attaches a
 * polling listener to the auth source on start. On pause it detaches that listener and disposes
 * any running status subscription.
 */
package com.zenbetor.viconnect.logic.status

import com.zenbetor.platform.Environment
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AuthManager
import unnamed.BaseManager
import unnamed.PresenterFactory8
import unnamed.SessionPollingListener
import unnamed.StatusUpdate
import unnamed.TaggedLogger
import io.reactivex.disposables.Disposable

class BackendStatusManager(
    private val statusSource: AuthManager,
    private val backendStatusApi: PresenterFactory8,
    lifecycle: PausableLifecycle,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val mainScheduler: Scheduler
) {

    interface BackendStatusListener {
        fun onBackendStatusChanged(backendStatus: StatusUpdate?)
    }

    @JvmField
    var statusSubscription: Disposable? = null
    @JvmField
    var lastStatus: StatusUpdate? = null
    private val statusListener = SessionPollingListener(this)
    @JvmField
    var session: Session? = null
    /**
     * Copy-on-write, so listeners may add or remove themselves during a dispatch; each forEach
     * walks a snapshot of the list.
     */
    internal val listeners = CopyOnWriteArrayList<BackendStatusListener>()

    init {
        lifecycle.addListener(object : BaseManager() {
            override fun onStart() {
                statusSource.addListener(statusListener)
            }

            override fun onPause() {
                statusSubscription?.dispose()
                statusSubscription = null
                statusSource.removeListener(statusListener)
            }
        })
    }

    fun addNetworkListener(listener: BackendStatusListener) {
        // addIfAbsent blocks duplicates, and only a newly added listener gets an immediate replay
        // of lastStatus, which is null before the first fetch.
        if (listeners.addIfAbsent(listener)) {
            LOG.debug("addNetworkListener: dispatching: $lastStatus to: $listener")
            listener.onBackendStatusChanged(lastStatus)
        }
    }

    fun removeNetworkListener(listener: BackendStatusListener) {
        listeners.remove(listener)
    }

    fun updateLastStatus(newStatus: StatusUpdate?) {
        // Compared with equals, so going from null to null, or to an equal status, dispatches
        // nothing.
        if (lastStatus != newStatus) {
            lastStatus = newStatus
            listeners.forEach {
                it.onBackendStatusChanged(lastStatus)
            }
        }
    }

    /**
     * Nothing runs until the Single is subscribed. No scheduler is applied here, so listeners run
     * on whichever thread emits success. A result that is not a StatusUpdate fails the Single with
     * ClassCastException.
     */
    fun fetchBackendStatus(environment: Environment): Single<StatusUpdate> =
            Single.wrap(backendStatusApi.create(environment).fetchStatus())
                    .map { it as StatusUpdate }
                    .doOnSuccess { statusUpdate: StatusUpdate? ->
                        updateLastStatus(statusUpdate)
                    }

    companion object {
        @JvmField val LOG: TaggedLogger = TaggedLogger("BackendStatusManager")
    }
}
