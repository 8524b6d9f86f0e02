/*
 * Contract for views that can navigate to a given installation main-screen item.
 */
package unnamed;

import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;

public interface InstallationNavigationView extends ComposedContract {

    void navigateTo(InstallationMainScreen.NavigationItem item);
}
