package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A feature property as the backend sends it: its type name and its value. Either may be absent
 * and then stays null.
 */
data class PropertyValue<T> @JsonCreator constructor(
    @JsonProperty("type") val type: String?,
    @JsonProperty("value") val value: T?
)
