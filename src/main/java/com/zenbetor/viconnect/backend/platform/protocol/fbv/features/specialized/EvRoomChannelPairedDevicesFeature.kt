/*
 * Deserializes a room channel's paired-devices feature and lets callers add, remove or move actor
 * devices. Factory.create reads "properties" and "commands" plus the unwrapped metadata and turns
 * each listed device into a PairedChannelDevice. It also resolves the addActor, removeActor and
 * moveActor commands by name, each with its payload class. The channels a move accepts are taken
 * from the moveActor command's "channel" enum constraint. Each action builds its payload and
 * passes it to EvCommand.execute, exposing the result as a Completable.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException
import unnamed.PairedChannelDevice
import unnamed.PairedDevicesFeature

/**
 * A re-implementation for features/main/pairedDevices on E3 level.
 */
data class EvRoomChannelPairedDevicesFeature(
    override val devices: List<PairedChannelDevice>,
    override val moveActorChannelConstraint: List<String>,
    private val addActorCommand: EvCommand?,
    private val removeActorCommand: EvCommand?,
    private val moveActorCommand: EvCommand?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), PairedDevicesFeature {

    /**
     * Both availability checks delegate to EvCommand.isAvailable, using the command resolved in
     * create.
     */
    override fun isAddActorAvailable(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(addActorCommand, status)
    }

    override fun isMoveActorAvailable(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(moveActorCommand, status)
    }

    /**
     * Body for moveActor. channel may be null, and its listed values are in
     * moveActorChannelConstraint.
     */
    private class MoveActorPayload @JsonCreator constructor(
        @JsonProperty(value = "actorDeviceId", required = true)
        @field:JsonProperty("actorDeviceId")
        private val actorDeviceId: String,

        @JsonProperty(value = "channel", required = false)
        @field:JsonProperty("channel")
        private val channel: String?,
    )

    /**
     * Runs moveActor with the actor and target channel, completing when the command's Single
     * succeeds.
     */
    override fun moveActor(actorDeviceId: String, channel: String?): Completable {
        val payload = MoveActorPayload(actorDeviceId, channel)
        return CompletableFromSingle(EvCommand.execute(moveActorCommand, payload))
    }

    /**
     * The field annotations let Jackson write the private actorDeviceId into each actor payload.
     */
    private class AddActorPayload @JsonCreator constructor(
        @JsonProperty(value = "actorDeviceId", required = true)
        @field:JsonProperty("actorDeviceId")
        private val actorDeviceId: String,
    )

    override fun addActor(actorDeviceId: String): Completable {
        val payload = AddActorPayload(actorDeviceId)
        return CompletableFromSingle(EvCommand.execute(addActorCommand, payload))
    }

    private class RemoveActorPayload @JsonCreator constructor(
        @JsonProperty(value = "actorDeviceId", required = true)
        @field:JsonProperty("actorDeviceId")
        private val actorDeviceId: String,
    )

    /**
     * Runs removeActor for the given actor through the command resolved in create.
     */
    override fun removeActor(actorDeviceId: String): Completable {
        val payload = RemoveActorPayload(actorDeviceId)
        return CompletableFromSingle(EvCommand.execute(removeActorCommand, payload))
    }

    /**
     * Wrapper for the devices property. Only value is used; type is read but create ignores it.
     */
    data class DevicesType @JsonCreator constructor(
        @JsonProperty("type")
        val type: String?,

        @JsonProperty("value")
        val value: List<EvPairedDevice>?,
    )

    class DevicesProperties @JsonCreator constructor(
        @JsonProperty("devices")
        val devices: DevicesType?,
    )

    /**
     * actorDeviceId is marked required, while actorDeviceType is optional.
     */
    class EvPairedDevice @JsonCreator constructor(
        @JsonProperty(value = "actorDeviceId", required = true)
        val actorDeviceId: String,

        @JsonProperty("actorDeviceType")
        val actorDeviceType: String?,
    ) {
        /**
         * A missing actorDeviceType becomes an empty string in the model.
         */
        fun toModel() = PairedChannelDevice(actorDeviceId, actorDeviceType ?: "")
    }

    companion object Factory {
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: DevicesProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvRoomChannelPairedDevicesFeature {
            // Resolved once into a local because it is both stored and queried for the channel
            // enum constraint.
            val moveActorCommand = EvCommand.getCommand(commands, "moveActor", MoveActorPayload::class.java)
            // A missing properties, devices or value gives an empty device list. A missing command
            // or constraint gives an empty channel list.
            return EvRoomChannelPairedDevicesFeature(
                devices = properties?.devices?.value?.map { it.toModel() } ?: listOf(),
                addActorCommand = EvCommand.getCommand(commands, "addActor", AddActorPayload::class.java),
                removeActorCommand = EvCommand.getCommand(commands, "removeActor", RemoveActorPayload::class.java),
                moveActorCommand = moveActorCommand,
                moveActorChannelConstraint = moveActorCommand?.getConstraint("channel", "enum") ?: listOf(),
                metadata = metadata,
            )
        }
    }
}
