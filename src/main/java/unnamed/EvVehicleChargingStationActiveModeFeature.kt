/*
 * Builds a charging-station operating-mode feature from JSON. The create factory picks the
 * "setMode" command out of the commands map, keeps the raw mode string from the required "value"
 * property, and translates the optional smart-mode availability from the protocol enum into the
 * app's SmartModeAvailability. The overrides then hand these three values to the
 * EvOperatingModeFeature base, and parseMode turns a mode string into a
 * VehicleChargingStationChargingMode.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.EvVCSSmartModeAvailability
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode
import com.zenbetor.viconnect.logic.installation.value.vehiclechargingstation.SmartModeAvailability

data class EvVehicleChargingStationActiveModeFeature(
    val setModeAction: EvCommand?,
    private val tag: String?,
    private val smartModeAvailability: SmartModeAvailability?,
    val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), SmartModeAvailabilityProvider {

    /**
     * Null when the JSON had no properties object or no smartModeAvailability entry inside it.
     */
    override fun getSmartModeAvailability() = smartModeAvailability

    override fun getCommand() = setModeAction

    override fun getModeKey() = tag

    /**
     * Resolution of unknown mode names is left entirely to
     * VehicleChargingStationChargingMode.fromName.
     */
    override fun parseMode(activeMode: String): OperatingMode =
        VehicleChargingStationChargingMode.fromName(activeMode)

    companion object {

        // Jackson entry point: properties and commands are read by name, while @JsonUnwrapped
        // folds the remaining top-level fields into Feature2.Metadata.
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvVehicleChargingStationActiveModeFeature {
            return EvVehicleChargingStationActiveModeFeature(
                EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java),
                properties?.value,
                properties?.smartModeAvailability?.let {
                    // The protocol's Unavailable maps to the app's NotAvailable, and any protocol
                    // value without its own branch falls through to Unknown rather than failing
                    // deserialization.
                    when (it.value) {
                        EvVCSSmartModeAvailability.Available -> SmartModeAvailability.Available
                        EvVCSSmartModeAvailability.Unavailable -> SmartModeAvailability.NotAvailable
                        EvVCSSmartModeAvailability.LockedWithPV -> SmartModeAvailability.LockedWithPV
                        EvVCSSmartModeAvailability.LockedWithoutPV -> SmartModeAvailability.LockedWithoutPV
                        EvVCSSmartModeAvailability.NoSubscription -> SmartModeAvailability.NoSubscription
                        else -> SmartModeAvailability.Unknown
                    }
                },
                metadata
            )
        }

        class Properties2 @JsonCreator constructor(
            @param:JsonProperty("smartModeAvailability") val smartModeAvailability: PropertyValue<EvVCSSmartModeAvailability>?,
            @param:JsonProperty(value = "value", required = true) value: EvStringType
        ) {
            /**
             * Only the inner string of the EvStringType wrapper is kept; the wrapper itself is not
             * stored.
             */
            val value: String? = value.value
        }
    }
}
