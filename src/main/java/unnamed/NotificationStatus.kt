/*
 * Jackson-bound value holding a notification's type, optional subtype and approval flag.
 * Deserialization fails when notificationType is missing.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class NotificationStatus @JsonCreator constructor(
    @JsonProperty(
        required = true, value = "notificationType"
    )
    @field:JsonProperty("notificationType")
    val type: String,
    @JsonProperty(
        "notificationSubtype"
    )
    @field:JsonProperty("notificationSubtype")
    val subtype: String?,
    @JsonProperty(
        "isApproved"
    )
    @field:JsonProperty("isApproved")
    val approved: Boolean
)
