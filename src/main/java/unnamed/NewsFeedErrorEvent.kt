/*
 * Newsfeed event that adds an error's content, active flag, error code and device id, and passes
 * the type, timestamp and gateway serial to the NewsfeedEvent base.
 */
package unnamed

import com.zenbetor.viconnect.logic.newsfeed.EventType
import java.util.Date

data class NewsFeedErrorEvent(
    override val eventType: EventType,
    override val timestamp: Date?,
    override val gatewaySerial: String?,
    val content: String,
    val isActive: Boolean,
    val errorCode: String,
    val deviceId: String
) : NewsfeedEvent(eventType, timestamp, gatewaySerial) {

    /**
     * The hand-written text ends with a fixed equipmentType=null, a field this class does not
     * hold.
     */
    override fun toString(): String =
        "NewsFeedErrorEvent(eventType=$eventType, timestamp=$timestamp, gatewaySerial=$gatewaySerial, " +
            "content=$content, isActive=$isActive, errorCode=$errorCode, deviceId=$deviceId, equipmentType=null)"
}
