/*
 * Analysis entry linking a room name, device id and optional room id.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.model.RoomId

data class ChannelAssignmentItem(
    val room: String,
    val deviceId: String,
    val roomId: RoomId?
) : AnalysisItem
