package com.zenbetor.vicare.service.notification.push.data.generic

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.common.annotation.KeepPublicClassMembers
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationSubtype
import org.threeten.bp.Instant

/**
 * A "generic-push": a free text push with a title, always Info. Its body names the installation,
 * gateway and device and may link a smart note.
 */
@KeepPublicClassMembers
class FirebaseGenericPushNotification @JsonCreator constructor(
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
    body: FirebaseGenericPushBody,

    @JsonProperty("timestamp", required = true)
    timestamp: Instant
) : FirebasePushNotification(
    FirebasePushNotification.FirebasePushNotificationType.Info,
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
