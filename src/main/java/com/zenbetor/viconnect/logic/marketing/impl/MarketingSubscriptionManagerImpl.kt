/*
 * Reports whether the signed-in user has any marketing subscription, and creates or deletes one,
 * each time resolving a component from the current session through subscriptionApi. When a new
 * state listener is added, the subscription status is fetched only if the stored last-sync date is
 * not today. The boolean result goes to SyncDateConsumer together with that listener, this manager
 * and today's date. The manager registers itself with the pausable lifecycle when it is
 * constructed.
 */
package com.zenbetor.viconnect.logic.marketing.impl

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AuthManager
import io.reactivex.Completable
import unnamed.ConnectivityController
import unnamed.ConnectivityController.StateChangeListener
import unnamed.MarketingSubscriptionStore
import unnamed.ScreenLifecycle
import io.reactivex.Single
import unnamed.ComponentSessionResolver
import unnamed.MarketingSubscription
import unnamed.SyncDateConsumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.disposables.CompositeDisposable

class MarketingSubscriptionManagerImpl(
    private val lifecycle: PausableLifecycle,
    private val sessionProvider: AuthManager,
    private val subscriptionApi: ComponentSessionResolver,
    @JvmField val preferences: MarketingSubscriptionStore
) : ConnectivityController, ScreenLifecycle {

    private val disposables = CompositeDisposable()
    /**
     * addIfAbsent on this list makes adding the same listener a second time a no-op, so it does
     * not trigger a second sync.
     */
    private val listeners =
        CopyOnWriteArrayList<StateChangeListener>()

    init {
        lifecycle.addListener(this)
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onPause() {
        disposables.clear()
    }

    override fun onResume() {
        lifecycle.removeListener(this)
    }

    /**
     * Maps the fetched subscription list to true when it holds at least one entry: one
     * subscription gives true, an empty list gives false.
     */
    private fun isUserSubscribedToMarketingNotifications(): SingleMap<List<MarketingSubscription>, Boolean> = SingleMap(
        sessionProvider
            .getSession()
            .let(subscriptionApi::resolve)
            .getMarketingSubscriptions(),
        Function<List<MarketingSubscription>, Boolean> { it.isNotEmpty() })

    override fun fetchState(): SingleMap<*, *> = isUserSubscribedToMarketingNotifications()

    override fun addListener(listener: StateChangeListener) {
        if (listeners.addIfAbsent(listener)) {
            val currentDate = LocalDate.now()
            // A missing value or a value of another type becomes null, which never equals today,
            // so the fetch goes ahead; a stored yesterday also fetches, a stored today skips.
            val lastSyncDate = preferences.subscription.getSerializable(KEY_LAST_SYNC_DATE) as? LocalDate
            // sync at most once per day
            if (lastSyncDate != currentDate) {
                val subscriptionState = isUserSubscribedToMarketingNotifications()
                val observer = SafeSingleObserver<Boolean>()
                // Without an error consumer the observer logs a failed status call.
                observer.addSuccessConsumer(SyncDateConsumer(listener, this, currentDate))
                subscriptionState.subscribe(observer)
            }
        }
    }

    override fun removeListener(listener: StateChangeListener) {
        listeners.remove(listener)
    }

    /**
     * Enabling and disabling resolve the session the same way as the status check, so all three
     * act on the same session's component.
     */
    override fun enable(): Completable = sessionProvider
        .getSession()
        .let(subscriptionApi::resolve)
        .createMarketingSubscription()

    override fun disable(): Completable = sessionProvider
        .getSession()
        .let(subscriptionApi::resolve)
        .deleteMarketingSubscription()

    private companion object {
        const val KEY_LAST_SYNC_DATE = "KEY_LAST_SYNC_DATE"
    }
}
