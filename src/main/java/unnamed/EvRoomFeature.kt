/*
 * Turns a room feature's JSON into an immutable object, then sends room commands through the
 * commands it found there. Jackson calls the factory with the `properties` object, the `commands`
 * map and the unwrapped metadata. The factory looks up each command by key, reads option lists and
 * name-length limits from their constraints, and fills the private constructor fields. The getters
 * expose those parsed fields under the interface's names. Each action method builds a small
 * payload object, passes it with one stored command to `EvCommand.execute`, and wraps the
 * resulting `Single` in a `Completable`; each status check passes one stored command to
 * `EvCommand.isAvailable`.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import android.util.Log
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.EvActorsArrayType
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import java.io.IOException

/**
 * Every field is private and set once by the factory; any command field may be null, and the list
 * fields fall back to empty lists when the data or its command is absent.
 */
data class EvRoomFeature(
    private val roomName: String,
    private val roomType: RoomType,
    private val actors: List<RoomActor>,
    private val allowedActors: List<DeviceGroup>,
    private val isActive: Boolean,
    private val heatingCircuit: Int?,
    private val minNameLength: Int,
    private val maxNameLength: Int,
    private val allowedChannelIds: List<String>,
    private val addActorChannelConstraint: List<String>,
    private val moveActorChannelConstraint: List<String>,
    private val assignedChannelIds: List<String>,
    private val setRoomNameAction: EvCommand?,
    private val setRoomTypeAction: EvCommand?,
    private val assignActorAction: EvCommand?,
    private val moveActorAction: EvCommand?,
    private val unassignActorAction: EvCommand?,
    private val removeAction: EvCommand?,
    private val activateAction: EvCommand?,
    private val deactivateAction: EvCommand?,
    private val addChannelAction: EvCommand?,
    private val removeChannelAction: EvCommand?,
    private val metadata: Metadata
): GatewayDeviceFeature(metadata), RoomDeviceFeature {
    override fun getRoomType() = roomType

    /**
     * Only `fromJson` builds instances from JSON; `toDeviceGroup` converts the actor type strings
     * it reads from the `addActor` constraint.
     */
    companion object Factory {

        /**
         * Two strings, "rcSensor" and "remoteControllerSensor", both give `RemoteController`, so a
         * list holding both yields that group twice.
         */
        fun toDeviceGroup(type: String): DeviceGroup? {
            return when (type) {
                "fht" -> DeviceGroup.FhtChannel
                "cs" -> DeviceGroup.ClimateSensor
                "airQualitySensor" -> DeviceGroup.CO2Sensor
                "rcSensor" -> DeviceGroup.RemoteController
                "trv" -> DeviceGroup.Thermostat
                "remoteControllerSensor" -> DeviceGroup.RemoteController
                else -> {
                    // An unknown type is logged and gives null, which the caller's `mapNotNull`
                    // then drops.
                    Log.i("EvRoomFeature", "unknown actor type: " + type)
                    null
                }
            }
        }

        /**
         * Jackson passes null for `properties` or `commands` when the key is missing, so every
         * later read guards against both.
         */
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun fromJson(
            @JsonProperty(value = "properties") properties: Properties?,
            @JsonProperty(value = "commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Metadata
        ): EvRoomFeature {

            // A lookup may give null, and every later step that reads constraints treats a null
            // command as not offered.
            val setRoomNameAction = EvCommand.getCommand(commands, "setName", SetName::class.java)
            val assignActorAction = EvCommand.getCommand(commands, "addActor", AddActor::class.java)
            val addChannelAction = EvCommand.getCommand(commands, "addChannel", AddChannel::class.java)
            val moveActorAction = EvCommand.getCommand(commands, "moveActor", MoveActor::class.java)

            val nameType = properties?.name
            // A missing name becomes an empty room name rather than failing.
            val roomName = nameType?.value ?: ""

            val roomTypeType = properties?.type
            // There are three cases: a given type is looked up by its value, a `properties` object
            // without a type is looked up with an empty key, and no `properties` at all gives
            // `RoomType.other`.
            val roomType = if (properties != null && roomTypeType != null) {
                RoomType.RoomTypeRegistry.findOrCreate(roomTypeType.value)
            } else if (properties != null && properties.type == null) {
                RoomType.RoomTypeRegistry.findOrCreate("")
            } else {
                RoomType.other
            }

            val actorsType = properties?.actors
            val actors = actorsType?.value ?: emptyList()

            // The allowed actor groups come from the `addActor` command's `enum` constraint;
            // without that command the list is empty.
            val allowedActors =
                if (assignActorAction != null) {
                    try {
                        // With an enum of ["trv", "cs", "foo"] the result is [Thermostat,
                        // ClimateSensor]; "foo" is logged and dropped.
                        val enumConstraint = assignActorAction.constraints["enum"]
                            ?: throw IOException("Couldn't resolve requested command constraint: " + "enum")
                        (enumConstraint as List<String>).mapNotNull { toDeviceGroup(it) }
                    } catch (ex: IOException) {
                        // Without an actor constraint every known actor group is allowed
                        listOf(
                            DeviceGroup.Thermostat,
                            DeviceGroup.ClimateSensor,
                            DeviceGroup.CO2Sensor,
                            DeviceGroup.FhtChannel,
                            DeviceGroup.RemoteController
                        )
                    }
                } else {
                    emptyList()
                }


            val isActiveType = properties?.active
            // A room counts as inactive unless an `active` value is present.
            val isActive = if (properties != null && isActiveType != null) {
                isActiveType.value
            } else {
                false
            }

            val heatingCircuitType = properties?.heatingCircuit
            val heatingCircuitIndex = if (properties != null && heatingCircuitType != null) {
                // `toInt()` turns the numeric circuit value into an index, so 3.0 becomes 3; a
                // missing value leaves the index null.
                heatingCircuitType.value.toInt()
            } else {
                null
            }

            // Both limits are read as `Number` and truncated to `Int`; without a `setName` command
            // both are 0.
            val minNameLength =
                if (setRoomNameAction != null) (setRoomNameAction.getConstraint("name", "minLength") as Number).toInt() else 0
            val maxNameLength =
                if (setRoomNameAction != null) (setRoomNameAction.getConstraint("name", "maxLength") as Number).toInt() else 0

            val setRoomTypeAction = EvCommand.getCommand(commands, "setType", SetType::class.java)

            val unassignActorAction = EvCommand.getCommand(commands, "removeActor", RemoveActor::class.java)

            val removeAction = EvCommand.getCommand(commands, "remove", Remove::class.java)
            val activateAction = EvCommand.getCommand(commands, "activate", Activate::class.java)
            val deactivateAction = EvCommand.getCommand(commands, "deactivate", Deactivate::class.java)

            val removeChannelAction = EvCommand.getCommand(commands, "removeChannel", RemoveChannel::class.java)
            // The channel ids that may be added come from the `id` enum of `addChannel`.
            val allowedChannelIds =
                if (addChannelAction != null) addChannelAction.getConstraint("id", "enum") as List<String> else emptyList()

            val addActorChannelConstraint =
                if (assignActorAction != null) {
                    // The `hasConstraint` check runs before the nullable cast, and the trailing
                    // `?:` also turns a present but null constraint into an empty list.
                    if (assignActorAction.hasConstraint("channel", "enum")) {
                        assignActorAction.getConstraint("channel", "enum") as List<String>?
                    } else {
                        emptyList()
                    } ?: emptyList()
                } else {
                    emptyList()
                }

            val moveActorChannelConstraint =
                if (moveActorAction != null) {
                    // This is the same three-way fallback as above, applied to the `moveActor`
                    // command's `channel` enum.
                    if (moveActorAction.hasConstraint("channel", "enum")) {
                        moveActorAction.getConstraint("channel", "enum") as List<String>?
                    } else {
                        emptyList()
                    } ?: emptyList()
                } else {
                    emptyList()
                }

            // These are the channel ids already on the room, and they are empty when `channels` or
            // `properties` is missing.
            val assignedChannelIds = properties?.channels?.value ?: emptyList<String>()

            return EvRoomFeature(
                roomName, roomType, actors, allowedActors, isActive,
                heatingCircuitIndex, minNameLength, maxNameLength, allowedChannelIds,
                addActorChannelConstraint, moveActorChannelConstraint, assignedChannelIds,
                setRoomNameAction, setRoomTypeAction, assignActorAction, moveActorAction,
                unassignActorAction, removeAction, activateAction, deactivateAction, addChannelAction,
                removeChannelAction, metadata
            )
        }
    }

    /**
     * Each getter returns one parsed field: the sort index is the heating circuit, `getCount` is
     * the maximum name length and `getSize` is the minimum.
     */
    override fun getSortIndex(): Int? = heatingCircuit
    override fun getWarnings(): List<String> = assignedChannelIds
    override fun getLabels(): List<String> = addActorChannelConstraint
    override fun getIds(): List<String> = allowedChannelIds
    override fun getDeviceGroups(): List<DeviceGroup> = allowedActors
    override fun getCount(): Int = maxNameLength
    override fun getDescriptions(): List<String> = moveActorChannelConstraint
    override fun getTabs(): List<RoomActor> = actors
    override fun getSize(): Int = minNameLength
    override fun getTitle(): String = roomName

    /**
     * The heating circuit is sent only when the actor has no channel. A `channelId` of "c1" sends
     * channel "c1" with no circuit; a null channel with circuit 2 sends circuit 2 with no channel.
     */
    override fun activateTab(tab: RoomActor): Completable {
        val action = AddActor(
            tab.deviceId,
            if (tab.channelId != null) null else tab.heatingCircuitId,
            tab.channelId
        )
        // `CompletableFromSingle` completes when the `Single` succeeds, drops its value and passes
        // on its error.
        return CompletableFromSingle(EvCommand.execute(assignActorAction, action))
    }

    /**
     * This is checked against the `remove` command.
     */
    override fun isPending(item: CommandStatus): Boolean {
        return EvCommand.isAvailable(removeAction, item)
    }

    /**
     * This is checked against the `setType` command.
     */
    override fun isAccepted(item: CommandStatus): Boolean {
        return EvCommand.isAvailable(setRoomTypeAction, item)
    }

    /**
     * This is checked against the `addActor` command.
     */
    override fun isExecuted(item: CommandStatus): Boolean =
        EvCommand.isAvailable(assignActorAction, item)

    /**
     * This sends the `activate` command with an empty payload.
     */
    override fun refresh(): Completable {
        return CompletableFromSingle(EvCommand.execute(activateAction, Activate()))
    }

    /**
     * This sends the given string as the new name through the `setName` command.
     */
    override fun findByName(by: String): Completable {
        return CompletableFromSingle(EvCommand.execute(setRoomNameAction, SetName(by)))
    }

    /**
     * This sends the given string as a channel id through the `addChannel` command.
     */
    override fun deleteByName(by: String): Completable {
        return CompletableFromSingle(EvCommand.execute(addChannelAction, AddChannel(by)))
    }

    /**
     * This sends the given string as a channel id through the `removeChannel` command.
     */
    override fun rename(by: String): Completable {
        return CompletableFromSingle(EvCommand.execute(removeChannelAction, RemoveChannel(by)))
    }

    /**
     * This sends the `remove` command with an empty payload.
     */
    override fun reset(): Completable {
        return CompletableFromSingle(EvCommand.execute(removeAction, Remove()))
    }

    override fun changeRoomType(type: RoomType): Completable {
        // The payload carries the room type's `name`.
        return CompletableFromSingle(EvCommand.execute(setRoomTypeAction, SetType(type.name)));
    }

    /**
     * This returns the `active` flag parsed by the factory, which is false when it was absent.
     */
    fun activeState(): Boolean {
        return isActive
    }

    override fun removeTab(by: RoomActor): Completable {
        // Only the actor's device id is sent; its channel and circuit are left out.
        return CompletableFromSingle(EvCommand.execute(unassignActorAction, RemoveActor(by.deviceId)))
    }

    /**
     * This is checked against the `activate` command.
     */
    override fun isQueued(item: CommandStatus): Boolean =
        EvCommand.isAvailable(activateAction, item)

    /**
     * This sends the `deactivate` command with an empty payload.
     */
    override fun deactivate(): Completable {
        return CompletableFromSingle(EvCommand.execute(deactivateAction, Deactivate()))
    }

    /**
     * This is checked against the `deactivate` command.
     */
    override fun isFinished(item: CommandStatus): Boolean {
        return EvCommand.isAvailable(deactivateAction, item)
    }

    /**
     * This is checked against the `moveActor` command.
     */
    override fun isTimedOut(item: CommandStatus): Boolean {
        return EvCommand.isAvailable(moveActorAction, item)
    }

    /**
     * This is checked against the `removeChannel` command.
     */
    override fun isFailed(item: CommandStatus): Boolean {
        return EvCommand.isAvailable(removeChannelAction, item)
    }

    /**
     * This is checked against the `addChannel` command.
     */
    override fun isCancelled(item: CommandStatus): Boolean {
        return EvCommand.isAvailable(addChannelAction, item)
    }

    /**
     * The channel and circuit follow the same either-or rule as `activateTab`, and `id` is sent as
     * `newRoomId`.
     */
    override fun moveTab(tab: RoomActor, id: Int): Completable {
        val action = MoveActor(
            tab.deviceId,
            if (tab.channelId != null) null else tab.heatingCircuitId,
            tab.channelId,
            id
        )
        return CompletableFromSingle(EvCommand.execute(moveActorAction, action))
    }

    class SetName @JsonCreator constructor(
        @field:JsonProperty("name")
        @JsonProperty(value = "name", required = true)
        private val name: String
    )

    class SetType @JsonCreator constructor(
        @field:JsonProperty("type")
        @JsonProperty(value = "type", required = true)
        private val type: String
    )

    /**
     * `heatingCircuit` and `channel` are optional, and the callers set at most one of them.
     */
    class AddActor @JsonCreator constructor(
        @field:JsonProperty("actorDeviceId")
        @JsonProperty(value = "actorDeviceId", required = true)
        private val actorDeviceId: String,
        @field:JsonProperty("heatingCircuit")
        @JsonProperty(value = "heatingCircuit", required = false)
        private val heatingCircuit: Int?,
        @field:JsonProperty("channel")
        @JsonProperty(value = "channel", required = false)
        private val channel: String?
    )

    /**
     * The fields match `AddActor`, plus a required target room id.
     */
    class MoveActor @JsonCreator constructor(
        @field:JsonProperty("actorDeviceId")
        @JsonProperty(value = "actorDeviceId", required = true)
        private val actorDeviceId: String,
        @field:JsonProperty("heatingCircuit")
        @JsonProperty(value = "heatingCircuit", required = false)
        private val heatingCircuit: Int?,
        @field:JsonProperty("channel")
        @JsonProperty(value = "channel", required = false)
        private val channel: String?,
        @field:JsonProperty("newRoomId")
        @JsonProperty(value = "newRoomId", required = true)
        private val newRoomId: Int
    )

    class RemoveActor @JsonCreator constructor(
        @field:JsonProperty("actorDeviceId")
        @JsonProperty(value = "actorDeviceId", required = true)
        private val actorDeviceId: String
    )

    /**
     * These three payloads carry no fields.
     */
    class Activate

    class Deactivate

    class Remove

    class AddChannel @JsonCreator constructor(
        @field:JsonProperty("id")
        @JsonProperty(value = "id", required = true)
        private val id: String
    )

    class RemoveChannel @JsonCreator constructor(
        @field:JsonProperty("id")
        @JsonProperty(value = "id", required = true)
        private val id: String
    )

    /**
     * `name` and `actors` are required, while the other properties may be null, which the factory
     * replaces with defaults.
     */
    class Properties @JsonCreator constructor(

        @JsonProperty(value = "name", required = true)
        val name: EvStringType,

        @JsonProperty(value = "actors", required = true)
        val actors: EvActorsArrayType,

        @JsonProperty(value = "type")
        val type: EvStringType?,

        @JsonProperty(value = "active")
        val active: EvBooleanType?,

        @JsonProperty(value = "heatingCircuit")
        val heatingCircuit: EvDoubleType?,

        @JsonProperty(value = "channels")
        val channels: EvArrayType<String>?
    )
}
