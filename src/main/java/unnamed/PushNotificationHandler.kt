/*
 * Base for handlers that react to push notifications. On construction it subscribes to the push
 * stream, hands each notification that passes a filter to onShowNotification, routes stream errors
 * to a callback and registers a lifecycle listener. Subclasses supply the display and the accepted
 * notification types, and updateBadgeCount forwards a notification's badge number to the badge
 * counter.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.service.notification.push.PushNotification
import com.zenbetor.viconnect.logic.notification.PushNotificationType
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.service.lifecycle.LifecycleManager
import io.reactivex.Scheduler

abstract class PushNotificationHandler<V : ProgressListener>(val badgeCounter: V, val lifecycle: LifecycleManager, pushNotificationApi: PushNotificationApi) {
    /**
     * The tag comes from the runtime class, so each subclass logs under its own name.
     */
    @JvmField val logger = TaggedLogger(this.javaClass)

    init {
        pushNotificationApi.pushNotifications.filter(FunctionAdapter10(DispatchFunction12(this, 4), 5)).subscribe(SafeObservableObserver<PushNotification>().also {
            it.addNextConsumer(::onShowNotification)
            it.addErrorConsumer(CallbackConsumer2(this, 2))
        })
        lifecycle.addListener(AppLifecycleObserver(this))
    }

    /**
     * A failure to set the badge is logged and swallowed. The analytics event is tracked only when
     * onStep returns normally.
     */
    fun updateBadgeCount(notification: PushNotification) {
        val badge = notification.badge
        try {
            badgeCounter.onStep(badge)
            AnalyticsTracker.trackEvent("push_update_badge")
        } catch (ex: Exception) {
            logger.error("App can't set a badge count", ex)
        }
    }

    protected abstract fun onShowNotification(notification: PushNotification)
    protected abstract fun getNotificationTypes(): List<PushNotificationType>
}
