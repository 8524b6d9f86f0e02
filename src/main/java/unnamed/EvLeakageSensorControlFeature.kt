/*
 * Represents a gateway device feature whose JSON holds a "properties" object with a required
 * "enabled" array of sensor indices. Jackson builds it through the companion factory, which also
 * unwraps the shared metadata from the same JSON object. The enabled list is both stored and
 * returned as the feature's index list.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import kotlin.jvm.JvmStatic

class EvLeakageSensorControlFeature(
	val enabledSensors: List<Int>,
	val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), IndexListProvider2 {
	companion object {
		@JsonCreator
		@JvmStatic
		fun create(
			@JsonProperty("properties") properties: Properties?,
			@JsonUnwrapped metadata: Feature2.Metadata
		): EvLeakageSensorControlFeature {
			// A missing or null "properties" object gives an empty sensor list instead of an
			// error. A present object without "enabled" still fails, because that key is marked
			// required.
			return EvLeakageSensorControlFeature(properties?.enabledSensors ?: emptyList(), metadata)
		}
	}

	class Properties @JsonCreator constructor(
		@JsonProperty(value = "enabled", required = true) enabled: EvArrayType<Int>
	) {
		val enabledSensors: List<Int> = enabled.value
	}

	override fun getIndices(): List<Int> = enabledSensors

	/**
	 * Compares both constructor fields, which matches the two values combined in hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is EvLeakageSensorControlFeature) return false

		if (enabledSensors != other.enabledSensors) return false
		if (metadata != other.metadata) return false

		return true
	}

	override fun hashCode(): Int {
		var result = enabledSensors.hashCode()
		result = 31 * result + metadata.hashCode()
		return result
	}

	override fun toString(): String {
		return "EvLeakageSensorControlFeature(enabledSensors=$enabledSensors, metadata=$metadata)"
	}
}
