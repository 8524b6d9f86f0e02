/*
 * Request body with a notification type, an on/off flag and a threshold string, written by Jackson
 * under the given JSON names.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.notifications.settings.EverestNotificationSettingsType

data class EverestNotificationSettingsRequest(
    @field:JsonProperty("notificationType") val notificationType: EverestNotificationSettingsType,
    @field:JsonProperty("isEnabled") val enabled: Boolean,
    @field:JsonProperty("threshold") val threshold: String
)
