/*
 * Exposes a ventilation unit's flow level: the level it reports now, the levels a caller may
 * choose, and a way to request one. Jackson enters through the static fromJson, which passes
 * "properties", "commands" and the unwrapped metadata to a shared factory. The factory resolves
 * the reported level name, finds the setLevel command, and derives the selectable levels from that
 * command's "level" enum constraint with standby removed. setFlowLevel then sends the chosen
 * level's name back through the same command.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.execute
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.getCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand.Companion.isAvailable
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import unnamed.EvStringType
import unnamed.VentilationFlowControl2

class VentilationFlowLevelFeature(
    private val currentLevel: VentilationFlowLevel?,
    private val supportedLevels: ArrayList<VentilationFlowLevel>,
    private val setLevelAction: EvCommand?,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), VentilationFlowControl2 {

    override fun setFlowLevel(level: VentilationFlowLevel): Completable {
        // The body is {"level": <name>}, built from the level's name(), and the Completable
        // finishes when the command's Single succeeds.
        return CompletableFromSingle(EvCommand.execute(setLevelAction, VentilationFeatureFactory.SetLevel(level.name())))
    }

    override fun getCurrentFlowLevel(): VentilationFlowLevel? = currentLevel

    /**
     * Reports only whether the setLevel command is available for the given status; it does not
     * inspect any earlier command result.
     */
    override fun isCommandSuccessful(status: CommandStatus): Boolean =
        EvCommand.isAvailable(setLevelAction, status)

    override fun getFlowLevels(): List<VentilationFlowLevel> {
        // Returns the list instance held by this feature, not a copy.
        return supportedLevels
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) true else
            other is VentilationFlowLevelFeature &&
                currentLevel == other.currentLevel &&
                supportedLevels == other.supportedLevels &&
                setLevelAction == other.setLevelAction &&
                metadata == other.metadata


    override fun hashCode(): Int {
        var result = currentLevel?.hashCode() ?: 0
        result = 31 * result + supportedLevels.hashCode()
        result = 31 * result + (setLevelAction?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvVentilationFlowLevelFeature(currentLevel=$currentLevel, " +
                "supportedLevels=$supportedLevels, setLevelAction=$setLevelAction, metadata=$metadata)"
    }

    class VentilationFeatureFactory {

        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: VentilationLevelProperties?,
            @JsonProperty("commands") commands: EvCommandsMap,
            @JsonUnwrapped metadata: Metadata
        ): VentilationFlowLevelFeature {

            // Null when properties or its "level" entry is absent; otherwise the reported name is
            // looked up with findByName.
            val currentLevel: VentilationFlowLevel? = properties?.level?.let {
                VentilationFlowLevel.findByName(it.value)
            }

            val setLevelAction = EvCommand.getCommand(commands, "setLevel", SetLevel::class.java)
            // For example, an enum of ["standby", x, y] yields the levels for x and y in that
            // order, since standby is filtered out. The order follows the constraint list, and
            // that order matters because equals compares the lists element by element. Without a
            // setLevel command the list is empty.
            val supportedLevels: ArrayList<VentilationFlowLevel> =
                setLevelAction?.let { action -> action.getConstraint("level", "enum") as List<String> }
                    ?.map { name -> VentilationFlowLevel.findByName(name) }
                    ?.filter { level -> level !== VentilationFlowLevel.standby }
                    ?.let { levels -> ArrayList(levels) }
                    ?: arrayListOf()

            return VentilationFlowLevelFeature(
                currentLevel = currentLevel,
                supportedLevels = supportedLevels,
                setLevelAction = setLevelAction,
                metadata = metadata,
            )
        }

        // properties
        data class VentilationLevelProperties @JsonCreator constructor(
            @JsonProperty("level") val level: EvStringType?,
        ) {
            override fun toString(): String = "Properties(level=$level)"
        }

        // commands
        data class SetLevel @JsonCreator constructor(
            @field:JsonProperty("level")
            @JsonProperty(value = "level", required = true) private val level: String
        )
    }

    companion object {
        /**
         * The factory has no fields, so every fromJson call shares this one instance.
         */
        private val factory = VentilationFeatureFactory()

        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: VentilationFeatureFactory.VentilationLevelProperties?,
            @JsonProperty("commands") commands: EvCommandsMap,
            @JsonUnwrapped metadata: Metadata,
        ): VentilationFlowLevelFeature {
            return factory.create(properties, commands, metadata)
        }
    }
}
