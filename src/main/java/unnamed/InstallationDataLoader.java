package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Loads an installation's data: holds the backend API it reads from and the installation model
 * manager the data is for. SwitchingProvider13 builds it for its ids above 3.
 */
public final class InstallationDataLoader {
    public final ViconnectApi api;
    public final InstallationModelManager installationModelManager;

    public InstallationDataLoader(ViconnectApi api, InstallationModelManager installationModelManager) {
        api.getClass();
        installationModelManager.getClass();
        this.api = api;
        this.installationModelManager = installationModelManager;
    }
}
