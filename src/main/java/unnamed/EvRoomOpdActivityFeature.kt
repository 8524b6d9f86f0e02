/*
 * Holds an integer activity reading plus the shared feature metadata, built from JSON through the
 * companion factory. Jackson calls create with the nested properties object and with metadata
 * fields read from the same top-level object, and the reading is exposed through getIntegerValue.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import kotlin.jvm.JvmStatic

data class EvRoomOpdActivityFeature(val activityValue: Int?, val metadata: Feature2.Metadata) :
    GatewayDeviceFeature(metadata), IntegerValueHolder {

    override fun getIntegerValue(): Int? = activityValue

    /**
     * Models only the properties object's value entry, the one part of it that create reads.
     */
    class PropertiesHolder @JsonCreator constructor(
        @JsonProperty("value") val value: EvFloatType?
    )

    companion object {

        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") props: PropertiesHolder?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvRoomOpdActivityFeature = EvRoomOpdActivityFeature(props?.value?.value?.toInt(), metadata)
    }
}
