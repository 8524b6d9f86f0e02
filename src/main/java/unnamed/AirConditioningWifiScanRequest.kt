/*
 * Request body with one JSON property, preferredBand, defaulting to "auto".
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class AirConditioningWifiScanRequest(
	@JsonProperty("preferredBand") @field:JsonProperty("preferredBand") val preferredBand: String = "auto"
)
