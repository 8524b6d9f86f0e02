/*
 * Invitation states, each with a text tag used for parsing and in requests.
 */
package com.zenbetor.viconnect.logic.invitation

enum class InvitationStatus(val tag: String) {
    None("None"),
    Pending("Pending"),
    Accepted("Accepted"),
    Rejected("Rejected"),
    Canceled("Canceled"),
    Expired("Expired"),
    Terminated("Terminated");

    companion object {
        /**
         * Case-insensitive tag lookup: "pending" gives Pending; unknown tags give None.
         */
        fun fromTag(tag: String): InvitationStatus {
            for (status in values()) {
                if (tag.equals(status.tag, ignoreCase = true)) return status
            }
            return None
        }
    }
}
