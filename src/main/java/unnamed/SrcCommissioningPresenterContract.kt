package unnamed

import com.zenbetor.vicare.service.notification.popup.PopupNotification

/**
 * The presenter of the room controller commissioning activity, as the activity sees it.
 */
interface SrcCommissioningPresenterContract : PresenterView4 {
    /**
     * Drops a popup notification once its snackbar has been shown.
     */
    fun removeNotification(notification: PopupNotification)
}
