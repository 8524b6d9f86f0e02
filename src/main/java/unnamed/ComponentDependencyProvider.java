/*
 * Serves as one Dagger factory that hands out one of several app-wide dependencies from the app
 * component, choosing which one by the integer index fixed at construction. Each get call reads
 * from the component again and passes the result to Preconditions5.checkNotNull before returning
 * it. The result comes back as a plain Object, so the caller must cast it to the type that matches
 * its index. Many indices lead to the same getter, so factories built with different indices can
 * return the same kind of dependency.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import dagger.internal.Factory;

public final class ComponentDependencyProvider implements Factory {
    /**
     * Chooses the branch in get. It is fixed for the life of this factory, so one instance always
     * returns the same kind of dependency.
     */
    public final int switchIndex;
    /**
     * Component that every get call reads from. The factory caches no result of its own.
     */
    public final AppComponent component;

    public ComponentDependencyProvider(AppComponent appComponent, int switchIndex) {
        this.switchIndex = switchIndex;
        this.component = appComponent;
    }

    /**
     * Looks up a fresh value on every call. For example, a factory built with index 8 returns
     * appComponent.getContext(), the same as indices 5 and 11.
     */
    @Override
    public final Object get() {
        int switchIndex = this.switchIndex;
        AppComponent appComponent = this.component;
        // Indices 0, 4, 7, 9, 10 and 12 return the navigation manager, and 5, 8 and 11 return the
        // context. Index 1 gives resources, 2 the installation repository, 3 the brand provider
        // and 6 the feature flag manager.
        // Index 13 gives the onboarding manager.
        switch (switchIndex) {
            case 0: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 1: {
                Resources resources = appComponent.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            }
            case 2: {
                InstallationRepository installationRepository = appComponent.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            }
            case 3: {
                AppBuildConfiguration brandProvider = appComponent.getAppBuildConfiguration();
                Preconditions5.checkNotNull(brandProvider);
                return brandProvider;
            }
            case 4: {
                // Repeats case 0. Only the index, not the returned type, tells these factories
                // apart.
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 5: {
                Context context = appComponent.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            case 6: {
                FeatureFlagManager featureFlagManager = appComponent.getFeatureFlagManager();
                Preconditions5.checkNotNull(featureFlagManager);
                return featureFlagManager;
            }
            case 7: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 8: {
                Context context = appComponent.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            case 9: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 10: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 11: {
                Context context = appComponent.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            case 12: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 13: {
                // OnboardingFragment: argument 2 of FourProviderFactory = OnboardingPresenter(.., OnboardingManager ..)
                OnboardingManager onboardingManager = appComponent.getOnboardingManager();
                Preconditions5.checkNotNull(onboardingManager);
                return onboardingManager;
            }
            // Any index outside 0 to 13, negatives included, yields the connection manager.
            default: {
                ConnectionManager connectionManager = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            }
        }
    }
}
