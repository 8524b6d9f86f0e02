/*
 * Wraps an EverestFullPotentialStatus that Jackson maps to the JSON field status.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.user.EverestFullPotentialStatus

data class EverestFullPotentialStatusUpdate(@field:JsonProperty("status") val status: EverestFullPotentialStatus)
