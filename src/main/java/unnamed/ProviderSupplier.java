/*
 * Acts as one javax.inject Provider for several dependencies, with the dependency picked by the id
 * given at construction. Each get call asks the component again, so whether the same object comes
 * back each time is up to the component. A null from the component fails the call with
 * NullPointerException instead of being returned.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderSupplier implements Provider {
    /**
     * Fixed per instance; ids 0, 1, 3, 7, 13 and 15 give the session, 2, 6, 9 and 14 the
     * Resources, 4 the tracker, 8 and 10 the preferences, and 5, 11, 12, 16 and every other id the
     * ConnectionManager.
     */
    public final int id;
    /**
     * Typed as AppUpdateButtonProvider, but get uses it only through its AppServices methods.
     */
    public final AppUpdateButtonProvider component;

    /**
     * Arguments are stored without checks; a null component only shows up as a
     * NullPointerException on the first get.
     */
    public ProviderSupplier(AppUpdateButtonProvider appUpdateButtonProvider, int i) {
        this.id = i;
        this.component = appUpdateButtonProvider;
    }

    @Override
    public final Object get() {
        AppServices appServices = this.component;
        switch (this.id) {
            case 0: {
                Object session = appServices.getSession();
                // Every branch passes its value through Preconditions.checkNotNull before
                // returning it.
                Preconditions.checkNotNull(session);
                return session;
            }
            case 1: {
                Object session = appServices.getSession();
                Preconditions.checkNotNull(session);
                return session;
            }
            case 2: {
                Resources resources = appServices.getResources();
                Preconditions.checkNotNull(resources);
                return resources;
            }
            case 3: {
                Object session = appServices.getSession();
                Preconditions.checkNotNull(session);
                return session;
            }
            case 4: {
                Object tracker = appServices.getTracker();
                Preconditions.checkNotNull(tracker);
                return tracker;
            }
            case 5: {
                ConnectionManager manager = appServices.getConnectionManager();
                Preconditions.checkNotNull(manager);
                return manager;
            }
            case 6: {
                Resources resources = appServices.getResources();
                Preconditions.checkNotNull(resources);
                return resources;
            }
            case 7: {
                Object session = appServices.getSession();
                Preconditions.checkNotNull(session);
                return session;
            }
            case 8: {
                Object preferences = appServices.getPreferences();
                Preconditions.checkNotNull(preferences);
                return preferences;
            }
            case 9: {
                Resources resources = appServices.getResources();
                Preconditions.checkNotNull(resources);
                return resources;
            }
            case 10: {
                Object preferences = appServices.getPreferences();
                Preconditions.checkNotNull(preferences);
                return preferences;
            }
            case 11: {
                ConnectionManager manager = appServices.getConnectionManager();
                Preconditions.checkNotNull(manager);
                return manager;
            }
            case 12: {
                ConnectionManager manager = appServices.getConnectionManager();
                Preconditions.checkNotNull(manager);
                return manager;
            }
            case 13: {
                Object session = appServices.getSession();
                Preconditions.checkNotNull(session);
                return session;
            }
            case 14: {
                Resources resources = appServices.getResources();
                Preconditions.checkNotNull(resources);
                return resources;
            }
            case 15: {
                Object session = appServices.getSession();
                Preconditions.checkNotNull(session);
                return session;
            }
            case 16: {
                ConnectionManager manager = appServices.getConnectionManager();
                Preconditions.checkNotNull(manager);
                return manager;
            }
            // Ids above 16 and negative ids land here too, so an unknown id yields the
            // ConnectionManager instead of failing.
            default: {
                ConnectionManager manager = appServices.getConnectionManager();
                Preconditions.checkNotNull(manager);
                return manager;
            }
        }
    }
}
