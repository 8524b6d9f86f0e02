/*
 * Models a gateway's room-control feature, which Jackson builds through the factory from the
 * feature's properties and its optional add command. The add command's constraints supply the
 * offered room types and two name-length limits, and the properties supply the enabled room ids.
 * RoomTypeProvider callers read those values and check hasRoom before adding. They then call
 * getRoomOf to send a new room's name and type through the same add command.
 */
package unnamed

import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import java.io.IOException
import kotlin.jvm.JvmStatic

data class EvRoomControlFeature(
    private val roomTypes: List<RoomType>,
    val enabledRooms: List<Int>,
    val minNameLength: Int,
    val maxNameLength: Int,
    val addRoomAction: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), RoomTypeProvider {

    override fun getRoomTypes(): List<RoomType> = roomTypes

    override fun getRoomIds(): List<Int> = enabledRooms

    /**
     * The name-length limits, in the order the room-control model builds its IntConstraints from
     * them (getMaxRoomCount first, then the second value).
     */
    override fun getMaxRoomCount(): Int = minNameLength

    override fun activeRooms(): Int = maxNameLength

    /**
     * Delegates to EvCommand.isAvailable with the add command, which is null when the backend sent
     * none.
     */
    override fun hasRoom(status: CommandStatus): Boolean = EvCommand.isAvailable(addRoomAction, status)

    /**
     * Pairs the given name with the type's name string as the add command's arguments.
     */
    override fun getRoomOf(name: String, type: RoomType): CommandCompletable {
        val payload = AddRoomArgs(name, type.name)
        return CommandCompletable(EvCommand.execute(addRoomAction, payload))
    }

    class AddRoomArgs @JsonCreator constructor(
        @param:JsonProperty(value = "name", required = true) @field:JsonProperty("name") private val name: String,
        @param:JsonProperty(value = "type", required = true) @field:JsonProperty("type") private val type: String
    )

    class EnabledRoomsProperties @JsonCreator constructor(
        @JsonProperty(value = "enabled", required = true) enabled: EvArrayType<Int>
    ) {
        /**
         * Copied once from the wrapper's value when Jackson builds this object.
         */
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
            // Everything derived below depends on this command. Without it the feature reports no
            // room types and zero for both length limits.
            val addCommand = EvCommand.getCommand(commands, "add", AddRoomArgs::class.java)
            // The type constraint must be a list of strings. Each string goes through the
            // registry's findOrCreate, so unknown names still produce a RoomType instead of
            // failing.
            @Suppress("UNCHECKED_CAST")
            val roomTypes = if (addCommand != null) {
                (addCommand.getConstraint("type", "enum") as List<String>)
                    .map { RoomType.RoomTypeRegistry.findOrCreate(it) }
            } else {
                emptyList()
            }

            // Length limits are read as any Number, so a constraint parsed as 3 or as 3.0 becomes
            // 3. A missing properties object gives an empty enabled-room list.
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
