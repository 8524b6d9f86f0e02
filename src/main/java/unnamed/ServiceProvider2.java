/*
 * A Dagger factory that serves several bindings from one class, with the index fixed at
 * construction picking which AppServices getter get() calls. Several indices return the same
 * service: 1 and 4 give the ConnectionManager, 2, 6, 8, 9, 11 and 12 give the NavigationManager,
 * and 7 and every unlisted index give the Resources. So an index names a binding slot, not a
 * distinct type.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.supportrequest.InstallationCommissioningSupportRequestManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ServiceProvider2 implements Factory {

    /**
     * The index is only checked when get() runs. Any value outside 0 to 12, negative ones
     * included, falls to the default branch and yields Resources.
     */
    public final int index;
    public final AppServices appServices;

    public ServiceProvider2(final AppServices appServices, final int i) {
        this.index = i;
        this.appServices = appServices;
    }

    @Override
    public Object get() {
        final int index = this.index;
        final AppServices services = this.appServices;
        // This factory stores no result, so each get() calls the getter again.
        switch (index) {
            case 0: {
                final SessionStore sessionStore = services.getSessionStore();
                // Every result except index 10 goes through Preconditions.checkNotNullFromComponent before
                // it is returned.
                Preconditions.checkNotNullFromComponent(sessionStore);
                return sessionStore;
            }
            case 1: {
                // Indices 1 and 4 run the same getter, and the two cases differ only in which
                // binding slot asks.
                final ConnectionManager manager = services.getConnectionManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
            case 2: {
                final NavigationManager navigationManager = services.getNavigationManager();
                Preconditions.checkNotNullFromComponent(navigationManager);
                return navigationManager;
            }
            case 3: {
                final InstallationCommissioningSupportRequestManager manager =
                        services.getInstallationCommissioningSupportRequestManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
            case 4: {
                final ConnectionManager manager = services.getConnectionManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
            case 5: {
                final FeatureFlagManager featureFlags = services.getFeatureFlagManager();
                Preconditions.checkNotNullFromComponent(featureFlags);
                return featureFlags;
            }
            case 6: {
                final NavigationManager navigationManager = services.getNavigationManager();
                Preconditions.checkNotNullFromComponent(navigationManager);
                return navigationManager;
            }
            case 7: {
                final Resources resources = services.getResources();
                Preconditions.checkNotNullFromComponent(resources);
                return resources;
            }
            case 8: {
                final NavigationManager navigationManager = services.getNavigationManager();
                Preconditions.checkNotNullFromComponent(navigationManager);
                return navigationManager;
            }
            case 9: {
                final NavigationManager navigationManager = services.getNavigationManager();
                Preconditions.checkNotNullFromComponent(navigationManager);
                return navigationManager;
            }
            case 10:
                // getStateHolder's result is returned as is, so a null from it reaches the caller
                // instead of failing here.
                return services.getStateHolder();
            case 11: {
                final NavigationManager navigationManager = services.getNavigationManager();
                Preconditions.checkNotNullFromComponent(navigationManager);
                return navigationManager;
            }
            case 12: {
                final NavigationManager navigationManager = services.getNavigationManager();
                Preconditions.checkNotNullFromComponent(navigationManager);
                return navigationManager;
            }
            // Index 13 or any other unlisted value lands here and returns the same Resources as
            // index 7.
            default: {
                final Resources resources = services.getResources();
                Preconditions.checkNotNullFromComponent(resources);
                return resources;
            }
        }
    }
}
