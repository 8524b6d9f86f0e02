/*
 * Installation description built by Jackson. installationId and heatGenerationId stay as
 * properties, and the other fields go to SmartNoteTextContent. gatewayId is preferred over
 * gatewaySerial, and a missing title, description or longDescription becomes an empty string.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class InstallationDescriptor @JsonCreator constructor(
    @JsonProperty("installationId")
    val installationId: String,
    @JsonProperty("title")
    title: String?,
    @JsonProperty("description")
    description: String?,
    @JsonProperty("longDescription")
    longDescription: String?,
    @JsonProperty("gatewayId")
    gatewayId: String?,
    @JsonProperty("gatewaySerial")
    gatewaySerial: String?,
    @JsonProperty("deviceId")
    deviceId: String?,
    @JsonProperty("heatGenerationId")
    val heatGenerationId: String?
) : SmartNoteTextContent(gatewayId ?: gatewaySerial, deviceId, title.orEmpty(), description.orEmpty(), longDescription.orEmpty())
