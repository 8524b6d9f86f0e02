/*
 * Maps each notification list to its first element; an empty list makes first() throw
 * NoSuchElementException.
 */
package unnamed

import com.zenbetor.vicare.service.notification.popup.PopupNotification
import io.reactivex.functions.Function

class FirstNotificationMapper : Function<List<PopupNotification>, PopupNotification> {
    override fun apply(list: List<PopupNotification>): PopupNotification = list.first()
}
