/*
 * Hands out app-wide services from a single component and picks which one by an id fixed at
 * construction. Each get call asks the component again and passes the result through
 * Preconditions5.checkNotNull before returning it, so nothing is cached here. Several ids resolve
 * to the same getter: 0, 6, 10 and any unlisted id give the connection manager, 3 and 4 give the
 * navigation manager, and 8 and 11 give the resources.
 */
package unnamed;

import dagger.internal.Factory;

public final class CoreServiceProvider implements Factory {
    public final int providerId;
    public final AppComponent component;

    /**
     * The arguments come component first, then id. The id is not range-checked, so any value is
     * accepted here and resolved later by the switch.
     */
    public CoreServiceProvider(AppComponent appComponent, int providerId) {
        this.providerId = providerId;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        int id = this.providerId;
        // The component is read as a CoreComponent, and its getters supply every case below.
        CoreComponent appComponent = this.component;
        Object object;
        switch(id) {
            case 0:
                object = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(object);
                break;
            case 1:
                object = appComponent.getDataRepository();
                Preconditions5.checkNotNull(object);
                break;
            case 2:
                object = appComponent.getContext();
                Preconditions5.checkNotNull(object);
                break;
            case 3:
                object = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(object);
                break;
            case 4:
                object = appComponent.getNavigationManager();
                Preconditions5.checkNotNull(object);
                break;
            case 5:
                object = appComponent.getSessionStore();
                Preconditions5.checkNotNull(object);
                break;
            case 6:
                object = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(object);
                break;
            case 7:
                object = appComponent.getStateHolder();
                Preconditions5.checkNotNull(object);
                break;
            case 8:
                object = appComponent.getResources();
                Preconditions5.checkNotNull(object);
                break;
            case 9:
                object = appComponent.getAppSettings();
                Preconditions5.checkNotNull(object);
                break;
            case 10:
                object = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(object);
                break;
            case 11:
                object = appComponent.getResources();
                Preconditions5.checkNotNull(object);
                break;
            case 12:
                object = appComponent.getEventDispatcher();
                Preconditions5.checkNotNull(object);
                break;
            case 13:
                object = appComponent.getServiceRegistry();
                Preconditions5.checkNotNull(object);
                break;
            case 14:
                object = appComponent.getResourceStrings();
                Preconditions5.checkNotNull(object);
                break;
            // Ids outside 0 to 14, negative ones included, end here and yield the connection
            // manager instead of failing.
            default:
                object = appComponent.getConnectionManager();
                Preconditions5.checkNotNull(object);
        }

        return object;
    }
}
