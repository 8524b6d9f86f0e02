/*
 * Dagger Factory that returns one service from the app component per instance, picked by a kind
 * number fixed at construction. get() calls the matching AppServices getter on each call and
 * checks the result with Preconditions5.requireNonNull. It returns the result as Object and keeps
 * no cache. Its numbering is independent of AppServiceSupplier, which uses the same numbers for
 * other services, and among the shown suppliers only this one hands out a Context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

/**
 * Kinds map as follows: Context 0, 2, 5; ConnectionManager 1, 8, 9, 13, 14, 19;
 * InstallationRepository 3, 7, 10, 16; ResourceStrings2 15, 17, 18; NavigationManager 4, 6, 11, 12
 * and every other number.
 */
public final class ValueFactory implements Factory {
    /**
     * Read on every get() and used through its AppServices getters, so it must stay valid for as
     * long as this factory is in use.
     */
    public final AppComponent component;
    /**
     * Set once and never checked, so a wrong number still produces a result, the NavigationManager
     * from the default branch, instead of failing.
     */
    public final int kind;

    public ValueFactory(AppComponent appComponent, int i) {
        this.kind = i;
        this.component = appComponent;
    }

    /**
     * Kinds that share a getter return the same service, for example 0, 2 and 5 all return
     * getContext(), so their numbers differ only in how callers wire them.
     */
    @Override
    public final Object get() {
        AppServices appServices = this.component;
        switch (this.kind) {
            case 0:
                Context context = appServices.getContext();
                // Every branch follows this pattern: fetch from the component, check the result
                // with Preconditions5.requireNonNull, then return it uncast.
                Preconditions5.requireNonNull(context);
                return context;
            case 1:
                ConnectionManager connectionManager = appServices.getConnectionManager();
                Preconditions5.requireNonNull(connectionManager);
                return connectionManager;
            case 2:
                Context context2 = appServices.getContext();
                Preconditions5.requireNonNull(context2);
                return context2;
            case 3:
                InstallationRepository installationRepository = appServices.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository);
                return installationRepository;
            case 4:
                NavigationManager navigationManager = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager);
                return navigationManager;
            case 5:
                Context context3 = appServices.getContext();
                Preconditions5.requireNonNull(context3);
                return context3;
            case 6:
                NavigationManager navigationManager2 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager2);
                return navigationManager2;
            case 7:
                InstallationRepository installationRepository2 = appServices.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository2);
                return installationRepository2;
            case 8:
                ConnectionManager connectionManager2 = appServices.getConnectionManager();
                Preconditions5.requireNonNull(connectionManager2);
                return connectionManager2;
            case 9:
                ConnectionManager connectionManager3 = appServices.getConnectionManager();
                Preconditions5.requireNonNull(connectionManager3);
                return connectionManager3;
            case 10:
                InstallationRepository installationRepository3 = appServices.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository3);
                return installationRepository3;
            case 11:
                NavigationManager navigationManager3 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager3);
                return navigationManager3;
            case 12:
                NavigationManager navigationManager4 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager4);
                return navigationManager4;
            case 13:
                ConnectionManager connectionManager4 = appServices.getConnectionManager();
                Preconditions5.requireNonNull(connectionManager4);
                return connectionManager4;
            case 14:
                ConnectionManager connectionManager5 = appServices.getConnectionManager();
                Preconditions5.requireNonNull(connectionManager5);
                return connectionManager5;
            case 15:
                ResourceStrings2 resourceStrings = appServices.getResourceStrings();
                Preconditions5.requireNonNull(resourceStrings);
                return resourceStrings;
            case 16:
                InstallationRepository installationRepository4 = appServices.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository4);
                return installationRepository4;
            case 17:
                ResourceStrings2 resourceStrings2 = appServices.getResourceStrings();
                Preconditions5.requireNonNull(resourceStrings2);
                return resourceStrings2;
            case 18:
                ResourceStrings2 resourceStrings3 = appServices.getResourceStrings();
                Preconditions5.requireNonNull(resourceStrings3);
                return resourceStrings3;
            case 19:
                ConnectionManager connectionManager6 = appServices.getConnectionManager();
                Preconditions5.requireNonNull(connectionManager6);
                return connectionManager6;
            // Catches 20 and every other unlisted value, negative ones included, and returns the
            // NavigationManager.
            default:
                NavigationManager navigationManager5 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager5);
                return navigationManager5;
        }
    }
}
