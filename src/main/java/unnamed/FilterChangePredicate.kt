/*
 * Matches only PopupNotification.FilterChange objects; any other value yields false.
 */
package unnamed

import com.zenbetor.vicare.service.notification.popup.PopupNotification

object FilterChangePredicate : Function1<Any, Boolean> {
    override fun invoke(notification: Any): Boolean = notification is PopupNotification.FilterChange
}
