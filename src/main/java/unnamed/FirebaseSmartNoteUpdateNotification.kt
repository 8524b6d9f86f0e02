/*
 * Builds a push notification from JSON in which every listed property is required. It passes alert
 * and body fields to FirebasePushNotification in its positional order and leaves three arguments
 * null.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteXotaUpdateCompletedContent.CompletionStatus
import java.time.Instant

class FirebaseSmartNoteUpdateNotification @JsonCreator constructor(
    @JsonProperty(required = true, value = "type") subType: FirebasePushNotification.FirebasePushNotificationSubtype,
    @JsonProperty(required = true, value = "badge") badge: Int,
    @JsonProperty(required = true, value = "alert_v2") alert: AlertV2Payload,
    @JsonProperty(required = true, value = "timestamp") timestamp: Instant,
    @JsonProperty(required = true, value = "body") body: SmartNoteStatusData,
) : FirebasePushNotification(
    CompletionStatus.fromValue(body.status).let {
        /**
         * The body status sets the severity: Successful is Info, Failed is Warning and Unknown is
         * None.
         */
        when (it) {
            CompletionStatus.Successful -> FirebasePushNotification.FirebasePushNotificationType.Info
            CompletionStatus.Failed -> FirebasePushNotification.FirebasePushNotificationType.Warning
            CompletionStatus.Unknown -> FirebasePushNotification.FirebasePushNotificationType.None
        }
    },
    subType,
    badge,
    alert.body,
    body.installationId,
    body.gatewaySerial,
    null,
    null,
    timestamp,
    body.smartNoteId,
    alert.title,
    alert.content,
    body.deviceId,
    null
)
