/*
 * Deserializes a heating-curve push from JSON and maps it onto the FirebasePushNotification base,
 * always with type Info. The alert text becomes the message. The body supplies the installation,
 * gateway and heating-curve ids. The JSON type field becomes the subtype, and the remaining base
 * arguments are passed as null.
 */
package com.zenbetor.vicare.service.notification.push.data.heatingcurve

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.common.annotation.KeepPublicClassMembers
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import org.threeten.bp.Instant

@KeepPublicClassMembers
class FirebaseHeatingCurveNotification @JsonCreator constructor(
    @JsonProperty("badge")
    badge: Int,

    @JsonProperty("alert", required = true)
    message: String,

    @JsonProperty("type", required = true)
    subType: FirebasePushNotification.FirebasePushNotificationSubtype,

    @JsonProperty("body", required = true)
    body: HeatingCurvePushBody,

    @JsonProperty("timestamp", required = true)
    timestamp: Instant
) : FirebasePushNotification(
    FirebasePushNotification.FirebasePushNotificationType.Info,
    subType,
    badge,
    null,
    body.installationId,
    body.gatewaySerial,
    body.heatingCurveId,
    timestamp,
    null,
    message,
    null
)
