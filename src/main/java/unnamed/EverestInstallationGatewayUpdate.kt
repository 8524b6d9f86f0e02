/*
 * Wraps one description string that Jackson maps to the JSON key description.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class EverestInstallationGatewayUpdate(@field:JsonProperty("description") private val description: String)
