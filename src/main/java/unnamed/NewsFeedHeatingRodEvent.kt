/*
 * Carries a heating rod news feed event: the shared type, time and gateway serial, plus per-stage
 * and total runtimes as nullable strings, their unit and an emergency mode flag.
 */
package unnamed

import com.zenbetor.viconnect.logic.newsfeed.EventType
import java.util.Date

data class NewsFeedHeatingRodEvent(
    override val eventType: EventType,
    override val timestamp: Date,
    override val gatewaySerial: String,
    val deviceId: String,
    val runtime3kw: String?,
    val runtime6kw: String?,
    val runtime9kw: String?,
    val runtimeTotal: String?,
    val unit: String?,
    val emergencyModeActive: Boolean
) : NewsfeedEvent(eventType, timestamp, gatewaySerial)
