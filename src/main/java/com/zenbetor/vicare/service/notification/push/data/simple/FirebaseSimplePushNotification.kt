package com.zenbetor.vicare.service.notification.push.data.simple

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.common.annotation.KeepPublicClassMembers
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationSubtype
import org.threeten.bp.Instant

/**
 * A push that only announces a smart note. "type" is the subtype; the severity follows from it.
 */
@KeepPublicClassMembers
class FirebaseSimplePushNotification @JsonCreator constructor(
    @JsonProperty("badge")
    badge: Int,

    @JsonProperty("alert", required = true)
    message: String,

    @JsonProperty("title")
    title: String?,

    @JsonProperty("subtitle")
    subtitle: String?,

    @JsonProperty("type", required = true)
    subType: FirebasePushNotificationSubtype,

    @JsonProperty("body", required = true)
    body: FirebaseSimplePushBody,

    @JsonProperty("timestamp", required = true)
    timestamp: Instant
) : FirebasePushNotification(
    subType.toNotificationType(),
    subType,
    badge,
    title,
    body.installationId,
    body.gatewaySerial,
    null,
    timestamp,
    body.smartNoteId,
    message,
    subtitle
)
