/*
 * Dagger factory that supplies one dependency per index, each read from the app component viewed
 * as a FragmentContext. An instance is bound to one index at construction, and each get() call
 * switches on it, fetches the matching object afresh and passes it through
 * Preconditions5.checkNotNull before returning it. Several indices share a getter: connection
 * manager at 1, 3, 5 and 15; navigation manager at 4, 14, 18 and 22; resources at 6, 12 and every
 * unlisted index; context at 2 and 19; feature flags at 8 and 20; resource strings at 9 and 13.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class SystemServiceProvider implements Factory {

    /**
     * Chooses the switch branch; values outside 0 to 22, negatives included, reach the default
     * branch.
     */
    public final int index;
    /**
     * Cast to FragmentContext on every get(); a component of another type throws
     * ClassCastException.
     */
    public final AppComponent component;

    /**
     * The index is never checked here; any int is accepted and only resolved in get().
     */
    public SystemServiceProvider(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    /**
     * Returns Object, so callers must cast to the type their index produces; a fresh lookup is
     * made on each call, with nothing cached in this class.
     */
    @Override
    public final Object get() {

        return switch (this.index) {
            // Index 0 is the only branch that yields the clipboard manager.
            case 0 -> {
                FragmentContext fragmentContext = (FragmentContext) this.component;
                ClipboardManager systemService = fragmentContext.getClipboardManager();
                Preconditions5.checkNotNull(systemService);
                yield systemService;
            }

            // Indices 1, 3, 5 and 15 all call getConnectionManager; whether they get one shared
            // instance is up to FragmentContext.
            case 1 -> {
                FragmentContext fragmentContext = (FragmentContext) this.component;
                ConnectionManager connectionManager = fragmentContext.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                yield connectionManager;
            }

            // Indices 2 and 19 both yield the component's Context.
            case 2 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                Context context = fragmentContext.getContext();
                Preconditions5.checkNotNull(context);
                yield context;
            }

            // Same lookup as index 1.
            case 3 -> {
                FragmentContext fragmentContext = (FragmentContext) this.component;

                ConnectionManager connectionManager = fragmentContext.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                yield connectionManager;
            }

            // Indices 4, 14, 18 and 22 all yield the navigation manager.
            case 4 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                NavigationManager navigationManager = fragmentContext.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                yield navigationManager;
            }

            // Same lookup as index 1.
            case 5 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                ConnectionManager connectionManager = fragmentContext.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                yield connectionManager;
            }

            // Indices 6 and 12 match the default branch and yield Resources.
            case 6 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                Resources resources = fragmentContext.getResources();
                Preconditions5.checkNotNull(resources);
                yield resources;
            }

            // Index 7 alone yields the build configuration.
            case 7 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                AppBuildConfiguration appBuildConfiguration = fragmentContext.getAppBuildConfiguration();
                Preconditions5.checkNotNull(appBuildConfiguration);
                yield appBuildConfiguration;
            }

            // Indices 8 and 20 both yield the feature flag manager.
            case 8 -> {
                FragmentContext fragmentContext = (FragmentContext) this.component;
                FeatureFlagManager featureFlagManager = fragmentContext.getFeatureFlagManager();
                Preconditions5.checkNotNull(featureFlagManager);
                yield featureFlagManager;
            }

            // Indices 9 and 13 both yield the resource strings.
            case 9 -> {
                FragmentContext fragmentContext = (FragmentContext) this.component;
                ResourceStrings2 resourceStrings = fragmentContext.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings);
                yield resourceStrings;
            }

            // Index 10 alone yields the service dependency.
            case 10 -> {
                FragmentContext fragmentContext = (FragmentContext) this.component;
                ServiceDependency serviceDependency = fragmentContext.getServiceDependency();
                Preconditions5.checkNotNull(serviceDependency);
                yield serviceDependency;
            }

            // Index 11 alone yields the user repository.
            case 11 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                UserRepository userRepository = fragmentContext.getUserRepository();
                Preconditions5.checkNotNull(userRepository);
                yield userRepository;
            }

            // Same lookup as index 6 and the default branch.
            case 12 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                Resources resources = fragmentContext.getResources();
                Preconditions5.checkNotNull(resources);
                yield resources;
            }

            // Same lookup as index 9.
            case 13 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                ResourceStrings2 resourceStrings = fragmentContext.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings);
                yield resourceStrings;
            }

            // Same lookup as index 4.
            case 14 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                NavigationManager navigationManager = fragmentContext.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                yield navigationManager;
            }

            // Same lookup as index 1.
            case 15 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                ConnectionManager connectionManager = fragmentContext.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                yield connectionManager;
            }

            // Index 16 alone yields the installation repository.
            case 16 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                InstallationRepository installationRepository = fragmentContext.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository);
                yield installationRepository;
            }

            // Index 17 alone yields the auth manager.
            case 17 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                AuthManager authManager = fragmentContext.getAuthManager();
                Preconditions5.checkNotNull(authManager);
                yield authManager;
            }

            // Same lookup as index 4.
            case 18 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                NavigationManager navigationManager = fragmentContext.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                yield navigationManager;
            }

            // Same lookup as index 2.
            case 19 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                Context context = fragmentContext.getContext();
                Preconditions5.checkNotNull(context);
                yield context;
            }

            // Same lookup as index 8.
            case 20 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                FeatureFlagManager featureFlagManager = fragmentContext.getFeatureFlagManager();
                Preconditions5.checkNotNull(featureFlagManager);
                yield featureFlagManager;
            }

            // Index 21 alone yields the popup notification repository.
            case 21 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                PopupNotificationRepository popupNotificationRepository = fragmentContext.getPopupNotificationRepository();
                Preconditions5.checkNotNull(popupNotificationRepository);
                yield popupNotificationRepository;
            }

            // Same lookup as index 4.
            case 22 -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                NavigationManager navigationManager = fragmentContext.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                yield navigationManager;
            }

            // Catches 23 and every other unlisted index, so an out-of-range index still returns
            // Resources instead of failing.
            default -> {

                FragmentContext fragmentContext = (FragmentContext) this.component;
                Resources resources = fragmentContext.getResources();
                Preconditions5.checkNotNull(resources);
                yield resources;
            }
        };
    }
}
