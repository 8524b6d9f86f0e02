/*
 * Defines a closed set of seven assistant actions that can serve as help items. Each variant wraps
 * a description string and returns it unchanged as its title, so callers can branch on the action
 * kind with `when` while display code only needs getTitle().
 */
package unnamed

sealed class AssistantAction : HelpItem {
    /**
     * As data classes, two actions of the same kind with equal descriptions compare equal.
     */
    data class StartAssistant(val description: String) : AssistantAction() {
        override fun getTitle(): String = description
    }

    data class ResetSchedule(val description: String) : AssistantAction() {
        override fun getTitle(): String = description
    }

    data class ApplyFromOther(val description: String) : AssistantAction() {
        override fun getTitle(): String = description
    }

    data class ApplyToOther(val description: String) : AssistantAction() {
        override fun getTitle(): String = description
    }

    data class CopyHCIntoDHW(val description: String) : AssistantAction() {
        override fun getTitle(): String = description
    }

    data class CopyRoomIntoDHW(val description: String) : AssistantAction() {
        override fun getTitle(): String = description
    }

    data class CopyDay(val description: String) : AssistantAction() {
        override fun getTitle(): String = description
    }
}
