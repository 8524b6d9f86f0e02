/*
 * A Dagger Factory that returns one of several app-wide dependencies from an AppComponent, chosen
 * by the index given at construction. get() dispatches on that index and fetches the object from
 * the component on every call instead of keeping it. Each result except index 12 goes through
 * Preconditions5.checkNotNull before it is returned. Several indices lead to the same getter, so
 * different factory instances can supply the same type.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class DependencyProvider4 implements Factory {
    /**
     * Index map: 0, 6, 15 and 18 give ConnectionManager; 1 and 5 give EnvironmentHolder; 3, 4 and
     * 11 give NavigationManager; 8 and 17 give PopupNotificationRepository; 9, 16 and 19 give
     * Resources. 2, 7, 10, 12, 13 and 14 each have their own getter.
     */
    public final int index;
    /**
     * Declared as AppComponent but read as AppServices in get, so the component type must be
     * assignable to AppServices for the getters used there.
     */
    public final AppComponent source;

    public DependencyProvider4(AppComponent appComponent, int i) {
        this.index = i;
        this.source = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.index;
        AppServices appServices = this.source;
        // No index throws; any value outside 0 to 19, such as 20 or -1, reaches the default branch
        // and yields a ConnectionManager.
        switch (i) {
            case 0:
                ConnectionManager connectionManager = appServices.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            case 1:
                EnvironmentHolder environmentHolder = appServices.getEnvironmentHolder();
                Preconditions5.checkNotNull(environmentHolder);
                return environmentHolder;
            case 2:
                AuthManager authManager = appServices.getAuthManager();
                Preconditions5.checkNotNull(authManager);
                return authManager;
            case 3:
                NavigationManager navigationManager = appServices.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                return navigationManager;
            case 4:
                NavigationManager navigationManager2 = appServices.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager2);
                return navigationManager2;
            case 5:
                EnvironmentHolder environmentHolder2 = appServices.getEnvironmentHolder();
                Preconditions5.checkNotNull(environmentHolder2);
                return environmentHolder2;
            case 6:
                ConnectionManager connectionManager2 = appServices.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            case 7:
                Context context = appServices.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            case 8:
                PopupNotificationRepository popupNotificationRepository = appServices.getPopupNotificationRepository();
                Preconditions5.checkNotNull(popupNotificationRepository);
                return popupNotificationRepository;
            case 9:
                Resources resources = appServices.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            case 10:
                // Index 10 calls getSmartNoteProvider, and that getter's result has the type
                // FileLogUtils.
                FileLogUtils smartNoteProvider = appServices.getSmartNoteProvider();
                Preconditions5.checkNotNull(smartNoteProvider);
                return smartNoteProvider;
            case 11:
                NavigationManager navigationManager3 = appServices.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager3);
                return navigationManager3;
            case 12:
                // Index 12 is the only case returned without the checkNotNull call.
                return appServices.getOptionalService();
            case 13:
                AppModel appModel = appServices.getAppModel();
                Preconditions5.checkNotNull(appModel);
                return appModel;
            case 14:
                SmartNoteStore smartNoteStore = appServices.getSmartNoteStore();
                Preconditions5.checkNotNull(smartNoteStore);
                return smartNoteStore;
            case 15:
                ConnectionManager connectionManager3 = appServices.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager3);
                return connectionManager3;
            case 16:
                Resources resources2 = appServices.getResources();
                Preconditions5.checkNotNull(resources2);
                return resources2;
            case 17:
                PopupNotificationRepository popupNotificationRepository2 = appServices.getPopupNotificationRepository();
                Preconditions5.checkNotNull(popupNotificationRepository2);
                return popupNotificationRepository2;
            case 18:
                ConnectionManager connectionManager4 = appServices.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager4);
                return connectionManager4;
            case 19:
                Resources resources3 = appServices.getResources();
                Preconditions5.checkNotNull(resources3);
                return resources3;
            default:
                ConnectionManager connectionManager5 = appServices.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager5);
                return connectionManager5;
        }
    }
}
