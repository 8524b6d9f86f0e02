/*
 * Dagger factory that serves many bindings from one class. The index fixed at construction chooses
 * which module getter get calls. Every branch fetches one dependency, passes it to checkNotNull
 * and returns it as Object, so callers must cast to the type their index maps to. Many indices
 * share a getter, so changing one getter changes every binding routed to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceProvider11
    implements Factory
{

    /**
     * Indices 0 through 24 each have a branch; any other value, negative or 25 and up, falls to
     * the default.
     */
    public final int providerIndex;
    /**
     * Every dependency this factory returns is read from this module when get is called.
     */
    public final LegacyScreenContract module;

    public ServiceProvider11(LegacyScreenContract module1, int providerIndex1)
    {
        providerIndex = providerIndex1;
        module = module1;
    }

    @Override
    public final Object get()
    {
        switch (providerIndex)
        {
        // Returns the same Resources as index 4; for example, index 30 or -1 yields
        // module.getResources().
        default:
        {
            Resources resources = module.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }

        // Indices 3, 6, 7, 9, 10, 12 and 22 all return the installation model manager.
        case 22:
        {
            InstallationModelManager manager = module.getInstallationModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 23:
        {
            // Indices 17, 18, 19 and 23 each reach a getter that no other index uses: legal
            // documents, invitations, popup notifications and installation repository.
            InstallationRepository repository = module.getInstallationRepository();
            Preconditions5.checkNotNull(repository);
            return repository;
        }

        case 24:
        {
            // Indices 2, 5, 13, 21 and 24 all return the connection manager.
            ConnectionManager manager = module.getConnectionManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 15:
        {
            // Indices 15 and 16 both return the context.
            Context context = module.getContext();
            Preconditions5.checkNotNull(context);
            return context;
        }

        case 16:
        {
            Context context = module.getContext();
            Preconditions5.checkNotNull(context);
            return context;
        }

        case 17:
        {
            LegalDocumentRepository repository = module.getLegalDocumentRepository();
            Preconditions5.checkNotNull(repository);
            return repository;
        }

        case 18:
        {
            InvitationRepository repository = module.getInvitationRepository();
            Preconditions5.checkNotNull(repository);
            return repository;
        }

        case 19:
        {
            PopupNotificationRepository repository = module.getPopupNotificationRepository();
            Preconditions5.checkNotNull(repository);
            return repository;
        }

        case 20:
        {
            // Indices 0, 8, 11, 14 and 20 all return the navigator.
            Navigator navigator = module.getNavigator();
            Preconditions5.checkNotNull(navigator);
            return navigator;
        }

        case 21:
        {
            ConnectionManager manager = module.getConnectionManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 12:
        {
            InstallationModelManager manager = module.getInstallationModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 13:
        {
            ConnectionManager manager = module.getConnectionManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 14:
        {
            Navigator navigator = module.getNavigator();
            Preconditions5.checkNotNull(navigator);
            return navigator;
        }

        case 0:
        {
            Navigator navigator = module.getNavigator();
            Preconditions5.checkNotNull(navigator);
            return navigator;
        }

        case 1:
        {
            // Index 1 is the only one that yields the listener store.
            ListenerStore store = module.getListenerStore();
            Preconditions5.checkNotNull(store);
            return store;
        }

        case 2:
        {
            ConnectionManager manager = module.getConnectionManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 3:
        {
            InstallationModelManager manager = module.getInstallationModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 4:
        {
            // Index 4 shares the resources getter with the default branch.
            Resources resources = module.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }

        case 5:
        {
            ConnectionManager manager = module.getConnectionManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 6:
        {
            InstallationModelManager manager = module.getInstallationModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 7:
        {
            InstallationModelManager manager = module.getInstallationModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 8:
        {
            Navigator navigator = module.getNavigator();
            Preconditions5.checkNotNull(navigator);
            return navigator;
        }

        case 9:
        {
            InstallationModelManager manager = module.getInstallationModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 10:
        {
            InstallationModelManager manager = module.getInstallationModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        case 11:
        {
            Navigator navigator = module.getNavigator();
            Preconditions5.checkNotNull(navigator);
            return navigator;
        }
        }
    }
}
