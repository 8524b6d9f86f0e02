/*
 * Deserializes an alert push payload from JSON and passes its fields by position to the
 * FirebasePushNotification constructor, taking identifiers from the nested body object.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import java.time.Instant

/**
 * Example: with alert_v2 absent, the title argument is null and the text argument falls back to
 * alert; the subtype supplies both its type value and itself.
 */
class AlertPushNotification @JsonCreator constructor(
    @JsonProperty(value = "badge", required = true) badge: Int,
    @JsonProperty(value = "alert", required = true) alert: String,
    @JsonProperty(value = "alert_v2") alertV2: AlertV2Payload?,
    @JsonProperty(value = "type", required = true) pushNotificationSubtype: FirebasePushNotification.FirebasePushNotificationSubtype,
    @JsonProperty(value = "body", required = true) body: DeviceReference,
    @JsonProperty(value = "timestamp", required = true) timestamp: Instant
) : FirebasePushNotification(
    pushNotificationSubtype.type,
    pushNotificationSubtype,
    badge,
    alertV2?.title,
    body.installationId,
    body.gatewaySerial,
    null,
    null,
    timestamp,
    null,
    alertV2?.body ?: alert,
    null,
    body.deviceId,
    null
)
