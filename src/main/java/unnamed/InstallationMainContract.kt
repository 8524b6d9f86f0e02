package unnamed

import android.os.Parcelable
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.service.notification.popup.PopupNotification

/**
 * The presenter side of the installation main screen (InstallationMainPresenter): the fragment
 * reads the selected tab from it, reports tab presses and dismissed popups, and asks it to
 * refresh the tab bar once a new binding exists.
 */
interface InstallationMainContract : PresenterView4 {

    /** Whether the tab bar is shown. */
    val navigationVisible: Boolean

    /** The screen's status text; null when it has none. */
    val status: String?

    val selectedNavigationItem: InstallationMainScreen.NavigationItem

    /** The state to keep when the page is saved; null keeps nothing. */
    fun onPageStateSaved(): Parcelable?

    /** Rebuilds the tabs and re-shows the selected sub screen. */
    fun reloadNavigationItems()

    fun postPopupNotification(notification: PopupNotification)

    fun showNavigationItem(navigationItem: InstallationMainScreen.NavigationItem)

    /** Called once the view is ready; the base does nothing. */
    fun onViewReady(shouldCheckForAutoLogin: Boolean) {
    }

    /** Pushes the tabs and badges to a newly created view. */
    fun refresh()

    /** Called when the popup shown for the notification has gone away. */
    fun showPopup(popupNotification: PopupNotification)
}
