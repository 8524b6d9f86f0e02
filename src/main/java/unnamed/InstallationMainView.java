package unnamed;

import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen$NavigationItem;
import com.zenbetor.viconnect.logic.notification.popup.PopupNotification;

/**
 * View contract for the installation main screen: navigation selection, refresh and popup display.
 */
public interface InstallationMainView extends ContentView {
    InstallationMainScreen$NavigationItem getSelectedNavigationItem();

    void refresh();

    void showNavigationItem(InstallationMainScreen$NavigationItem installationMainScreen$NavigationItem);

    void showPopup(PopupNotification popupNotification);
}
