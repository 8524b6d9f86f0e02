/*
 * Dagger Factory whose get returns one dependency from a LegacyScreenContract, chosen by the index
 * fixed at construction. Each branch calls the matching component getter and passes the result to
 * Preconditions5.checkNotNull before returning it, so one class serves many bindings. Several
 * indexes lead to the same getter.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceFactory5 implements Factory {
    /**
     * The component is the only source of every value get returns; the factory caches none of
     * them.
     */
    public final LegacyScreenContract component;
    /**
     * Selects the branch in get. Values 0 to 24 each have their own case, and any other value,
     * negatives included, falls to the default.
     */
    public final int index;

    /**
     * Renumbering a case changes what every factory built with that index returns.
     */
    public ServiceFactory5(LegacyScreenContract applicationComponent, int index) {
        this.index = index;
        this.component = applicationComponent;
    }

    /**
     * Asks the component again on every call and keeps nothing, so whether repeated calls yield
     * the same object depends on the component.
     */
    @Override
    public final Object get() {
        int index = this.index;
        LegacyScreenContract component = this.component;
        // For example, a factory built with index 12 calls getConnectionManager, while index 30
        // reaches the default and calls getResourceStrings.
        switch (index) {
            // These indexes each map to a single getter: 0 Session, 1 InstallationRepository, 4
            // FirmwareUpdateManager, 8 Listener3, 14 HeatingCurveDiyManager, 15
            // FeatureFlagManager, 18 ItemFlagSource, 21 AppBuildConfiguration, 24
            // SingleRepository.
            case 0: {
                Session session = component.getSession();
                Preconditions5.checkNotNull(session);
                return session;
            }
            case 1: {
                InstallationRepository installationRepository = component.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            }
            // NavigationManager is returned for indexes 2, 5, 6, 9 and 13; those five branches are
            // the same apart from their local names.
            case 2: {
                NavigationManager navigationHandler = component.getNavigationManager();
                Preconditions5.checkNotNull(navigationHandler);
                return navigationHandler;
            }
            // InstallationModelManager is returned for indexes 3, 7, 11 and 20.
            case 3: {
                InstallationModelManager modelManager = component.getInstallationModelManager();
                Preconditions5.checkNotNull(modelManager);
                return modelManager;
            }
            case 4: {
                FirmwareUpdateManager firmwareUpdateManager = component.getFirmwareUpdateManager();
                Preconditions5.checkNotNull(firmwareUpdateManager);
                return firmwareUpdateManager;
            }
            case 5: {
                NavigationManager navigationHandler2 = component.getNavigationManager();
                Preconditions5.checkNotNull(navigationHandler2);
                return navigationHandler2;
            }
            case 6: {
                NavigationManager navigationHandler3 = component.getNavigationManager();
                Preconditions5.checkNotNull(navigationHandler3);
                return navigationHandler3;
            }
            case 7: {
                InstallationModelManager modelManager2 = component.getInstallationModelManager();
                Preconditions5.checkNotNull(modelManager2);
                return modelManager2;
            }
            case 8: {
                Listener3 listener = component.getListener();
                Preconditions5.checkNotNull(listener);
                return listener;
            }
            case 9: {
                NavigationManager navigationHandler4 = component.getNavigationManager();
                Preconditions5.checkNotNull(navigationHandler4);
                return navigationHandler4;
            }
            // ConnectionManager is returned for indexes 10, 12, 16 and 17.
            case 10: {
                ConnectionManager connectionManager = component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            }
            case 11: {
                InstallationModelManager modelManager3 = component.getInstallationModelManager();
                Preconditions5.checkNotNull(modelManager3);
                return modelManager3;
            }
            case 12: {
                ConnectionManager connectionManager2 = component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            }
            case 13: {
                NavigationManager navigationHandler5 = component.getNavigationManager();
                Preconditions5.checkNotNull(navigationHandler5);
                return navigationHandler5;
            }
            case 14: {
                HeatingCurveDiyManager heatingCurveManager = component.getHeatingCurveManager();
                Preconditions5.checkNotNull(heatingCurveManager);
                return heatingCurveManager;
            }
            case 15: {
                FeatureFlagManager featureFlagManager = component.getFeatureFlagManager();
                Preconditions5.checkNotNull(featureFlagManager);
                return featureFlagManager;
            }
            case 16: {
                ConnectionManager connectionManager3 = component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager3);
                return connectionManager3;
            }
            case 17: {
                ConnectionManager connectionManager4 = component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager4);
                return connectionManager4;
            }
            case 18: {
                ItemFlagSource itemFlagSource = component.getItemFlagSource();
                Preconditions5.checkNotNull(itemFlagSource);
                return itemFlagSource;
            }
            // ResourceStrings2 comes from indexes 19, 22 and 23, and from the default branch.
            case 19: {
                ResourceStrings2 resourceStrings = component.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings);
                return resourceStrings;
            }
            case 20: {
                InstallationModelManager modelManager4 = component.getInstallationModelManager();
                Preconditions5.checkNotNull(modelManager4);
                return modelManager4;
            }
            case 21: {
                AppBuildConfiguration applicationConfiguration = component.getAppBuildConfiguration();
                Preconditions5.checkNotNull(applicationConfiguration);
                return applicationConfiguration;
            }
            case 22: {
                ResourceStrings2 resourceStrings2 = component.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings2);
                return resourceStrings2;
            }
            case 23: {
                ResourceStrings2 resourceStrings3 = component.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings3);
                return resourceStrings3;
            }
            case 24: {
                SingleRepository singleRepository = component.getSingleRepository();
                Preconditions5.checkNotNull(singleRepository);
                return singleRepository;
            }
            // Reached for any index outside 0 to 24, such as 25 or -1, and does the same
            // ResourceStrings2 lookup as indexes 19, 22 and 23.
            default: {
                ResourceStrings2 resourceStrings4 = component.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings4);
                return resourceStrings4;
            }
        }
    }
}
