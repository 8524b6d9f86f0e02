/*
 * Models a leakage sensor gateway feature built by Jackson through `create`. `create` unwraps the
 * raw JSON properties into a status enum and a leak flag. Equality and hashing are value-based
 * over the status, the leak flag and the metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel

class LeakageSensorFeature(private val status: LeakageSensorModel.Status?,
                           val leakDetected: Boolean?,
                           val metadata: Feature2.Metadata)
    : GatewayDeviceFeature(metadata), LeakageSensorState {
    override fun getStatus() = status
    override fun hasLeakage(): Boolean? {
        return leakDetected
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeakageSensorFeature) return false

        if (status != other.status) return false
        if (leakDetected != other.leakDetected) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Null fields hash as 0, so two features that are equal by `equals` also share a hash.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (leakDetected?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvLeakageSensorFeature(status=$status, leakDetected=$leakDetected, metadata=$metadata)"
    }

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(@JsonProperty("properties") properties: Properties?,
                   @JsonUnwrapped metadata: Feature2.Metadata) = LeakageSensorFeature(
                LeakageSensorModel.Status.values().find { properties?.status?.value.equals(it.name, ignoreCase = true) },
                properties?.leakDetected == true,
                metadata
        )
    }

    class Properties @JsonCreator constructor(@JsonProperty("status") val status: EvStringType?,
                                              @JsonProperty("value") leakDetected: Value?) {
        /**
         * Unwraps the nested object, so `{"value": {"value": true}}` gives true and a missing
         * inner value gives null.
         */
        val leakDetected: Boolean? = leakDetected?.value

        class Value @JsonCreator constructor(@JsonProperty("value")
                                             val value: Boolean?)
    }
}
