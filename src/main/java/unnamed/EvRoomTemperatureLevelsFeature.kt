/*
 * Represents a gateway feature that reports which room temperature levels can be set and sends new
 * target temperatures as one command. Jackson builds it through Factory.create, which looks up the
 * "copyLevels" command in the commands map. If that lookup returns null, the feature reports no
 * levels. toCommandResult needs NORMAL, REDUCED and COMFORT values. It packs them with the
 * optional room lists into a CopyLevels payload and wraps the executed command in a Completable.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel
import io.reactivex.Completable

/**
 * Room temperature levels of an EV gateway, written through the "copyLevels" command.
 */
public data class EvRoomTemperatureLevelsFeature(
    public val copyLevelsAction: EvCommand?,
    public val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), RoomTemperatureLevelsSource {

    /**
     * Support depends only on whether the copyLevels command was found. A found command returns
     * the three-level companion set; a null command returns an empty set.
     */
    override fun getTemperatureLevels(): Set<RoomTemperatureLevel> {
        return when (copyLevelsAction) {
            null -> emptySet()
            else -> roomTemperatureLevels
        }
    }

    override fun toCommandResult(
        targetTemperatures: HashMap<RoomTemperatureLevel, Float>,
        rooms: ArrayList<String>,
        roomsOther: ArrayList<String>
    ): Completable {
        // run makes the map the receiver, so each get reads targetTemperatures and $this in the
        // error message prints the whole map.
        return targetTemperatures.run {
            val normal = get(RoomTemperatureLevel.NORMAL)
            val reduced = get(RoomTemperatureLevel.REDUCED)
            val comfort = get(RoomTemperatureLevel.COMFORT)
            // All three levels must be present. For example, a map with NORMAL=21.0 and
            // REDUCED=18.0 but no COMFORT returns an error Completable rather than throwing, so
            // the subscriber receives the failure.
            if (normal == null || reduced == null || comfort == null) {
                Completable.error(IllegalArgumentException("Missing required temperature levels: $this"))
            } else {
                // takeUnless turns an empty room list into null. CopyLevels then leaves that list
                // out of the JSON because of NON_NULL, while a list such as ["a"] is sent as
                // given.
                CommandCompletable(
                    EvCommand.execute(
                        copyLevelsAction,
                        CopyLevels(
                            normal,
                            reduced,
                            comfort,
                            rooms.takeUnless { it.isEmpty() },
                            roomsOther.takeUnless { it.isEmpty() }
                        )
                    )
                )
            }
        }
    }

    public companion object Factory {
        @JvmStatic
        @JsonCreator
        public fun create(
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvRoomTemperatureLevelsFeature {
            // The commands map may be null. Metadata comes from the remaining properties of the
            // same JSON object through JsonUnwrapped.
            return EvRoomTemperatureLevelsFeature(
                EvCommand.getCommand(commands, "copyLevels", CopyLevels::class.java),
                metadata
            )
        }

        /**
         * JvmField exposes this as a static field to Java callers. It is the exact set that
         * getTemperatureLevels returns when the command exists.
         */
        @JvmField
        public val roomTemperatureLevels: Set<RoomTemperatureLevel> = setOf(
            RoomTemperatureLevel.NORMAL,
            RoomTemperatureLevel.REDUCED,
            RoomTemperatureLevel.COMFORT
        )
    }

    /**
     * Parameters of the "copyLevels" command; empty room lists are left out of the payload.
     */
    public data class CopyLevels @JsonCreator constructor(
        @param:JsonProperty(value = "normal", required = true)
        @field:JsonProperty("normal")
        private val normal: Float,
        @param:JsonProperty(value = "reduced", required = true)
        @field:JsonProperty("reduced")
        private val reduced: Float,
        @param:JsonProperty(value = "comfort", required = true)
        @field:JsonProperty("comfort")
        private val comfort: Float,
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        @field:JsonProperty("rooms")
        @param:JsonProperty(value = "rooms", required = false)
        private val rooms: List<String>?,
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        @field:JsonProperty("roomsOther")
        @param:JsonProperty(value = "roomsOther", required = false)
        private val roomsOther: List<String>?
    )
}
