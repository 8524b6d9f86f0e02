/*
 * Dagger factory whose get dispatches on a fixed index to one accessor of the application
 * component and returns that value after a null check. The index is set at construction, so each
 * instance always serves the same dependency, and several indices map to the same accessor. Any
 * index outside 0 to 21, negatives included, falls to the default branch and returns the
 * connection manager.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ProviderFactory40 implements Factory {
    /**
     * Selects the switch branch in get; for example 7 yields Resources and 17 or 19 yield the
     * Context.
     */
    public final int providerIndex;
    public final LegacyScreenContract module;

    public ProviderFactory40(LegacyScreenContract module, int providerIndex) {
        this.providerIndex = providerIndex;
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = providerIndex;
        LegacyScreenContract applicationComponent = module;
        // Mapping: contractor repository at 0 and 16; navigation manager 1; popup notification
        // repository 2; outdoor temperature repository 3 and 15; installation model manager 4, 6
        // and 8; connection manager 5, 9, 10, 11, 18, 21 and default; resources 7; feature flags
        // 12; auth 13; config 14; context 17 and 19; tile analysis 20.
        switch (i) {
            case 0: {
                Object contractorRepository = applicationComponent.getContractorRepository();
                // Every branch runs its value through Preconditions5.checkNotNull and then returns
                // the reference obtained from the component.
                Preconditions5.checkNotNull(contractorRepository);
                return contractorRepository;
            }
            case 1: {
                Object navigationManager = applicationComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 2: {
                Object popupNotificationRepository = applicationComponent.getPopupNotificationRepository();
                Preconditions5.checkNotNull(popupNotificationRepository);
                return popupNotificationRepository;
            }
            case 3: {
                Object outdoorTemperatureRepository = applicationComponent.getOutdoorTemperatureRepository();
                Preconditions5.checkNotNull(outdoorTemperatureRepository);
                return outdoorTemperatureRepository;
            }
            case 4: {
                // Indices 4, 6 and 8 are interchangeable: each returns the component's
                // installation model manager.
                InstallationModelManager manager = applicationComponent.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 5: {
                ConnectionManager manager = applicationComponent.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 6: {
                InstallationModelManager manager = applicationComponent.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 7: {
                // Typed as Resources, unlike the Object-typed repository branches, so no cast is
                // needed by callers of the accessor.
                Resources resources = applicationComponent.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            }
            case 8: {
                InstallationModelManager manager = applicationComponent.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 9: {
                ConnectionManager manager = applicationComponent.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 10: {
                // Indices 5, 9, 10, 11, 18, 21 and the default all resolve to this same accessor.
                ConnectionManager manager = applicationComponent.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 11: {
                ConnectionManager manager = applicationComponent.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 12: {
                Object featureFlagManager = applicationComponent.getFeatureFlagManager();
                Preconditions5.checkNotNull(featureFlagManager);
                return featureFlagManager;
            }
            case 13: {
                Object authManager = applicationComponent.getAuthManager();
                Preconditions5.checkNotNull(authManager);
                return authManager;
            }
            case 14: {
                Object configManager = applicationComponent.getConfigManager();
                Preconditions5.checkNotNull(configManager);
                return configManager;
            }
            case 15: {
                Object outdoorTemperatureRepository = applicationComponent.getOutdoorTemperatureRepository();
                Preconditions5.checkNotNull(outdoorTemperatureRepository);
                return outdoorTemperatureRepository;
            }
            case 16: {
                Object contractorRepository = applicationComponent.getContractorRepository();
                Preconditions5.checkNotNull(contractorRepository);
                return contractorRepository;
            }
            case 17: {
                // Indices 17 and 19 both return the component's Context.
                Context context = applicationComponent.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            case 18: {
                ConnectionManager manager = applicationComponent.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 19: {
                Context context = applicationComponent.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            case 20: {
                // getTileAnalysis supplies a TileProvider for index 20.
                TileProvider tileProvider = applicationComponent.getTileAnalysis();
                Preconditions5.checkNotNull(tileProvider);
                return tileProvider;
            }
            case 21: {
                ConnectionManager manager = applicationComponent.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            default: {
                // Reached for 22 and above or any negative index such as -1, giving the same
                // result as index 5.
                ConnectionManager manager = applicationComponent.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
        }
    }
}
