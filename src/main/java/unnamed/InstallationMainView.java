/*
 * View contract for the installation main screen: it can report and switch the selected navigation
 * item, refresh itself and show a popup notification.
 */
package unnamed;

import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

public interface InstallationMainView extends ContentView {
    InstallationMainScreen.NavigationItem getSelectedNavigationItem();

    void refresh();

    void showNavigationItem(InstallationMainScreen.NavigationItem installationMainScreen$NavigationItem);

    void showPopup(PopupNotification popupNotification);
}
