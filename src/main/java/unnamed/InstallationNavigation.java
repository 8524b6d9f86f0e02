package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Built by ServiceFactory10 kind 5: holds the navigation manager and the installation model
 * manager; the rest of its work is not in this tree.
 */
public final class InstallationNavigation {
    public final NavigationManager navigationManager;
    public final InstallationModelManager installationModelManager;

    public InstallationNavigation(NavigationManager navigationManager, InstallationModelManager installationModelManager) {
        this.navigationManager = navigationManager;
        this.installationModelManager = installationModelManager;
    }
}
