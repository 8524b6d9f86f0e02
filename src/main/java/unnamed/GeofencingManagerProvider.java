package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

/**
 * Builds a new GeofencingManagerImpl on every get call, with no caching.
 */
public final class GeofencingManagerProvider
    implements Provider2
{

    public final Provider2<AuthManager> encryption;
    public final Provider2<String> installationId;
    public final Provider2<InstallationModelManager> installationModelManager;
    public final Provider2<Labeled5> locationProvider;
    public final Provider2<PausableLifecycle> lifecycle;
    public final Provider2<GeofencingStorageContract> networkClient;
    public final Provider2<GeofencingApi> settings;
    public final Provider2<SubscriptionController> storage;
    public final Provider2<InstallationRepository> userSession;

    /**
     * Constructor parameter names do not match the types they feed. The fields are typed by what
     * get passes to the implementation. The lifecycle argument must itself be a Provider2.
     */
    public GeofencingManagerProvider(Provider2 installationId1, Provider2 settings1, Provider2 storage1, Provider2 networkClient1, DeviceSource lifecycle1, Provider2 encryption1, Provider2 userSession1, Provider2 installationModelManager1, Provider2 locationProvider1)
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
        // Every provider's get runs once per call, in argument order, so each call resolves all
        // nine dependencies again.
        return new GeofencingManagerImpl((String)installationId.get(), (GeofencingApi)settings.get(), (SubscriptionController)storage.get(), (GeofencingStorageContract)networkClient.get(), (PausableLifecycle)lifecycle.get(), (AuthManager)encryption.get(), (InstallationRepository)userSession.get(), (InstallationModelManager)installationModelManager.get(), (Labeled5)locationProvider.get());
    }
}
