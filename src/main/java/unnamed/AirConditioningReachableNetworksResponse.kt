/*
 * Jackson builds this through the annotated constructor from a JSON object's "networks" array.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AirConditioningReachableNetworksResponse @JsonCreator constructor(
    @JsonProperty("networks") val networks: List<AirConditioningReachableNetwork>,
)
