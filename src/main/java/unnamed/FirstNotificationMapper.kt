package unnamed

import com.zenbetor.vicare.service.notification.popup.PopupNotification

/**
 * first() throws NoSuchElementException on an empty list, so empty lists must be filtered out
 * earlier.
 */
class FirstNotificationMapper : ThrowingFunction<List<PopupNotification>, PopupNotification> {
    override fun apply(list: List<PopupNotification>): PopupNotification = list.first()
}
