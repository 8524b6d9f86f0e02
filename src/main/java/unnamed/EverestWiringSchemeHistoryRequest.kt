/*
 * Jackson request body carrying one gateway id under key gateway_id.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class EverestWiringSchemeHistoryRequest(
  @field:JsonProperty("gateway_id")
  private val gatewayId: String
)
