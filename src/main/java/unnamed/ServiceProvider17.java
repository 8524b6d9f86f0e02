/*
 * Dagger provider that returns one dependency from a LegacyScreenContract component, chosen by an
 * integer id fixed at construction. Each get() call fetches the dependency from the component
 * again, runs it through checkNotNullFromComponent and returns it; this class caches nothing.
 * Several ids map to the same dependency. Ids without a case, including negatives and anything
 * above 20, fall through to the installation model manager.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import dagger.internal.Factory;

public final class ServiceProvider17 implements Factory {
    /**
     * Selects the switch branch in get; the same value applies to every call on this instance.
     */
    public final int id;
    public final LegacyScreenContract component;

    public ServiceProvider17(LegacyScreenContract legacyScreenContract, int i) {
        this.id = i;
        this.component = legacyScreenContract;
    }

    @Override
    public final Object get() {
        int i = this.id;
        LegacyScreenContract legacyScreenContract = this.component;
        // The switch yields Object, so each caller has to cast the result to the type its id
        // stands for, and a mismatch shows up only at that cast.
        return switch (i) {
            // Ids 0 and 7 both return the connection manager.
            case 0 -> {
                ConnectionManager connectionManager = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNullFromComponent(connectionManager);
                yield connectionManager;
            }
            // Ids 1, 2, 3 and 13 all return the component's Resources.
            case 1 -> {
                Resources resources = legacyScreenContract.getResources();
                Preconditions5.checkNotNullFromComponent(resources);
                yield resources;
            }
            case 2 -> {
                Resources resources = legacyScreenContract.getResources();
                Preconditions5.checkNotNullFromComponent(resources);
                yield resources;
            }
            case 3 -> {
                Resources resources = legacyScreenContract.getResources();
                Preconditions5.checkNotNullFromComponent(resources);
                yield resources;
            }
            // Ids 4 and 19 both return the user repository.
            case 4 -> {
                UserRepository2 userRepository = legacyScreenContract.getUserRepository();
                Preconditions5.checkNotNullFromComponent(userRepository);
                yield userRepository;
            }
            // Ids 5, 12 and 15 all return the navigation manager.
            case 5 -> {
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(navigationManager);
                yield navigationManager;
            }
            // Ids 6, 9, 10, 11 and 16 return the installation model manager, as does the default
            // branch.
            case 6 -> {
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNullFromComponent(installationModelManager);
                yield installationModelManager;
            }
            case 7 -> {
                ConnectionManager connectionManager = legacyScreenContract.getConnectionManager();
                Preconditions5.checkNotNullFromComponent(connectionManager);
                yield connectionManager;
            }
            // Only id 8 returns the heating curve manager.
            case 8 -> {
                HeatingCurveDiyManager heatingCurveDiyManager = legacyScreenContract.getHeatingCurveManager();
                Preconditions5.checkNotNullFromComponent(heatingCurveDiyManager);
                yield heatingCurveDiyManager;
            }
            case 9 -> {
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNullFromComponent(installationModelManager);
                yield installationModelManager;
            }
            case 10 -> {
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNullFromComponent(installationModelManager);
                yield installationModelManager;
            }
            case 11 -> {
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNullFromComponent(installationModelManager);
                yield installationModelManager;
            }
            case 12 -> {
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(navigationManager);
                yield navigationManager;
            }
            case 13 -> {
                Resources resources = legacyScreenContract.getResources();
                Preconditions5.checkNotNullFromComponent(resources);
                yield resources;
            }
            // Id 14 alone yields the onboarding manager, 17 the Context, 18 the resource strings
            // and 20 the item flag source.
            case 14 -> {
                OnboardingManager onboardingManager = legacyScreenContract.getOnboardingManager();
                Preconditions5.checkNotNullFromComponent(onboardingManager);
                yield onboardingManager;
            }
            case 15 -> {
                NavigationManager navigationManager = legacyScreenContract.getNavigationManager();
                Preconditions5.checkNotNullFromComponent(navigationManager);
                yield navigationManager;
            }
            case 16 -> {
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNullFromComponent(installationModelManager);
                yield installationModelManager;
            }
            case 17 -> {
                Context context = legacyScreenContract.getContext();
                Preconditions5.checkNotNullFromComponent(context);
                yield context;
            }
            case 18 -> {
                ResourceStrings2 resourceStrings = legacyScreenContract.getResourceStrings();
                Preconditions5.checkNotNullFromComponent(resourceStrings);
                yield resourceStrings;
            }
            case 19 -> {
                UserRepository2 userRepository = legacyScreenContract.getUserRepository();
                Preconditions5.checkNotNullFromComponent(userRepository);
                yield userRepository;
            }
            case 20 -> {
                ItemFlagSource itemFlagSource = legacyScreenContract.getItemFlagSource();
                Preconditions5.checkNotNullFromComponent(itemFlagSource);
                yield itemFlagSource;
            }
            // Any id without a case, for example 21 or -1, lands here and returns the installation
            // model manager instead of failing.
            default -> {
                InstallationModelManager installationModelManager = legacyScreenContract.getInstallationModelManager();
                Preconditions5.checkNotNullFromComponent(installationModelManager);
                yield installationModelManager;
            }
        };
    }
}
