package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import unnamed.ChannelValue
import unnamed.EvBooleanType
import unnamed.EvStringType
import unnamed.PropertyValue

/**
 * One channel of a room (a heating circuit the room is connected to), with the command that
 * switches it on or off.
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property type The channel's kind, [ChannelType.Unknown] for unlisted kinds.
 * @property id The channel's id within its kind.
 * @property writable Whether the channel's settings may be changed.
 * @property setActiveAction The on/off command, null when the payload offers none.
 */
data class EvRoomChannelFeature(
    private val type: ChannelType,
    private val id: String,
    private val writable: Boolean,
    private val setActiveAction: EvCommand?,
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), ChannelValue {

    override fun getType() = type

    override fun getId() = id

    override fun isWritable() = writable

    /**
     * A channel can be switched when the payload offers the on/off command.
     */
    override fun isSwitchable() = setActiveAction != null

    override fun canExecute(status: CommandStatus) = EvCommand.isAvailable(setActiveAction, status)

    override fun createCommand(enable: Boolean): Completable =
        CompletableFromSingle(EvCommand.execute(setActiveAction, SetActiveParams(enable)))

    enum class EvChannelType(val type: ChannelType) {

        @JsonProperty("heatingCircuit")
        HeatingCircuit(ChannelType.HeatingCircuit),

        @JsonEnumDefaultValue
        Unknown(ChannelType.Unknown),
    }

    class Properties @JsonCreator constructor(
        @JsonProperty("type") val type: PropertyValue<EvChannelType>?,
        @JsonProperty("id") val id: EvStringType?,
        @JsonProperty("writable") val writable: EvBooleanType?,
    )

    class SetActiveParams @JsonCreator constructor(
        @JsonProperty("active", required = true) val active: Boolean
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?
        ): EvRoomChannelFeature {
            // Missing properties read as an unknown, read-only channel with an empty id.
            return EvRoomChannelFeature(
                properties?.type?.value?.type ?: ChannelType.Unknown,
                properties?.id?.value ?: "",
                properties?.writable?.value ?: false,
                EvCommand.getCommand(commands, "setActive", SetActiveParams::class.java),
                metadata
            )
        }
    }
}
