/*
 * Holds the title, description, link type, optional link string resource and alert type of one
 * finance analysis notification, shown as an AnalysisItem.
 */
package unnamed

import androidx.annotation.StringRes

import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisScreen.NotificationLinkType
import com.zenbetor.vicare.view.alert.AlertView

internal data class FinanceNotification(
    val title: String,
    val description: String,
    val notificationType: NotificationLinkType,
    @StringRes val linkText: Int?,
    val type: AlertView.Type,
): AnalysisItem {
    /**
     * Prints itself under the name Notification and lists every property.
     */
    override fun toString(): String =
        "Notification(title=$title, description=$description, notificationType=$notificationType, linkText=$linkText, type=$type)"
}
