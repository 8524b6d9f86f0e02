/*
 * Serves as one Dagger factory class for many bindings. Each instance is built with the shared
 * dependency contract and an integer id, and get switches on that id to fetch one object from the
 * contract. Every case calls a single getter, passes the result through
 * Preconditions5.checkNotNull and returns it. This class keeps nothing between calls. Several ids
 * read the same getter, and the default branch covers id 20 as well as any id that has no case.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager;
import dagger.internal.Factory;

public final class DependencyProvider11 implements Factory {
    /**
     * Fixed per instance, this selects which getter get reads, so one class serves every binding
     * listed in the switch.
     */
    public final int id;
    /**
     * Every case reads from this contract. get only delegates and stores no result, so each call
     * reaches the getter again.
     */
    public final LegacyScreenContract dependencies;

    public DependencyProvider11(LegacyScreenContract dependencies, int i) {
        id = i;
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        int i = id;
        LegacyScreenContract legacyScreenComponent = dependencies;
        // Ids map to getters as follows: 0 context, 1 contractor repository, 2 tile analysis, 3
        // network manager, 4, 7, 8, 14, 15 and 19 navigator, 5 and 6 installation model manager, 9
        // single repository, 10 and 11 connection manager, 12 URI handler, 13 and 17 resources, 16
        // listener, 18 heating curve dependencies, and anything else the outside temperature
        // manager.
        switch (i) {
            case 0:
                Context context = legacyScreenComponent.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            case 1:
                ContractorRepository contractorRepository = legacyScreenComponent.getContractorRepository();
                Preconditions5.checkNotNull(contractorRepository);
                return contractorRepository;
            case 2:
                TileProvider tileProvider = legacyScreenComponent.getTileAnalysis();
                Preconditions5.checkNotNull(tileProvider);
                return tileProvider;
            case 3:
                NetworkManager networkManager = legacyScreenComponent.getNetworkManager();
                Preconditions5.checkNotNull(networkManager);
                return networkManager;
            case 4:
                NavigationManager navigationManager = legacyScreenComponent.getNavigator();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            case 5:
                InstallationModelManager installationModelManager = legacyScreenComponent.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 6:
                // Uses the same getter as case 5, so both ids yield whatever
                // getInstallationModelManager returns.
                InstallationModelManager installationModelManager2 = legacyScreenComponent.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager2);
                return installationModelManager2;
            case 7:
                // Ids 4, 7, 8, 14, 15 and 19 all read getNavigator. Changing one of these cases
                // leaves the others as they are.
                NavigationManager navigationManager2 = legacyScreenComponent.getNavigator();
                Preconditions5.checkNotNull(navigationManager2);
                return navigationManager2;
            case 8:
                NavigationManager navigationManager3 = legacyScreenComponent.getNavigator();
                Preconditions5.checkNotNull(navigationManager3);
                return navigationManager3;
            case 9:
                SingleRepository singleRepository = legacyScreenComponent.getSingleRepository();
                Preconditions5.checkNotNull(singleRepository);
                return singleRepository;
            case 10:
                ConnectionManager connectionManager = legacyScreenComponent.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            case 11:
                // Uses the same getter as case 10.
                ConnectionManager connectionManager2 = legacyScreenComponent.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            case 12:
                UriHandler uriHandler = legacyScreenComponent.getUriHandler();
                Preconditions5.checkNotNull(uriHandler);
                return uriHandler;
            case 13:
                Resources resources = legacyScreenComponent.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            case 14:
                NavigationManager navigationManager4 = legacyScreenComponent.getNavigator();
                Preconditions5.checkNotNull(navigationManager4);
                return navigationManager4;
            case 15:
                NavigationManager navigationManager5 = legacyScreenComponent.getNavigator();
                Preconditions5.checkNotNull(navigationManager5);
                return navigationManager5;
            case 16:
                // The result of getListener is typed here as Listener3.
                Listener3 postResponseConsumer = legacyScreenComponent.getListener();
                Preconditions5.checkNotNull(postResponseConsumer);
                return postResponseConsumer;
            case 17:
                // Uses the same getter as case 13.
                Resources resources2 = legacyScreenComponent.getResources();
                Preconditions5.checkNotNull(resources2);
                return resources2;
            case 18:
                HeatingCurveDependencies heatingCurveDependencies = legacyScreenComponent.getHeatingCurveDependencies();
                Preconditions5.checkNotNull(heatingCurveDependencies);
                return heatingCurveDependencies;
            case 19:
                NavigationManager navigationManager6 = legacyScreenComponent.getNavigator();
                Preconditions5.checkNotNull(navigationManager6);
                return navigationManager6;
            // Catches id 20 and every id with no case. An out-of-range id such as 21 or -1
            // therefore also returns the outside temperature manager.
            default:
                OutsideTemperatureManager outsideTemperatureManager = legacyScreenComponent.getOutsideTemperatureManager();
                Preconditions5.checkNotNull(outsideTemperatureManager);
                return outsideTemperatureManager;
        }
    }
}
