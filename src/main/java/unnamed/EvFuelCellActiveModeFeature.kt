/*
 * Models a fuel-cell operating-mode feature that Jackson builds through create(). It takes the
 * setMode command from the command map and the mode key from the properties value. parseMode()
 * maps a raw mode string to a known FuelCellOperatingMode, and equality and hashing cover the
 * command, the key and the metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.FuelCellOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import kotlin.jvm.JvmStatic

class EvFuelCellActiveModeFeature(
    private val setModeAction: EvCommand?,
    private val tag: String?,
    private val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), ScreenContract3 {

    /**
     * Matching ignores case, so a string that differs from a known mode only in letter case
     * returns that known instance. With no match, a new FuelCellOperatingMode is built from the
     * string as given.
     */
    override fun parseMode(mode: String): OperatingMode =
        FuelCellOperatingMode.allModes.find {
            it.getMode().equals(
                mode,
                ignoreCase = true
            )
        }
            ?: FuelCellOperatingMode(mode)

    override fun getCommand(): EvCommand? {
        return setModeAction
    }

    override fun getModeKey(): String? {
        return tag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvFuelCellActiveModeFeature) return false

        if (setModeAction != other.setModeAction) return false
        if (tag != other.tag) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * A null command or key contributes 0 before the usual multiply by 31, so two features that
     * are equal by equals() hash alike.
     */
    override fun hashCode(): Int {
        var result = setModeAction?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvFuelCellActiveModeFeature(setModeAction=$setModeAction, tag=$tag, metadata=$metadata)"
    }

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") evCommands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvFuelCellActiveModeFeature {
            val setModeAction =
                EvCommand.getCommand(
                    evCommands,
                    "setMode",
                    SetModeRequest::class.java
                )
            // A missing properties object leaves the key null, and getModeKey() then returns null.
            val tag = properties?.value
            return EvFuelCellActiveModeFeature(setModeAction, tag, metadata)
        }
    }
}
