/*
 * Pairs an InstallationModelManager with a CircuitNameSource stored as installationStore. The
 * constructor rejects null for either argument through Objects.requireNonNull, and both fields are
 * final, so each instance keeps the pair it was built with.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Objects;

public final class InstallationContext {
    public final InstallationModelManager installationModelManager;
    public final CircuitNameSource installationStore;

    public InstallationContext(InstallationModelManager installationModelManager, CircuitNameSource installationStore) {
        Objects.requireNonNull(installationModelManager);
        this.installationModelManager = installationModelManager;
        Objects.requireNonNull(installationStore);
        this.installationStore = installationStore;
    }
}
