/*
 * Matches only PopupNotification.ShortcutToggleNotification objects, so the presenter's stream can
 * cast them without failing.
 */
package unnamed

import com.zenbetor.vicare.service.notification.popup.PopupNotification

object ShortcutToggleNotificationPredicate : Function1<Any, Boolean> {
    override fun invoke(notification: Any): Boolean = notification is PopupNotification.ShortcutToggleNotification
}
