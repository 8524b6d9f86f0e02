/*
 * Holds a smart note status record. Jackson reads it through the annotated constructor and writes
 * it through the fields, using the same JSON names.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only installationId is required. If a payload lacks it, the record fails to deserialize, while
 * any other missing property becomes null.
 */
class SmartNoteStatusData @JsonCreator constructor(
    @param:JsonProperty(required = true, value = "installationId")
    @field:JsonProperty(required = true, value = "installationId")
    val installationId: String,
    @param:JsonProperty(required = false, value = "gatewaySerial")
    @field:JsonProperty(required = false, value = "gatewaySerial")
    val gatewaySerial: String?,
    @param:JsonProperty(required = false, value = "deviceId")
    @field:JsonProperty(required = false, value = "deviceId")
    val deviceId: String?,
    @param:JsonProperty("smartNoteId")
    @field:JsonProperty("smartNoteId")
    val smartNoteId: String?,
    @param:JsonProperty("status")
    @field:JsonProperty("status")
    val status: String?
)
