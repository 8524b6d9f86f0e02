/*
 * Dagger factory that reads one dependency from the shared provider component, picked by the index
 * fixed at construction, so one class serves five dependencies.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class ManagerSupplier implements Factory {
    public final InstallationGatewayProvider component;
    public final int index;

    public ManagerSupplier(InstallationGatewayProvider provider, int i) {
        index = i;
        component = provider;
    }

    @Override
    public final Object get() {
        int which = index;
        ServiceLocator4 serviceLocator4 = component;
        // 0 gives the SingleRepository, 1 the ForecastRepository, 2 the MonetizationManager and 3
        // the InstallationModelManager. Any other index, e.g. 4 or -1, gives the
        // RecommendationsProvider. Each result goes through Preconditions5.checkNotNull before it
        // is returned, and this class keeps no copy between calls.
        switch (which) {
            case 0:
                SingleRepository singleRepository = serviceLocator4.getSingleRepository();
                Preconditions5.checkNotNull(singleRepository);
                return singleRepository;
            case 1:
                ForecastRepository forecastRepository = serviceLocator4.getForecastRepository();
                Preconditions5.checkNotNull(forecastRepository);
                return forecastRepository;
            case 2:
                MonetizationManager monetizationManager = serviceLocator4.getMonetizationManager();
                Preconditions5.checkNotNull(monetizationManager);
                return monetizationManager;
            case 3:
                InstallationModelManager installationModelManager = serviceLocator4.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            default:
                RecommendationsProvider recommendationsProvider = serviceLocator4.getRecommendationsProvider();
                Preconditions5.checkNotNull(recommendationsProvider);
                return recommendationsProvider;
        }
    }
}
