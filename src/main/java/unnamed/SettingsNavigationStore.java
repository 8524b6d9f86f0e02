/*
 * Holds a settings filter and a main-screen navigation item through getters and setters, with a
 * separate clear call.
 */
package unnamed;

import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.settings.Settings;

public interface SettingsNavigationStore {
    void clear();

    Settings.SettingsFilter getSettingsFilter();

    InstallationMainScreen.NavigationItem getNavigationItem();

    void setSettingsFilter(Settings.SettingsFilter settingsFilter);

    void setNavigationItem(InstallationMainScreen.NavigationItem navigationItem);
}
