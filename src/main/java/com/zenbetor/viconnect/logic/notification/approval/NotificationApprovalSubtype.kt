package com.zenbetor.viconnect.logic.notification.approval

/**
 * Holds the subtype of a notification approval.
 *
 * @property tag subtype string representation.
 */
enum class NotificationApprovalSubtype(val tag: String) {

    /**
     * Feature notification subtype.
     */
    Feature("feature"),

    /**
     * Security notification subtype.
     */
    Security("security");

    /**
     * The empty companion lets extension functions be called on the enum type itself.
     */
    companion object
}
