package com.zenbetor.viconnect.logic.smarttip.adapter

import com.zenbetor.common.log.Logger
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.PushNotificationSource
import unnamed.SmartNoteStore
import unnamed.TaggedLogger
import unnamed.ViconnectApi

/**
 * Fetches the smart notes of one installation again whenever something may have changed them: once
 * on subscription, and on every push message. A push message forces the backend to refresh.
 */
open class RxPushAndDismissTriggeredSmartNoteProvider(
    @JvmField val installationId: String,
    @JvmField val lifecycle: PausableLifecycle,
    pushNotificationSource: PushNotificationSource,
    @JvmField val repository: ViconnectApi,
    @JvmField val smartNoteStore: SmartNoteStore
) {
    companion object {
        @JvmField
        val logger: TaggedLogger = Logger.forClass(RxPushAndDismissTriggeredSmartNoteProvider::class.java)
    }

    enum class EventType {
        SubscribedEvent,
        PushReceivedEvent
    }

    @JvmField
    val eventSubject: PublishSubject<EventType> = PublishSubject.create()

    init {
        val onPush = PushReceivedHandler(this)
        pushNotificationSource.pushNotifications.subscribe { onPush.invoke(it) }
    }

    /**
     * The installation's smart notes, fetched anew on each trigger; a newer trigger drops a fetch
     * still running.
     */
    fun observeTriggers(): Observable<List<BackendSmartNote>> {
        val shouldForceRefresh = ShouldForceRefreshPredicate(this)
        return eventSubject
            .startWith(EventType.SubscribedEvent)
            .switchMapSingle { type -> repository.fetchSmartNotes(installationId, shouldForceRefresh.invoke(type)) }
    }
}
