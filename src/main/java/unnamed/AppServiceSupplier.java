/*
 * Supplies one dependency from the app component per instance, picked by a kind number fixed at
 * construction. Each get() call asks the component again through the matching AppServices getter.
 * It passes the result through Preconditions5.requireNonNull and returns it as a plain Object, so
 * callers must cast it to the type they expect. Nothing is cached here, so repeated calls return
 * whatever the component getter yields at that moment.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

/**
 * Hands out one AppServices dependency, chosen by kind, with its own numbering. The same number
 * here and in ValueFactory can mean different services. Resources: 0, 2, 6, 9, 16.
 * NavigationManager: 1, 14, 15. ConnectionManager: 3, 5. InstallationRepository: 10, 13. The
 * single-use kinds are 4 UserRepository2, 7 FileLogUtils, 8 ResourceStrings2, 11
 * MeasurementSettingsView and 12 AppModel.
 */
public final class AppServiceSupplier implements Factory {
    /**
     * Read afresh on every get(). It is assigned to an AppServices local there, which only
     * compiles because AppComponent is an AppServices, so it offers all the getters used below.
     */
    public final AppComponent component;
    /**
     * Fixed at construction and never range-checked, so an out-of-range number is not rejected
     * here but simply selects the default branch.
     */
    public final int kind;

    public AppServiceSupplier(AppComponent appComponent, int i) {
        this.kind = i;
        this.component = appComponent;
    }

    /**
     * Each call does one getter lookup and one non-null check, with no locking and no memo, so any
     * caching has to come from the component or from a wrapper such as ScopedProvider.
     */
    @Override
    public final Object get() {
        AppServices appServices = this.component;
        switch (this.kind) {
            case 0:
                Resources resources = appServices.getResources();
                // Every branch below repeats this pattern: fetch from the component, check the
                // result with Preconditions5.requireNonNull, then return it.
                Preconditions5.requireNonNull(resources);
                return resources;
            case 1:
                NavigationManager navigationManager = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager);
                return navigationManager;
            case 2:
                Resources resources2 = appServices.getResources();
                Preconditions5.requireNonNull(resources2);
                return resources2;
            case 3:
                ConnectionManager connectionManager = appServices.getConnectionManager();
                Preconditions5.requireNonNull(connectionManager);
                return connectionManager;
            case 4:
                UserRepository2 userRepository = appServices.getUserRepository();
                Preconditions5.requireNonNull(userRepository);
                return userRepository;
            case 5:
                ConnectionManager connectionManager2 = appServices.getConnectionManager();
                Preconditions5.requireNonNull(connectionManager2);
                return connectionManager2;
            case 6:
                Resources resources3 = appServices.getResources();
                Preconditions5.requireNonNull(resources3);
                return resources3;
            case 7:
                FileLogUtils smartNoteProvider = appServices.getSmartNoteProvider();
                Preconditions5.requireNonNull(smartNoteProvider);
                return smartNoteProvider;
            case 8:
                ResourceStrings2 resourceStrings = appServices.getResourceStrings();
                Preconditions5.requireNonNull(resourceStrings);
                return resourceStrings;
            case 9:
                Resources resources4 = appServices.getResources();
                Preconditions5.requireNonNull(resources4);
                return resources4;
            case 10:
                InstallationRepository installationRepository = appServices.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository);
                return installationRepository;
            case 11:
                MeasurementSettingsView measurementSettingsView = appServices.getMeasurementSettingsView();
                Preconditions5.requireNonNull(measurementSettingsView);
                return measurementSettingsView;
            case 12:
                AppModel appModel = appServices.getAppModel();
                Preconditions5.requireNonNull(appModel);
                return appModel;
            case 13:
                InstallationRepository installationRepository2 = appServices.getInstallationRepository();
                Preconditions5.requireNonNull(installationRepository2);
                return installationRepository2;
            case 14:
                NavigationManager navigationManager2 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager2);
                return navigationManager2;
            case 15:
                NavigationManager navigationManager3 = appServices.getNavigationManager();
                Preconditions5.requireNonNull(navigationManager3);
                return navigationManager3;
            case 16:
                Resources resources5 = appServices.getResources();
                Preconditions5.requireNonNull(resources5);
                return resources5;
            // Reached by every kind not listed above, for example 17 or -1, and yields the
            // DownloadClient, a service that no numbered case returns.
            default:
                DownloadClient downloadClient = appServices.getDownloadClient();
                Preconditions5.requireNonNull(downloadClient);
                return downloadClient;
        }
    }
}
