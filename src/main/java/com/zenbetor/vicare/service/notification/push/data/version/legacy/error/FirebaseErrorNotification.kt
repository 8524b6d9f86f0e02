/*
 * Jackson builds an error push notification from JSON through the annotated constructor and maps
 * its values onto the positional arguments of FirebasePushNotification, passing null in the slots
 * an error does not use. The JSON keys alert and gatewaySerial fill message and gatewayId. The tag
 * getter extends the inherited tag with the error code, so errors that differ only in code get
 * different tags.
 */
package com.zenbetor.vicare.service.notification.push.data.version.legacy.error

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationSubtype
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationType
import java.time.Instant

/**
 * Only badge, errorCode and deviceId lack required = true, and deviceId is the only nullable one.
 */
class FirebaseErrorNotification @JsonCreator constructor(
    @param:JsonProperty(required = true, value = "type") type: FirebasePushNotificationType,
    @param:JsonProperty(required = true, value = "subType") subType: FirebasePushNotificationSubtype,
    @param:JsonProperty(value = "badge") badge: Int,
    @param:JsonProperty(value = "errorCode") errorCode: String,
    @param:JsonProperty(value = "deviceId") deviceId: String?,
    @param:JsonProperty(required = true, value = "alert") message: String,
    @param:JsonProperty(required = true, value = "installationId") installationId: String,
    @param:JsonProperty(required = true, value = "gatewaySerial") gatewayId: String,
    @param:JsonProperty(required = true, value = "timestamp") timestamp: Instant
) : FirebasePushNotification(
    type,
    subType,
    badge,
    null,
    installationId,
    gatewayId,
    null,
    null,
    timestamp,
    null,
    message,
    null,
    deviceId,
    errorCode
) {
    /**
     * errorCode is the inherited property filled by the last base argument; a base tag "T" with
     * code "F.02" gives "T_F.02".
     */
    override val tag: String
        get() = super.tag + "_" + errorCode
}
