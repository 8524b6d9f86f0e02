package unnamed

import com.zenbetor.vicare.service.notification.popup.PopupNotification

/**
 * The room controller commissioning activity, as its presenter sees it: it shows popup
 * notifications and starts the primary or the secondary commissioning flow.
 */
interface SrcCommissioningViewContract {
    fun showNotification(notification: PopupNotification, message: String)

    fun onPrimaryAction()

    fun onSecondaryAction()
}
