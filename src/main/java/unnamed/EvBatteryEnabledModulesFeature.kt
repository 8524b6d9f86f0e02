/*
 * Models a gateway feature listing enabled module numbers. Jackson builds it through create, and
 * IntListHolder exposes the list as its value.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

class EvBatteryEnabledModulesFeature(
    val enabledModules: List<Int>,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), IntListHolder {

    /**
     * Equality uses the module list and the metadata, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvBatteryEnabledModulesFeature) return false

        if (enabledModules != other.enabledModules) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun getValue(): List<Int> = enabledModules

    override fun hashCode(): Int = 31 * enabledModules.hashCode() + metadata.hashCode()

    override fun toString(): String {
        return "EvBatteryEnabledModulesFeature(value=$enabledModules, metadata=$metadata)"
    }

    companion object Creator {
        /**
         * The metadata fields are read from the same JSON object as properties, because that
         * parameter is unwrapped.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvBatteryEnabledModulesFeature {
            // A null properties object, or a null value inside enabled, gives an empty list
            // instead of failing.
            return EvBatteryEnabledModulesFeature(
                enabledModules = properties?.enabled?.value ?: emptyList(),
                metadata
            )
        }

        /**
         * Jackson rejects a properties object that lacks "enabled", since that property is
         * required.
         */
        class Properties @JsonCreator constructor(
            @JsonProperty(required = true, value = "enabled") val enabled: EvArrayType<Int>
        )
    }
}
