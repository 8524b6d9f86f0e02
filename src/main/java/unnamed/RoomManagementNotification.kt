/*
 * Holds display data for a room management alert: its type, alert style, title and message, and an
 * optional string resource for the button label.
 */
package unnamed

import androidx.annotation.StringRes
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementNotificationType
import com.zenbetor.vicare.view.alert.AlertView

data class RoomManagementNotification(
    val type: RoomManagementNotificationType,
    val alertType: AlertView.Type,
    val title: String,
    val message: String,
    @StringRes val buttonTextRes: Int?
)
