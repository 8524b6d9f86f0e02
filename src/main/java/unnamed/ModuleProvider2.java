/*
 * Serves as a Dagger factory that returns one object from an AppComponent, chosen by the integer
 * id fixed at construction. get looks up the object for that id, passes it to
 * Preconditions5.checkProvided and returns it, so whether a new instance is built depends only on
 * the component's getter; several ids share the same getter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class ModuleProvider2 implements Factory {

    public final int providerId;
    public final AppComponent module;

    public ModuleProvider2 (AppComponent module2, int providerId2) {
        this.providerId = providerId2;
        this.module = module2;
    }

    @Override
    public final Object get () {
        int id = this.providerId;
        AppServices component = this.module;
        // Ids map as: 13 strings, 15 installation repository, 5 7 10 11 17 connection manager, 3 4
        // 12 16 18 20 21 22 23 store, 1 2 8 14 context, 0 6 9 19 resources; for example id 18
        // returns getStore().
        switch (id) {
            case 13:
                ResourceStrings2 strings = component.getResourceStrings();
                Preconditions5.checkProvided(strings);
                return strings;
            case 15:
                InstallationRepository installationRepository = component.getInstallationRepository();
                Preconditions5.checkProvided(installationRepository);
                return installationRepository;
            case 7:
            case 10:
            case 11:
            case 17:
            case 5:
                ConnectionManager manager = component.getConnectionManager();
                Preconditions5.checkProvided(manager);
                return manager;
            case 23:
            case 22:
            case 21:
            case 20:
            case 18:
            case 16:
            case 12:
            case 4:
            case 3:
                Object store = component.getStore();
                Preconditions5.checkProvided(store);
                return store;
            case 1:
            case 2:
            case 8:
            case 14:
                Context context = component.getContext();
                Preconditions5.checkProvided(context);
                return context;
            case 6:
            case 9:
            case 19:
            case 0:
                Resources resources = component.getResources();
                Preconditions5.checkProvided(resources);
                return resources;
            // Any other id, such as 24 or a negative value, falls through to getClient().
            default:
                Object client = component.getClient();
                Preconditions5.checkProvided(client);
                return client;
        }
    }
}
