/*
 * Dagger factory that returns one service from an InstallationGatewayProvider, chosen by the kind
 * fixed at construction. Each get() asks the provider again and passes the result through
 * Preconditions5.checkNotNull before returning it. Kinds 0 to 6 map to distinct getters, except
 * that kinds 2 and 3 both return the installation model manager, as does every kind outside 0 to
 * 6.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class ManagerProvider5 implements Factory {
    public final int kind;
    public final InstallationGatewayProvider provider;

    /**
     * kind is not range-checked; any value outside 0 to 6 falls to the default branch.
     */
    public ManagerProvider5(InstallationGatewayProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider field is read through the ServiceLocator4 type, which supplies the getters
        // used below.
        ServiceLocator4 locator = this.provider;
        switch (kind) {
            case 0: {
                InvitationRepository invitationRepository = locator.getInvitationRepository();
                Preconditions5.checkNotNull(invitationRepository);
                return invitationRepository;
            }
            case 1: {
                MonetizationManager monetizationManager = locator.getMonetizationManager();
                Preconditions5.checkNotNull(monetizationManager);
                return monetizationManager;
            }
            case 2: {
                InstallationModelManager installationModelManager = locator.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 3: {
                InstallationModelManager installationModelManager = locator.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 4: {
                AppService appService = locator.getAppService();
                Preconditions5.checkNotNull(appService);
                return appService;
            }
            case 5: {
                TileProvider tileAnalysis = locator.getTileAnalysis();
                Preconditions5.checkNotNull(tileAnalysis);
                return tileAnalysis;
            }
            case 6: {
                AppStore appStore = locator.getAppStore();
                Preconditions5.checkNotNull(appStore);
                return appStore;
            }
            // The default branch repeats kinds 2 and 3, so for example kind 7 or -1 yields the
            // InstallationModelManager.
            default: {
                InstallationModelManager installationModelManager = locator.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
        }
    }
}
