/*
 * Immutable notification setting read from JSON through its Jackson creator, where the JSON key
 * "isEnabled" fills enabled and the threshold stays a string.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.platform.api.everest.protocol.notifications.settings.EverestNotificationSettingsType

data class NotificationSettings2 @JsonCreator constructor(

    @JsonProperty(value = "notificationType")
    val notificationType: EverestNotificationSettingsType,

    @JsonProperty(value = "isEnabled")
    val enabled: Boolean,

    @JsonProperty(value = "threshold")
    val threshold: String
) {
    /**
     * Log output names the type EverestNotificationSettings, not NotificationSettings2.
     */
    override fun toString(): String =
        "EverestNotificationSettings(notificationType=$notificationType, enabled=$enabled, threshold=$threshold)"
}
