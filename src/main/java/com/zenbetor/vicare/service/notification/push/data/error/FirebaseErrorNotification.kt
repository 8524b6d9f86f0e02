/*
 * Reads error push messages, and is also what Jackson builds for any type name that the base class
 * does not list. Parsing fails if a required property is missing. "alert" becomes the body and
 * "gatewaySerial" becomes the gateway id, while title, subtitle, heating circuit and smart note
 * are set to null. The error code is stored here so the tag can include it.
 */
package com.zenbetor.vicare.service.notification.push.data.error

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.common.annotation.KeepPublicClassMembers
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationSubtype
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification.FirebasePushNotificationType
import org.threeten.bp.Instant

@KeepPublicClassMembers
class FirebaseErrorNotification @JsonCreator constructor(
    @JsonProperty(value = "type", required = true) type: FirebasePushNotificationType,
    @JsonProperty(value = "subType", required = true) subType: FirebasePushNotificationSubtype,
    @JsonProperty(value = "errorId") errorId: String?,
    @JsonProperty(value = "badge") badge: Int,
    @JsonProperty(value = "errorCode", required = true) errorCode: String,
    @JsonProperty(value = "alert", required = true) message: String,
    @JsonProperty(value = "installationId", required = true) installationId: String,
    @JsonProperty(value = "gatewaySerial", required = true) gatewayId: String,
    @JsonProperty(value = "timestamp", required = true) timestamp: Instant
): FirebasePushNotification(
    type = type,
    subType = subType,
    badge = badge,
    title = null,
    installationId = installationId,
    gatewayId = gatewayId,
    heatingCircuitId = null,
    timestamp = timestamp,
    smartNoteId = null,
    body = message,
    subtitle = null
) {

    /**
     * The base class has no field for the error code, so this class keeps its own copy for use in
     * tag.
     */
    private val errorCode: String = errorCode

    /**
     * For example, subType ErrorAppeared and errorCode "F4" give "ErrorAppeared_F4", so different
     * errors under one subtype get different tags.
     */
    override val tag: String
        get() = String.format("%s_%s", subType.name, errorCode)
}
