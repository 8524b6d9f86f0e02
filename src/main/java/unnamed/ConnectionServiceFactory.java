/*
 * Serves as one index-switched provider. Each instance pairs a LegacyScreenContract with a fixed
 * index, and every get() call asks that contract for the dependency the index selects, runs it
 * through Preconditions5.checkNotNull and returns it. One class thus stands in for many separate
 * providers, each index acting as its own binding. Nothing is cached here, so each call goes back
 * to the contract. Several indices resolve to the same type, and any index outside 0 to 20 falls
 * into the default branch.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;
import dagger.internal.Factory;

public final class ConnectionServiceFactory implements Factory {
    /**
     * Picks the branch in get(); it is final, so one instance always yields the same kind of
     * dependency.
     */
    public final int index;
    /**
     * Contract that supplies every value handed out here; it is queried again on each get() call.
     */
    public final LegacyScreenContract source;

    /**
     * The contract comes before the index; instances built for different bindings differ only in
     * the index.
     */
    public ConnectionServiceFactory(LegacyScreenContract legacyScreenContract, int i) {
        this.index = i;
        this.source = legacyScreenContract;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Both fields are copied to locals before the switch, and the branches read only these
        // locals.
        int i = this.index;
        LegacyScreenContract legacyScreenContract = this.source;
        // Index to type: 0 and 5 give InstallationRepository; 1, 8, 11, 16, 19 and 20 give
        // ConnectionManager; 2, 4, 6 and 9 give NavigationManager; 3 gives
        // DynamicPriceTrendManager; 7 gives Context; 10, 13 and 17 give InstallationModelManager;
        // 12 gives MainScreen; 14 gives FlowProvider4; 15 and the default give ItemFlagSource; 18
        // gives LegalDocumentRepository.
        switch (i) {
            case 0:
                InstallationRepository installationRepository = legacyScreenContract.getInstallationRepository();
                // Every branch follows this pattern: the value is checked with
                // Preconditions5.checkNotNull and the same reference is returned.
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            case 1:
                ConnectionManager connectionManager = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            case 2:
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            case 3:
                DynamicPriceTrendManager dynamicPriceTrendManager = legacyScreenContract.getDynamicPriceTrendManager();
                Preconditions5.checkNotNull(dynamicPriceTrendManager);
                return dynamicPriceTrendManager;
            case 4:
                // Index 4 repeats index 2 exactly; the branches are independent, so changing one
                // leaves the other as it is.
                NavigationManager navigationManager2 = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager2);
                return navigationManager2;
            case 5:
                InstallationRepository installationRepository2 = legacyScreenContract.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository2);
                return installationRepository2;
            case 6:
                NavigationManager navigationManager3 = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager3);
                return navigationManager3;
            case 7:
                Context context = legacyScreenContract.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            case 8:
                ConnectionManager connectionManager2 = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            case 9:
                NavigationManager navigationManager4 = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager4);
                return navigationManager4;
            case 10:
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 11:
                ConnectionManager connectionManager3 = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager3);
                return connectionManager3;
            case 12:
                MainScreen mainScreen = legacyScreenContract.getMainScreen();
                Preconditions5.checkNotNull(mainScreen);
                return mainScreen;
            case 13:
                InstallationModelManager installationModelManager2 = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager2);
                return installationModelManager2;
            case 14:
                FlowProvider4 flowProvider = legacyScreenContract.getFlowProvider();
                Preconditions5.checkNotNull(flowProvider);
                return flowProvider;
            case 15:
                ItemFlagSource itemFlagSource = legacyScreenContract.getItemFlagSource();
                Preconditions5.checkNotNull(itemFlagSource);
                return itemFlagSource;
            case 16:
                ConnectionManager connectionManager4 = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager4);
                return connectionManager4;
            case 17:
                InstallationModelManager installationModelManager3 = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager3);
                return installationModelManager3;
            case 18:
                LegalDocumentRepository legalDocumentRepository = legacyScreenContract.getLegalDocumentRepository();
                Preconditions5.checkNotNull(legalDocumentRepository);
                return legalDocumentRepository;
            case 19:
                ConnectionManager connectionManager5 = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager5);
                return connectionManager5;
            case 20:
                ConnectionManager connectionManager6 = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager6);
                return connectionManager6;
            // Reached for 21 and for any other unlisted index, including negative ones, so an
            // out-of-range index yields an ItemFlagSource rather than failing here.
            default:
                ItemFlagSource itemFlagSource2 = legacyScreenContract.getItemFlagSource();
                Preconditions5.checkNotNull(itemFlagSource2);
                return itemFlagSource2;
        }
    }
}
