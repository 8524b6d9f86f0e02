/*
 * Reads a gateway device feature that holds a minimum and a maximum ventilation flow level plus
 * two commands, setLevels and setDefaultLevels, and exposes them through VentilationFlowSource.
 * Jackson calls Factory.create with the properties block, the unwrapped metadata and the command
 * map. create looks up both commands, turns the level names into VentilationFlowLevel values and
 * reads the allowed names from the setLevels command's enum constraints. The getters return these
 * parsed values, and the two Completable methods run the stored commands with payloads built here.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import java.io.IOException

class EvVentilationOperatingModesSensorDrivenLimitsFeature(
    val minimumLevel: VentilationFlowLevel?,
    val maximumLevel: VentilationFlowLevel?,
    val supportedMinimumLevels: List<VentilationFlowLevel>,
    val supportedMaximumLevels: List<VentilationFlowLevel>,
    val setLevelsAction: EvCommand?,
    val setDefaultLevelsAction: EvCommand?,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), VentilationFlowSource {

    companion object Factory {
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: LevelsProperties?,
            @JsonUnwrapped metadata: Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?
        ): EvVentilationOperatingModesSensorDrivenLimitsFeature {
            // Either command may be missing from the map; the result is nullable and the class
            // stores the null as is.
            val setLevelsComand =
                EvCommand.getCommand(commands, "setLevels", SetLevelsPayload::class.java)
            val setDefaultLevelsAction =
                EvCommand.getCommand(commands, "setDefaultLevels", DefaultLevelsPayload::class.java)
            // Stays null when the properties block is missing; otherwise the name goes through
            // VentilationFlowLevel.findByName.
            val minimumLevel = properties?.minimumLevel?.let {
                VentilationFlowLevel.findByName(it)
            }
            val maximumLevel = properties?.maximumLevel?.let {
                VentilationFlowLevel.findByName(it)
            }
            // Allowed minimum levels come from the enum constraint on setLevels' minimumLevel
            // parameter, with standby removed. The cast expects a list of strings. Example: an
            // enum of three names, one of them standby, yields two levels. Without a setLevels
            // command the list is empty.
            val supportedMinimumLevels = setLevelsComand?.let {
                (it.getConstraint("minimumLevel", "enum") as List<String>)
                    .map { level ->
                        VentilationFlowLevel.findByName(level)
                    }
                    .filter { level -> level != VentilationFlowLevel.standby }
            } ?: emptyList()
            // Same rule for the maximumLevel enum constraint.
            val supportedMaximumLevels = setLevelsComand?.let {
                (it.getConstraint("maximumLevel", "enum") as List<String>)
                    .map { level ->
                        VentilationFlowLevel.findByName(level)
                    }
                    .filter { level -> level != VentilationFlowLevel.standby }
            } ?: emptyList()

            return EvVentilationOperatingModesSensorDrivenLimitsFeature(
                minimumLevel, maximumLevel,
                supportedMinimumLevels, supportedMaximumLevels,
                setLevelsComand, setDefaultLevelsAction, metadata
            )
        }
    }

    /**
     * The default level is the parsed minimum and the selectable levels are the allowed minimums;
     * either can be null or empty when the data is missing.
     */
    override fun getDefaultLevel(): VentilationFlowLevel? = minimumLevel
    override fun getSelectableLevels(): List<VentilationFlowLevel>? = supportedMinimumLevels
    /**
     * The current level is the parsed maximum, which can be null.
     */
    override fun getCurrentLevel(): VentilationFlowLevel? = maximumLevel

    /**
     * Allowed maximum levels; never null, and empty without a setLevels command.
     */
    override fun getAllLevels(): List<VentilationFlowLevel> = supportedMaximumLevels

    /**
     * Sends setDefaultLevels with an empty payload. The Single from EvCommand.execute is wrapped,
     * so the caller sees only completion or error.
     */
    override fun getFlowState(): Completable? {
        return CompletableFromSingle(EvCommand.execute(setDefaultLevelsAction, DefaultLevelsPayload()))
    }

    /**
     * Sends setLevels with the two levels' name() strings. Nothing here checks them against the
     * supported lists.
     */
    override fun getLevelRange(
        minimumLevel: VentilationFlowLevel,
        maximumLevel: VentilationFlowLevel
    ): Completable {
        val payload = SetLevelsPayload(minimumLevel.name(), maximumLevel.name())
        return CompletableFromSingle(EvCommand.execute(setLevelsAction, payload))
    }

    override fun toString() = "EvVentilationOperatingModesSensorDrivenLimitsFeature(" +
            "minimumLevel=$minimumLevel, " +
            "maximumLevel=$maximumLevel, " +
            "supportedMinimumLevels=$supportedMinimumLevels, " +
            "supportedMaximumLevels=$supportedMaximumLevels, " +
            "setLevelsAction=$setLevelsAction, " +
            "setDefaultLevelsAction=$setDefaultLevelsAction, " +
            "metadata=$metadata)"

    /**
     * Compares all seven properties, commands and metadata included. hashCode uses the same
     * fields, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is EvVentilationOperatingModesSensorDrivenLimitsFeature)
            return false

        if (minimumLevel != other.minimumLevel)
            return false

        if (maximumLevel != other.maximumLevel)
            return false

        if (supportedMinimumLevels != other.supportedMinimumLevels)
            return false

        if (supportedMaximumLevels != other.supportedMaximumLevels)
            return false

        if (setLevelsAction != other.setLevelsAction)
            return false

        if (setDefaultLevelsAction != other.setDefaultLevelsAction)
            return false

        if (metadata != other.metadata)
            return false

        return true
    }

    /**
     * Combines the same fields with a 31 multiplier, in constructor order, using 0 for a null
     * level or command.
     */
    override fun hashCode() =
        (((((((minimumLevel?.hashCode() ?: 0) * 31 +
                (maximumLevel?.hashCode() ?: 0)) * 31 +
                supportedMinimumLevels.hashCode()) * 31 +
                supportedMaximumLevels.hashCode()) * 31 +
                (setLevelsAction?.hashCode() ?: 0)) * 31 +
                (setDefaultLevelsAction?.hashCode() ?: 0)) * 31 +
                metadata.hashCode())

    /**
     * Request body for setLevels. The field annotations make Jackson write the private properties
     * under these names, and required=true fails deserialization when either one is absent.
     */
    class SetLevelsPayload @JsonCreator constructor(
        @JsonProperty(value = "minimumLevel", required = true)
        @field:JsonProperty("minimumLevel")
        private val minimumLevel: String,
        @JsonProperty(value = "maximumLevel", required = true)
        @field:JsonProperty("maximumLevel")
        private val maximumLevel: String
    )

    /**
     * Takes the two properties as EvStringType wrappers and keeps only their string values.
     */
    class LevelsProperties @JsonCreator constructor(
        @JsonProperty("minimumLevel") minimumLevel: EvStringType,
        @JsonProperty("maximumLevel") maximumLevel: EvStringType
    ) {
        val minimumLevel: String = minimumLevel.value
        val maximumLevel: String = maximumLevel.value
    }

    /**
     * Body for setDefaultLevels; it has no properties.
     */
    class DefaultLevelsPayload
}
