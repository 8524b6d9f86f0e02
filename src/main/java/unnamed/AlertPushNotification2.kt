/*
 * Jackson builds this push notification from JSON in which all five properties are required. The
 * constructor spreads the nested objects into the flat parent constructor: title, detail and
 * subtitle come from alert_v2, and text, id, category and extras come from body.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.vicare.service.notification.push.data.version.threedotzero.common.FirebasePushBody
import java.time.Instant

/**
 * The first argument is read from the subtype itself, and the three null slots are never filled
 * from this JSON shape.
 */
class AlertPushNotification2 @JsonCreator constructor(
    @JsonProperty(value = "type", required = true) subtype: FirebasePushNotification.FirebasePushNotificationSubtype,
    @JsonProperty(value = "badge", required = true) badge: Int,
    @JsonProperty(value = "alert_v2", required = true) alertV2Payload: AlertV2Payload,
    @JsonProperty(value = "timestamp", required = true) timestamp: Instant,
    @JsonProperty(value = "body", required = true) body: FirebasePushBody
) : FirebasePushNotification(
    subtype.type,
    subtype,
    badge,
    alertV2Payload.title,
    body.text,
    body.id,
    null,
    null,
    timestamp,
    body.category,
    alertV2Payload.detail,
    alertV2Payload.subtitle,
    body.extras,
    null
)
