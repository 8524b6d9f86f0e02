/*
 * Dagger factory that returns one app-level dependency, chosen by the index fixed at construction.
 * The object is fetched from the owner component on every get() call, and the factory keeps no
 * cache of its own. The switch maps the indexes onto a few component getters, so several indexes
 * yield the same kind of object: Resources for 0, 5 and 13, ConnectionManager for 3, 11 and 14,
 * and NavigationManager for 1, 6 through 10 and every other value. Each fetched object goes
 * through Preconditions5.checkNotNull before it is returned.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import dagger.internal.Factory;

public final class DependencyProvider2 implements Factory {
    /**
     * Selects the switch branch in get(). It is final, so one factory instance always provides the
     * same kind of object.
     */
    public final int index;
    /**
     * Component that get() reads each dependency from on every call; none of the returned objects
     * is stored here.
     */
    public final AppComponent owner;

    public DependencyProvider2(AppComponent owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = this.index;
        AppDependencies appComponent = this.owner;
        // Example: index 12 returns getDownloadClient() and index 2 returns
        // getBackendStatusManager(), while an index above 14 or below 0, such as 15 or -1, falls
        // to the default branch.
        switch (i) {
            case 0: {
                Resources resources = appComponent.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            }
            case 1: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 2: {
                BackendStatusManager statusManager = appComponent.getBackendStatusManager();
                Preconditions5.checkNotNull(statusManager);
                return statusManager;
            }
            case 3: {
                ConnectionManager connectionManager = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            }
            case 4: {
                // Index 4 is the only branch that reaches the installation repository, so it must
                // stay distinct from the repeated branches around it.
                InstallationRepository repository = appComponent.getInstallationRepository();
                Preconditions5.checkNotNull(repository);
                return repository;
            }
            case 5: {
                Resources resources = appComponent.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            }
            case 6: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 7: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 8: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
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
                ConnectionManager connectionManager = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            }
            case 12: {
                DownloadClient downloadClient = appComponent.getDownloadClient();
                Preconditions5.checkNotNull(downloadClient);
                return downloadClient;
            }
            case 13: {
                Resources resources = appComponent.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            }
            case 14: {
                ConnectionManager connectionManager = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            }
            // Any unlisted index silently yields the navigation manager rather than failing, so a
            // wrong index surfaces only as a type mismatch at the injection site.
            default: {
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            }
        }
    }
}
