/*
 * A switch-based provider. Each instance is bound to one case index, and each get fetches that
 * dependency from the app component, checks it is not null and returns it. Several indices yield
 * the same kind of object: resource strings at 1 and 6, context at 2 and 5, connection manager at
 * 4 and 11, installation repository at 8 and 17, resources at 9 and 20, build configuration at 14
 * and the default, and navigation manager at 3, 7, 12, 13, 15, 16 and 19.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class DependencyProvider16 implements Factory {
    /**
     * Selects the single branch that get serves. It is set once in the constructor.
     */
    public final int caseIndex;
    public final AppComponent appComponent;

    public DependencyProvider16(AppComponent appComponent, int i) {
        this.caseIndex = i;
        this.appComponent = appComponent;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The component is held through an AppServices variable, so every getter below is one of
        // AppServices.
        AppServices appComponent = this.appComponent;
        switch (this.caseIndex) {
            // Every get calls the component again; nothing is cached in this provider.
            case 0:
                PopupNotificationRepository popupNotificationRepository = appComponent.getPopupNotificationRepository();
                // A null from the component fails here rather than being handed to whoever
                // requested the dependency.
                Preconditions5.checkNotNull(popupNotificationRepository);
                return popupNotificationRepository;
            case 1:
                ResourceStrings2 resourceStrings = appComponent.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings);
                return resourceStrings;
            case 2:
                Context context = appComponent.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            case 3:
                NavigationManager navigationManager = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            case 4:
                ConnectionManager connectionManager = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            case 5:
                Context context2 = appComponent.getContext();
                Preconditions5.checkNotNull(context2);
                return context2;
            case 6:
                ResourceStrings2 resourceStrings2 = appComponent.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings2);
                return resourceStrings2;
            case 7:
                NavigationManager navigationManager2 = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager2);
                return navigationManager2;
            case 8:
                InstallationRepository installationRepository = appComponent.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            case 9:
                Resources resources = appComponent.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            case 10:
                WifiAccessPointController wifiAccessPointController = appComponent.getWifiAccessPointController();
                Preconditions5.checkNotNull(wifiAccessPointController);
                return wifiAccessPointController;
            case 11:
                ConnectionManager connectionManager2 = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            case 12:
                NavigationManager navigationManager3 = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager3);
                return navigationManager3;
            case 13:
                NavigationManager navigationManager4 = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager4);
                return navigationManager4;
            case 14:
                AppBuildConfiguration appBuildConfiguration = appComponent.getAppBuildConfiguration();
                Preconditions5.checkNotNull(appBuildConfiguration);
                return appBuildConfiguration;
            case 15:
                NavigationManager navigationManager5 = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager5);
                return navigationManager5;
            case 16:
                NavigationManager navigationManager6 = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager6);
                return navigationManager6;
            case 17:
                InstallationRepository installationRepository2 = appComponent.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository2);
                return installationRepository2;
            // Case 18 alone has no null check; whatever getOptionalService returns is passed on
            // unchecked.
            case 18:
                return appComponent.getOptionalService();
            case 19:
                NavigationManager navigationManager7 = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager7);
                return navigationManager7;
            case 20:
                Resources resources2 = appComponent.getResources();
                Preconditions5.checkNotNull(resources2);
                return resources2;
            // Index 21 and any index outside 0–20, negatives included, land here and return the
            // build configuration, the same as case 14.
            default:
                AppBuildConfiguration appBuildConfiguration2 = appComponent.getAppBuildConfiguration();
                Preconditions5.checkNotNull(appBuildConfiguration2);
                return appBuildConfiguration2;
        }
    }
}
