/*
 * Dagger Factory that serves one of several dependencies from an InstallationGatewayProvider,
 * chosen by the index given at construction. Each get() call asks the provider again and passes
 * the result through Preconditions5.checkNotNull before returning it, so this class caches
 * nothing.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceFactory7 implements Factory {
    public final int index;
    public final InstallationGatewayProvider provider;

    /**
     * index selects what get() returns. 0 and 3 give ContractorRepository, 2 gives ItemFlagSource,
     * 4 gives ViconnectApi and 6 gives Session. 1, 5, 7 and every other value give
     * InstallationModelManager.
     */
    public ServiceFactory7(InstallationGatewayProvider provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Cases that share a target are separate entries. Each one calls the provider on every
        // get(), so any sharing of instances depends on the provider.
        switch (this.index) {
            case 0:
                ContractorRepository contractorRepository = this.provider.getContractorRepository();
                Preconditions5.checkNotNull(contractorRepository);
                return contractorRepository;
            case 1:
                InstallationModelManager installationModelManager = this.provider.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 2:
                ItemFlagSource itemFlagSource = this.provider.getItemFlagSource();
                Preconditions5.checkNotNull(itemFlagSource);
                return itemFlagSource;
            case 3:
                ContractorRepository contractorRepository2 = this.provider.getContractorRepository();
                Preconditions5.checkNotNull(contractorRepository2);
                return contractorRepository2;
            case 4:
                ViconnectApi viconnectApi = this.provider.getViconnectApi();
                Preconditions5.checkNotNull(viconnectApi);
                return viconnectApi;
            case 5:
                InstallationModelManager installationModelManager2 = this.provider.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager2);
                return installationModelManager2;
            case 6:
                Session session = this.provider.getSession();
                Preconditions5.checkNotNull(session);
                return session;
            case 7:
                InstallationModelManager installationModelManager3 = this.provider.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager3);
                return installationModelManager3;
            // Negative indexes and any index from 8 upward land here and get
            // InstallationModelManager, the same as 1, 5 and 7.
            default:
                InstallationModelManager installationModelManager4 = this.provider.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager4);
                return installationModelManager4;
        }
    }
}
