/*
 * Installation-related smart note text that Jackson builds from JSON, keeping installationId and
 * status itself and passing the rest to SmartNoteTextContent.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A null title or longDescription is replaced by an empty string before it reaches the superclass,
 * while a null description is passed on unchanged.
 */
class InstallationInfo @JsonCreator constructor(
    @param:JsonProperty("installationId") val installationId: String,
    @param:JsonProperty("status") val status: String?,
    @param:JsonProperty("title") title: String?,
    @param:JsonProperty("description") description: String?,
    @param:JsonProperty("longDescription") longDescription: String?,
    @param:JsonProperty("gatewaySerial") gatewaySerial: String?,
    @param:JsonProperty("deviceId") deviceId: String?
) : SmartNoteTextContent(
    gatewaySerial,
    deviceId,
    title ?: "",
    description,
    longDescription ?: ""
)
