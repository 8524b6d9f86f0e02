package unnamed

import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * Room types and name lengths are derived from the "add" command's constraints. Without that
 * command, roomTypes is empty and both lengths are 0.
 */
data class EvRoomControlFeature(
    override val roomTypes: List<RoomType>,
    override val enabledRooms: List<Int>,
    override val minNameLength: Int,
    override val maxNameLength: Int,
    val addRoomAction: EvCommand?,
    override val metadata: Feature2.Metadata
) : Feature(metadata), RoomControlFeature {
    /**
     * True when the add command is currently in the given status.
     */
    override fun isAddRoomInStatus(status: CommandStatus): Boolean = EvCommand.hasStatus(addRoomAction, status)

    override fun addRoom(name: String, type: RoomType): PendingCommand<Completable> {
        // The room type is sent as its key string. Both name and type are marked required.
        val payload = AddRoomArgs(name, type.key)
        return PendingCommand(EvCommand.createRequest(addRoomAction, payload))
    }

    class AddRoomArgs @JsonCreator constructor(
        @param:JsonProperty(value = "name", required = true) @field:JsonProperty("name") private val name: String,
        @param:JsonProperty(value = "type", required = true) @field:JsonProperty("type") private val type: String
    )

    /**
     * "enabled" is marked required. Its value becomes enabledRooms.
     */
    class EnabledRoomsProperties @JsonCreator constructor(
        @JsonProperty(value = "enabled", required = true) enabled: PropertyValue<Int>
    ) {
        val enabledRooms: List<Int> = enabled.value
    }

    companion object Factory {
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: EnabledRoomsProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvRoomControlFeature {
            // Returns null when the commands lack an "add" entry. Every value derived below then
            // falls back.
            val addCommand = EvCommand.find(commands, "add", AddRoomArgs::class.java)
            @Suppress("UNCHECKED_CAST")
            val roomTypes = if (addCommand != null) {
                (addCommand.getConstraint("type", "enum") as List<String>)
                    .map { RoomType.fromKey(it) }
            } else {
                emptyList()
            }

            return EvRoomControlFeature(
                roomTypes = roomTypes,
                enabledRooms = properties?.enabledRooms ?: emptyList(),
                minNameLength = if (addCommand != null) (addCommand.getConstraint("name", "minLength") as Number).toInt() else 0,
                maxNameLength = if (addCommand != null) (addCommand.getConstraint("name", "maxLength") as Number).toInt() else 0,
                addRoomAction = addCommand,
                metadata = metadata
            )
        }
    }
}
