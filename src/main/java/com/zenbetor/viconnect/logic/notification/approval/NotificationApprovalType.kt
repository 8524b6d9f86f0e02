package com.zenbetor.viconnect.logic.notification.approval

/**
 * Holds the type of a notification approval.
 *
 * @property tag type string representation.
 */
enum class NotificationApprovalType(val tag: String) {
    /**
     * XOTA update started.
     */
    XOTAUpdateStarted("xota-update-started"),

    /**
     * XOTA update successful.
     */
    XOTAUpdateSuccessful("xota-update-successfully");

    /**
     * The empty companion lets extension functions be called on the enum type itself.
     */
    companion object
}
