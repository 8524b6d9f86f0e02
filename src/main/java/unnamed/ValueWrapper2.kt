/*
 * Jackson-created holder that requires a "value" property and keeps only its string content.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class ValueWrapper2 @JsonCreator constructor(
    @JsonProperty(required = true, value = "value")
    value: EvStringType
) {
    val value: String = value.value
}
