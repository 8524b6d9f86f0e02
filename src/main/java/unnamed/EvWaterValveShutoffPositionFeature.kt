/*
 * Jackson builds this gateway feature through create. The factory reads the nested
 * properties.value.value string and resolves it once, at parse time, into an OperatingMode stored
 * in the data class. After that, getOperatingMode only returns the stored position and does no
 * further lookup.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.WaterShutoffValvePositionMode

data class EvWaterValveShutoffPositionFeature(
    private val waterValveShutoffPosition: OperatingMode?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), OperatingModeProvider2 {

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvWaterValveShutoffPositionFeature {
            // When properties is absent the position stays null, and getOperatingMode then returns
            // null.
            val position =
                properties?.let { wrapper ->
                    val act = wrapper.value.value
                    // The lookup is case-insensitive among the known positions. A string that
                    // matches none is wrapped in a new WaterShutoffValvePositionMode instead of
                    // being dropped.
                    WaterShutoffValvePositionMode.positions.find {
                        it.mode.equals(act, true)
                    } ?: WaterShutoffValvePositionMode(act)
                }
            return EvWaterValveShutoffPositionFeature(position, metadata)
        }
    }

    override fun getOperatingMode(): OperatingMode? = waterValveShutoffPosition

    /**
     * Because its "value" is required, Jackson rejects a properties object that lacks it rather
     * than building a wrapper with a null value.
     */
    class ValueWrapper @JsonCreator constructor(
        @JsonProperty(value = "value", required = true) val value: StringValue
    )
}
