package unnamed

import com.zenbetor.viconnect.logic.newsfeed.EventType
import java.util.Date

/**
 * One entry of the news feed. Error and heating-rod events extend it with their own fields; for a
 * plain event the third value is the text shown for it (the gateway serial, or the static demo text).
 */
open class NewsfeedEvent(
    open val eventType: EventType?,
    open val timestamp: Date?,
    open val gatewaySerial: String?
) {

    /**
     * The time used to order the feed; an event without a timestamp counts as the oldest.
     */
    fun date(): Date = timestamp ?: Date(0)

    companion object {
        /**
         * The feed order: newest first (MultiCaseComparator's news feed case compares by date()).
         */
        @JvmField
        val COMPARATOR: Comparator<Any> = MultiCaseComparator(3)
    }
}
