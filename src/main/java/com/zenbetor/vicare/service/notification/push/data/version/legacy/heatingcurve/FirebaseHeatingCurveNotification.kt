/*
 * Jackson builds a heating-curve notification from JSON whose "type" key supplies the subtype,
 * while the base type is fixed to Info. The installation, gateway, heating circuit and device ids
 * come from the nested body object rather than from top-level keys.
 */
package com.zenbetor.vicare.service.notification.push.data.version.legacy.heatingcurve

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationSubtype
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationType
import unnamed.HeatingCurveBody
import java.time.Instant

/**
 * The heating circuit id fills the seventh base slot, and the eighth slot, which the window
 * notification uses for its room id, stays null here.
 */
class FirebaseHeatingCurveNotification @JsonCreator constructor(
    @param:JsonProperty(value = "badge") badge: Int,
    @param:JsonProperty(required = true, value = "alert") message: String,
    @param:JsonProperty(required = true, value = "type") subType: FirebasePushNotificationSubtype,
    @param:JsonProperty(required = true, value = "body") body: HeatingCurveBody,
    @param:JsonProperty(required = true, value = "timestamp") timestamp: Instant
) : FirebasePushNotification(
    FirebasePushNotificationType.Info,
    subType,
    badge,
    null,
    body.installationId,
    body.gatewaySerial,
    body.heatingCircuitId,
    null,
    timestamp,
    null,
    message,
    null,
    body.deviceId,
    null
)
