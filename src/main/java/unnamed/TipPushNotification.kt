/*
 * Maps a tip push payload to the common notification type through Jackson. All five JSON fields
 * are required, so a payload missing any of them fails to deserialize. The type is fixed to Tip;
 * the title, meta type and meta key come from alert_v2, while the message, category, tracking id
 * and campaign index come from body. The localization key and arguments and the entity id are
 * always null.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.vicare.service.notification.push.data.version.threedotzero.common.FirebasePushBody

import java.time.Instant

class TipPushNotification @JsonCreator constructor(
    @JsonProperty("type", required = true) subtype: FirebasePushNotification.FirebasePushNotificationSubtype,
    @JsonProperty("badge", required = true) badge: Int,
    @JsonProperty("alert_v2", required = true) alertV2: AlertV2Payload,
    @JsonProperty("timestamp", required = true) timestamp: Instant,
    @JsonProperty("body", required = true) body: FirebasePushBody
): FirebasePushNotification(
    type = FirebasePushNotification.FirebasePushNotificationType.Tip,
    subtype = subtype,
    badge = badge,
    title = alertV2.title,
    message = body.title,
    category = body.category,
    localizationKey = null,
    localizationArgs = null,
    timestamp = timestamp,
    trackingId = body.trackingId,
    metaTypeValue = alertV2.metaTypeValue,
    metaKeyValue = alertV2.metaKeyValue,
    campaignIndex = body.campaignIndex,
    entityId = null
)
