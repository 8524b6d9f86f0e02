/*
 * Acts as a Dagger factory that returns one dependency from owner, chosen by kind. Kind 0 gives
 * the ReportAnalysisController, 6 the SingleRepository, and every other value, including ones
 * outside 0 to 7, the InstallationModelManager. Each get call asks owner again, and the result
 * goes through Preconditions5.requireNonNull before it is returned.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class InstallationModelProvider implements Factory {

    /**
     * Fixed at construction; selects which owner getter every get call uses.
     */
    public final int kind;
    /**
     * Source of all returned objects; this class creates none of them itself.
     */
    public final InstallationGatewayProvider owner;

    public InstallationModelProvider(InstallationGatewayProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Cases 1 to 5 and 7 repeat the default branch, so they return the same manager as an
        // unlisted kind such as 9.
        switch (kind) {
            default:
                InstallationModelManager manager = owner.getInstallationModelManager();
                Preconditions5.requireNonNull(manager);
                return manager;
            case 1:
                InstallationModelManager manager2 = owner.getInstallationModelManager();
                Preconditions5.requireNonNull(manager2);
                return manager2;
            case 3:
                InstallationModelManager manager4 = owner.getInstallationModelManager();
                Preconditions5.requireNonNull(manager4);
                return manager4;
            case 5:
                InstallationModelManager manager6 = owner.getInstallationModelManager();
                Preconditions5.requireNonNull(manager6);
                return manager6;
            case 0:
                ReportAnalysisController controller = owner.getReportAnalysisController();
                Preconditions5.requireNonNull(controller);
                return controller;
            case 6:
                SingleRepository repository = owner.getSingleRepository();
                Preconditions5.requireNonNull(repository);
                return repository;
            case 2:
                InstallationModelManager manager8 = owner.getInstallationModelManager();
                Preconditions5.requireNonNull(manager8);
                return manager8;
            case 4:
                InstallationModelManager manager10 = owner.getInstallationModelManager();
                Preconditions5.requireNonNull(manager10);
                return manager10;
            case 7:
                InstallationModelManager manager12 = owner.getInstallationModelManager();
                Preconditions5.requireNonNull(manager12);
                return manager12;
        }
    }
}
