/*
 * Jackson builds a window-open notification from JSON whose "type" key supplies the subtype, while
 * the base type is fixed to Info. Installation, gateway, room and device ids are read from the
 * nested body.
 */
package com.zenbetor.vicare.service.notification.push.data.version.legacy.owd

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationSubtype
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationType
import unnamed.WindowOpenDetectedBody
import java.time.Instant

/**
 * Every property here, badge included, is marked required; roomId goes into the eighth base slot
 * and the seventh stays null.
 */
class FirebaseWindowOpenDetectedNotification @JsonCreator constructor(
    @param:JsonProperty(required = true, value = "type") subtype: FirebasePushNotificationSubtype,
    @param:JsonProperty(required = true, value = "badge") badge: Int,
    @param:JsonProperty(required = true, value = "alert") message: String,
    @param:JsonProperty(required = true, value = "timestamp") timestamp: Instant,
    @param:JsonProperty(required = true, value = "body") body: WindowOpenDetectedBody
) : FirebasePushNotification(
    FirebasePushNotificationType.Info,
    subtype,
    badge,
    null,
    body.installationId,
    body.gatewaySerial,
    null,
    body.roomId,
    timestamp,
    null,
    message,
    null,
    body.deviceId,
    null
)
