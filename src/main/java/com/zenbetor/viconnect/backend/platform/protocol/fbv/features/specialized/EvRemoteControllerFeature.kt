/*
 * Adapts a remote controller feature from JSON into RemoteControllerInfo, reporting the
 * controller's bus index, id and bus type and offering Zigbee set and remove actions.
 * Factory.create reads the "properties" and "commands" objects plus the unwrapped metadata. It
 * looks up each command by name in the commands map, together with the payload class that command
 * sends, and stores it as a possibly-null EvCommand. Each action method builds its payload and
 * runs it through EvCommand.execute, turning the resulting Single into a Completable that ignores
 * the returned value. Availability checks delegate to EvCommand.isAvailable with the caller's
 * CommandStatus.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.zigbee.RemoteControllerBusType
import unnamed.EvNumberUnitType
import unnamed.EvStringType
import unnamed.PropertyValue
import unnamed.RemoteControllerInfo

/**
 * [RemoteControllerInfo] implementation.
 *
 * @property deviceIndex The logical bus index (0/1/2) of the roomSensor device, similar to heatingCircuitCircuitIndex.
 * @property remoteControllerId format: "<remoteControllerType><Address>", or null/empty
 * @property setZigbeeControllerCommand Set Zigbee remote controller.
 * @property removeZigbeeControllerCommand Remove Zigbee remote controller.
 */
data class EvRemoteControllerFeature(
    val deviceIndex: Int?,
    val remoteControllerId: String?,
    private val busType: RemoteControllerBusType?,
    private val setZigbeeControllerCommand: EvCommand?,
    private val removeZigbeeControllerCommand: EvCommand?,
    val metadata: Feature2.Metadata,
): GatewayDeviceFeature(metadata), RemoteControllerInfo {
    override fun getBusType() = busType

    override fun getDeviceId(): String? = remoteControllerId

    /**
     * Body for setZigbeeController. The field annotation lets Jackson write deviceId even though
     * the property is private.
     */
    private class SetZigbeeControllerPayload @JsonCreator constructor(
        @JsonProperty(value = "deviceId", required = true)
        @field:JsonProperty("deviceId")
        private val deviceId: String,
    )

    /**
     * Body for removeZigbeeController. It carries no fields.
     */
    private class RemoveZigbeeControllerPayload

    /**
     * The primary action removes the Zigbee controller. The Completable completes when the
     * command's Single succeeds and fails with its error.
     */
    override fun getPrimaryAction(): Completable {
            val payload = RemoveZigbeeControllerPayload()
            return CompletableFromSingle(EvCommand.execute(removeZigbeeControllerCommand, payload))
        }

    /**
     * Checks the setZigbeeController command, which getAction runs.
     */
    override fun isCommandAllowed(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setZigbeeControllerCommand, status)
    }

    /**
     * Sends the given deviceId as the new Zigbee controller through the setZigbeeController
     * command.
     */
    override fun getAction(deviceId: String): Completable {
        val payload = SetZigbeeControllerPayload(deviceId)
        return CompletableFromSingle(EvCommand.execute(setZigbeeControllerCommand, payload))
    }


    /**
     * Checks the removeZigbeeController command, which getPrimaryAction runs.
     */
    override fun isCommandPending(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(removeZigbeeControllerCommand, status)
    }

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?,
        ): EvRemoteControllerFeature {
            // Every field is read null-safely. deviceIndex goes through toInt, so a value of 2.0
            // gives 2. Each command is stored as EvCommand.getCommand returns it, paired with the
            // payload class it sends.
            return EvRemoteControllerFeature(
                deviceIndex = properties?.deviceIndex?.value?.toInt(),
                remoteControllerId = properties?.deviceId?.value,
                busType = properties?.busType?.value?.busType,
                setZigbeeControllerCommand = EvCommand.getCommand(
                    commands,
                    "setZigbeeController",
                    SetZigbeeControllerPayload::class.java
                ),
                removeZigbeeControllerCommand = EvCommand.getCommand(
                    commands,
                    "removeZigbeeController",
                    RemoveZigbeeControllerPayload::class.java
                ),
                metadata = metadata
            )
        }
    }

    enum class EvRemoteControllerBusType(val busType: RemoteControllerBusType) {

        @JsonProperty("PlusBus")
        PlusBus(RemoteControllerBusType.PlusBus),

        @JsonProperty("Zigbee")
        Zigbee(RemoteControllerBusType.Zigbee),

        /**
         * The combined bus type arrives as the single literal string "PlusBus|Zigbee", not as two
         * separate values.
         */
        @JsonProperty("PlusBus|Zigbee")
        PlusBusZigbee(RemoteControllerBusType.PlusBusZigbee),

        /**
         * Unrecognised bus strings map here when Jackson's
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
         */
        @JsonEnumDefaultValue
        Unknown(RemoteControllerBusType.Unknown),
    }

    class Properties @JsonCreator constructor(
        @JsonProperty("deviceIndex")
        val deviceIndex: EvNumberUnitType?,

        @JsonProperty("deviceId")
        val deviceId: EvStringType?,

        @JsonProperty("busType")
        val busType: PropertyValue<EvRemoteControllerBusType>?,
    )
}
