package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * A repository over the installation model manager. Built by ModuleProvider3 kind 3; the rest of
 * its work is not in this tree.
 */
public final class InstallationModelRepository {
    public final InstallationModelManager installationModelManager;

    public InstallationModelRepository(InstallationModelManager installationModelManager) {
        this.installationModelManager = installationModelManager;
    }
}
