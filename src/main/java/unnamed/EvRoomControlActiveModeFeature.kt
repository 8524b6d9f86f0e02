/*
 * Models a room-control active-mode feature built from JSON. The factory reads the setMode command
 * from the commands map and the current mode string from the properties. The mode getters and
 * setters delegate to the base class: both setOperatingMode and setMode go through
 * createSetModeRequest, and the available modes are the base class's operating modes. Equality,
 * hashing and toString use the command, the mode key and the metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import io.reactivex.Completable

class EvRoomControlActiveModeFeature(setModeCmd : EvCommand?, currentModeState : String?, val metadata : Feature2.Metadata) : EvOperatingModeFeature(metadata), DecoratedMarker
{
    companion object Factory
    {
        // Either JSON part may be absent: a null commands map is passed on to getCommand, and null
        // properties leave the mode key null.
        @JsonCreator
        @JvmStatic
        fun create(@JsonProperty("properties") properties : ValueWrapper2?, @JsonProperty("commands") commands : EvCommandsMap?, @JsonUnwrapped metadata : Feature2.Metadata) : EvRoomControlActiveModeFeature
        {
            return EvRoomControlActiveModeFeature(
                setModeCmd = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java),
                currentModeState = properties?.value,
                metadata = metadata)
        }
    }

    private val setModeAction : EvCommand? = setModeCmd
    private val tag : String? = currentModeState
    override fun getCommand() : EvCommand? = setModeAction
    override fun getModeKey() : String? = tag

    override fun getCurrentMode() : OperatingMode = value
    override fun setOperatingMode(operatingMode : OperatingMode) : Completable = createSetModeRequest(operatingMode)
    override fun getOperatingModes() : List<OperatingMode> = super<EvOperatingModeFeature>.getOperatingModes()
    override fun getAvailableModes() : List<OperatingMode> = getOperatingModes()
    override fun setMode(mode : OperatingMode) : Completable = createSetModeRequest(mode)

    // Matching ignores case and the first match in allModes wins, so "HEATING" matches a mode
    // whose mode text is "heating". A string with no match becomes an Unknown mode that keeps the
    // raw text.
    override fun parseMode(mode : String) : OperatingMode
    {
        val someMode = RoomControlOperatingMode.allModes.firstOrNull { it.mode.equals(mode, true) }
        return someMode ?: RoomControlOperatingMode.Unknown(mode)
    }

    override fun equals(other : Any?) : Boolean
    {
        if(this === other) return true
        if(other !is EvRoomControlActiveModeFeature) return false

        // Two features are equal only when the command, the mode key and the metadata are all
        // equal; the hash below combines the same three fields.
        return !(setModeAction != other.setModeAction || tag != other.tag || metadata != other.metadata)
    }

    override fun hashCode() : Int
    {
        var result = setModeAction?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString() : String
    {
        return "EvRoomControlActiveModeFeature(setModeAction=$setModeAction, tag=$tag, metadata=$metadata)"
    }
}
