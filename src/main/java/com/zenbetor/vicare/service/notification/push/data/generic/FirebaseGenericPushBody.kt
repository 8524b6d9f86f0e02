/*
 * Jackson builds this push body from JSON through the annotated constructor. The three ids are
 * required, and deserialization fails without them. The other fields are optional and stay null
 * when absent.
 */
package com.zenbetor.vicare.service.notification.push.data.generic

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class FirebaseGenericPushBody @JsonCreator constructor(
    @JsonProperty(value = "installationId", required = true)
    val installationId: String,
    @JsonProperty(value = "gatewaySerial", required = true)
    val gatewaySerial: String,
    @JsonProperty(value = "deviceId", required = true)
    val deviceId: String,
    @JsonProperty(value = "longDescription")
    val longDescription: String?,
    @JsonProperty(value = "url")
    val url: String?,
    @JsonProperty(value = "browser")
    val browser: BrowserType?,
    @JsonProperty(value = "smartNoteId")
    val smartNoteId: String?
) {
    /**
     * Jackson maps the JSON browser value to these constants by name.
     */
    enum class BrowserType {
        INTERNAL,
        EXTERNAL;
    }
}
