/*
 * A switch-based provider bound to one case index. Each get fetches one dependency from the owning
 * service locator, checks it is not null and returns it. Case 0 yields the analysis data
 * repository, 3 the contractor repository, 6 the item flag source and 7 the single repository.
 * Cases 1, 2, 4, 5 and the default all yield the installation model manager.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class InstallationDependencyProvider implements Factory {
    /**
     * Selects the single branch get serves. It is set once in the constructor.
     */
    public final int caseIndex;
    public final InstallationGatewayProvider owner;

    public InstallationDependencyProvider(InstallationGatewayProvider installationGatewayProvider, int i) {
        this.caseIndex = i;
        this.owner = installationGatewayProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The owner is read as a ServiceLocator4, so the getters below are that type's.
        ServiceLocator4 serviceLocator4 = this.owner;
        switch (this.caseIndex) {
            case 0:
                AnalysisDataRepository analysisDataRepository = serviceLocator4.getAnalysisDataRepository();
                // A null from the locator fails here rather than reaching the code that asked for
                // it.
                Preconditions5.checkNotNull(analysisDataRepository);
                return analysisDataRepository;
            case 1:
                InstallationModelManager installationModelManager = serviceLocator4.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 2:
                InstallationModelManager installationModelManager2 = serviceLocator4.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager2);
                return installationModelManager2;
            case 3:
                ContractorRepository contractorRepository = serviceLocator4.getContractorRepository();
                Preconditions5.checkNotNull(contractorRepository);
                return contractorRepository;
            case 4:
                InstallationModelManager installationModelManager3 = serviceLocator4.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager3);
                return installationModelManager3;
            case 5:
                InstallationModelManager installationModelManager4 = serviceLocator4.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager4);
                return installationModelManager4;
            case 6:
                ItemFlagSource itemFlagSource = serviceLocator4.getItemFlagSource();
                Preconditions5.checkNotNull(itemFlagSource);
                return itemFlagSource;
            case 7:
                SingleRepository singleRepository = serviceLocator4.getSingleRepository();
                Preconditions5.checkNotNull(singleRepository);
                return singleRepository;
            // Index 8 and any index outside 0–7 return the installation model manager, the same as
            // cases 1, 2, 4 and 5.
            default:
                InstallationModelManager installationModelManager5 = serviceLocator4.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager5);
                return installationModelManager5;
        }
    }
}
