package unnamed

import android.text.SpannableString
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel

/**
 * The view side of the installation main screen (InstallationMainFragment): InstallationMainPresenter
 * fills the tab bar, selects a tab, sets the tab badges and shows popup notifications through it.
 * A null level clears a badge.
 */
interface InstallationMainScreenView {

    /** refresh is the flag the presenter's navigation update was asked for. */
    fun setNavigationItems(items: List<InstallationMainScreen.NavigationItem>, refresh: Boolean)

    fun selectNavigationItem(navigationItem: InstallationMainScreen.NavigationItem)

    /** The badge of the Messages (newsfeed) tab. */
    fun setNewsfeedNotificationLevel(level: NotificationLevel?)

    /** The badge of the Settings tab, where the devices and their messages are listed. */
    fun setDeviceNotificationLevel(level: NotificationLevel?)

    fun setDiscoveryChannelBadge(level: NotificationLevel)

    /** Shows text for notification; the presenter is told when it is gone (showPopup). */
    fun showPopupNotification(popupNotification: PopupNotification, text: SpannableString)

    /** Whether the tabs take presses. */
    fun setNavigationEnabled(enabled: Boolean)
}
