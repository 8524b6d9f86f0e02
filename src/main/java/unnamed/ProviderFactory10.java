/*
 * Hands out one dependency from a LegacyScreenContract, chosen by getterCallIndex at construction.
 * get() switches on that index, calls the matching getter on the component, passes the result
 * through Preconditions5.checkNotNull and returns it as Object, so callers cast it to the type
 * their index yields. Several indices share a getter: the installation model manager for 4, 8, 9,
 * 12, 16 and 22; the context for 6, 7 and 14; resources for 11 and 15; and the navigation manager
 * for 17, 20, 21 and every unlisted index, negative ones included. Each get() call asks the
 * component again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class ProviderFactory10 implements Factory<Object> {

    /**
     * Source of every returned dependency; it is read on each get() rather than at construction.
     */
    public final LegacyScreenContract component;
    /**
     * Fixed selector for get(); 0 to 22 pick specific getters, and any other value falls through
     * to the default branch.
     */
    public final int getterCallIndex;

    public ProviderFactory10(LegacyScreenContract legacyScreenContract, int i) {
        this.getterCallIndex = i;
        this.component = legacyScreenContract;
    }

    @Override
    public final Object get() {
        // Example: an instance built with 19 returns getApiService's result, and one built with 30
        // returns the navigation manager.
        switch (getterCallIndex) {
            case 0: {
                // Indices 0 to 3 return the toolbar manager, future installation loader, user
                // properties repository and feature flag store, in that order.
                ToolbarManager toolbarManager = this.component.getToolbarManager();
                Preconditions5.checkNotNull(toolbarManager);
                return toolbarManager;
            }
            case 1: {
                FutureInstallationLoader futureInstallationLoader = this.component.getFutureInstallationLoader();
                Preconditions5.checkNotNull(futureInstallationLoader);
                return futureInstallationLoader;
            }
            case 2: {
                UserPropertiesRepository userPropertiesRepository = this.component.getUserPropertiesRepository();
                Preconditions5.checkNotNull(userPropertiesRepository);
                return userPropertiesRepository;
            }
            case 3: {
                FeatureFlagStore featureFlagStore = this.component.getFeatureFlagStore();
                Preconditions5.checkNotNull(featureFlagStore);
                return featureFlagStore;
            }
            case 4: {
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 5: {
                // Index 5 is the only source of the monetization manager; likewise 10 for the
                // heating curve manager, 13 for the information loader, 18 for the connection
                // manager and 19 for the API service.
                MonetizationManager monetizationManager = this.component.getMonetizationManager();
                Preconditions5.checkNotNull(monetizationManager);
                return monetizationManager;
            }
            case 6: {
                Context context = this.component.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            case 7: {
                Context context = this.component.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            case 8: {
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 9: {
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 10: {
                HeatingCurveDiyManager heatingCurveDiyManager = this.component.getHeatingCurveManager();
                Preconditions5.checkNotNull(heatingCurveDiyManager);
                return heatingCurveDiyManager;
            }
            case 11: {
                Resources resources = this.component.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            }
            case 12: {
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 13: {
                InformationLoader informationLoader = this.component.getInformationLoader();
                Preconditions5.checkNotNull(informationLoader);
                return informationLoader;
            }
            case 14: {
                Context context = this.component.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            case 15: {
                Resources resources = this.component.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            }
            case 16: {
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 17: {
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 18: {
                ConnectionManager connectionManager = this.component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            }
            case 19: {
                ApiService apiService = this.component.getApiService();
                Preconditions5.checkNotNull(apiService);
                return apiService;
            }
            case 20: {
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 21: {
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 22: {
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            default: {
                // The default repeats cases 17, 20 and 21, so an unknown index yields the
                // navigation manager rather than an exception; a caller expecting another type
                // would fail only at its own cast.
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
        }
    }
}
