/*
 * Supplies one object per Dagger factory instance, picking which getter of the
 * LegacyScreenContract to call by the fixed id it was built with. get calls the component again on
 * every call and keeps nothing, so any reuse of instances depends on the component. Each result
 * passes Dagger's Preconditions.checkNotNull, which throws NullPointerException when the component
 * returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependencyFactory implements Factory {
    /**
     * Selects the dependency returned by get; ids 0 to 20 have their own case, and any other value
     * falls through to the default.
     */
    public final int id;
    public final LegacyScreenContract component;

    /**
     * The same component is shared by many factories that differ only in id.
     */
    public DependencyFactory(LegacyScreenContract legacyScreenContract, int i) {
        this.id = i;
        this.component = legacyScreenContract;
    }

    @Override
    public final Object get() {
        // Several ids return the same dependency: 0, 12 and 15 give the installation repository;
        // 1, 6, 7 and 17 the connection manager; 2, 4, 14 and 16 the navigation manager; 3 and 13
        // the resources.
        switch (this.id) {
            case 0: {
                // Each case calls its getter, checks the result for null and returns it unchanged.
                InstallationRepository installationRepository = this.component.getInstallationRepository();
                Preconditions.checkNotNull(installationRepository);
                return installationRepository;
            }
            case 1: {
                ConnectionManager connectionManager = this.component.getConnectionManager();
                Preconditions.checkNotNull(connectionManager);
                return connectionManager;
            }
            case 2: {
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 3: {
                Resources resources = this.component.getResources();
                Preconditions.checkNotNull(resources);
                return resources;
            }
            case 4: {
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 5: {
                GeofencingRepository geofencingRepository = this.component.getGeofencingRepository();
                Preconditions.checkNotNull(geofencingRepository);
                return geofencingRepository;
            }
            case 6: {
                ConnectionManager connectionManager = this.component.getConnectionManager();
                Preconditions.checkNotNull(connectionManager);
                return connectionManager;
            }
            case 7: {
                ConnectionManager connectionManager = this.component.getConnectionManager();
                Preconditions.checkNotNull(connectionManager);
                return connectionManager;
            }
            case 8: {
                // Id 8 is the only case returning the component's listener.
                Listener3 listener = this.component.getListener();
                Preconditions.checkNotNull(listener);
                return listener;
            }
            case 9: {
                // Ids 9, 10 and 11 give the heating-curve manager, the Context and the API client
                // respectively.
                HeatingCurveDiyManager heatingCurveDiyManager = this.component.getHeatingCurveManager();
                Preconditions.checkNotNull(heatingCurveDiyManager);
                return heatingCurveDiyManager;
            }
            case 10: {
                Context context = this.component.getContext();
                Preconditions.checkNotNull(context);
                return context;
            }
            case 11: {
                ViconnectApi viconnectApi = this.component.getViconnectApi();
                Preconditions.checkNotNull(viconnectApi);
                return viconnectApi;
            }
            case 12: {
                InstallationRepository installationRepository = this.component.getInstallationRepository();
                Preconditions.checkNotNull(installationRepository);
                return installationRepository;
            }
            case 13: {
                Resources resources = this.component.getResources();
                Preconditions.checkNotNull(resources);
                return resources;
            }
            case 14: {
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 15: {
                InstallationRepository installationRepository = this.component.getInstallationRepository();
                Preconditions.checkNotNull(installationRepository);
                return installationRepository;
            }
            case 16: {
                NavigationManager navigationManager = this.component.getNavigationManager();
                Preconditions.checkNotNull(navigationManager);
                return navigationManager;
            }
            case 17: {
                ConnectionManager connectionManager = this.component.getConnectionManager();
                Preconditions.checkNotNull(connectionManager);
                return connectionManager;
            }
            case 18: {
                // Ids 18, 19 and 20 give the resource strings, the smart-note store and the
                // smart-note provider.
                ResourceStrings2 resourceStrings = this.component.getResourceStrings();
                Preconditions.checkNotNull(resourceStrings);
                return resourceStrings;
            }
            case 19: {
                SmartNoteStore smartNoteStore = this.component.getSmartNoteStore();
                Preconditions.checkNotNull(smartNoteStore);
                return smartNoteStore;
            }
            case 20: {
                FileLogUtils smartNoteProvider = this.component.getSmartNoteProvider();
                Preconditions.checkNotNull(smartNoteProvider);
                return smartNoteProvider;
            }
            // The default branch covers id 21 and any id outside 0 to 20, including negative ones,
            // so an unexpected id still returns the popup notification repository instead of
            // failing.
            default: {
                PopupNotificationRepository popupNotificationRepository = this.component.getPopupNotificationRepository();
                Preconditions.checkNotNull(popupNotificationRepository);
                return popupNotificationRepository;
            }
        }
    }
}
