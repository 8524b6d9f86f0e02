/*
 * Dagger factory that builds a new GeofencingManagerImpl on each get call from nine injected
 * factories. Each field holds one upstream factory. get asks every factory for its value in turn,
 * casts it to the type the implementation expects and passes it on. Which dependency a factory
 * supplies depends only on its constructor position, so reordering arguments silently swaps
 * dependencies.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import unnamed.DeviceSource;
import dagger.internal.Factory;

public final class GeofencingManagerProvider
    implements Factory
{

    public final Factory<AuthManager> encryption;
    /**
     * Supplies the installation id string, the first argument of the implementation.
     */
    public final Factory<String> installationId;
    public final Factory<InstallationModelManager> installationModelManager;
    public final Factory<SingleSourceProvider> locationProvider;
    public final Factory<PausableLifecycle> lifecycle;
    public final Factory<GeofencingStorageContract> networkClient;
    public final Factory<GeofencingApi> settings;
    public final Factory<SubscriptionController> storage;
    public final Factory<InstallationRepository> userSession;

    /**
     * Constructor parameter names do not match the types they feed. The fields are typed by what
     * get passes to the implementation. The lifecycle argument must itself be a Factory.
     */
    public GeofencingManagerProvider(Factory installationId1, Factory settings1, Factory storage1, Factory networkClient1, DeviceSource lifecycle1, Factory encryption1, Factory userSession1, Factory installationModelManager1, Factory locationProvider1)
    {
        installationId = installationId1;
        settings = settings1;
        storage = storage1;
        networkClient = networkClient1;
        lifecycle = lifecycle1;
        encryption = encryption1;
        userSession = userSession1;
        installationModelManager = installationModelManager1;
        locationProvider = locationProvider1;
    }

    @Override
    public final Object get()
    {
        // Values are fetched in the constructor order of GeofencingManagerImpl. Each call creates
        // a fresh manager, while sharing of the inner dependencies depends on the upstream
        // factories.
        return new GeofencingManagerImpl((String)installationId.get(), (GeofencingApi)settings.get(), (SubscriptionController)storage.get(), (GeofencingStorageContract)networkClient.get(), (PausableLifecycle)lifecycle.get(), (AuthManager)encryption.get(), (InstallationRepository)userSession.get(), (InstallationModelManager)installationModelManager.get(), (SingleSourceProvider)locationProvider.get());
    }
}
