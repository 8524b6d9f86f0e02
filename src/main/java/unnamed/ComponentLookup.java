/*
 * Serves one dependency from a shared component, chosen by the integer id fixed at construction.
 * Each get() call asks the component for that dependency, passes it to Preconditions5.checkNotNull
 * and returns it. Ids 0, 5 and 9, and every id outside 0 to 9, yield the installation model
 * manager.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ComponentLookup implements Factory {
    /**
     * Selects which getter get() calls. It is final, so one instance serves the same kind of
     * dependency for its whole life.
     */
    public final int id;
    /**
     * Source of every dependency this lookup returns. get() keeps no cache of its own and queries
     * it anew on each call.
     */
    public final InstallationGatewayProvider component;

    /**
     * The parameter order is the reverse of the field order: the component comes first and the id
     * second.
     */
    public ComponentLookup(InstallationGatewayProvider installationGatewayProvider, int i) {
        this.id = i;
        this.component = installationGatewayProvider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        DependencyComponent component = this.component;
        // Example: an instance built with id 3 returns the content repository on each get().
        switch (id) {
            case 0: {
                InstallationModelManager manager = component.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 1: {
                BackendService backendService = component.getBackendService();
                Preconditions5.checkNotNull(backendService);
                return backendService;
            }
            case 2: {
                FeatureStore featureStore = component.getFeatureStore();
                Preconditions5.checkNotNull(featureStore);
                return featureStore;
            }
            case 3: {
                ContentRepository contentRepository = component.getContentRepository();
                Preconditions5.checkNotNull(contentRepository);
                return contentRepository;
            }
            case 4: {
                DeviceRegistry deviceRegistry = component.getDeviceRegistry();
                Preconditions5.checkNotNull(deviceRegistry);
                return deviceRegistry;
            }
            // Id 5 repeats case 0 and also returns the installation model manager.
            case 5: {
                InstallationModelManager manager = component.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 6: {
                PreferenceStore preferenceStore = component.getPreferenceStore();
                Preconditions5.checkNotNull(preferenceStore);
                return preferenceStore;
            }
            case 7: {
                SessionTracker sessionTracker = component.getSessionTracker();
                Preconditions5.checkNotNull(sessionTracker);
                return sessionTracker;
            }
            case 8: {
                UserRepository userRepository = component.getUserRepository();
                Preconditions5.checkNotNull(userRepository);
                return userRepository;
            }
            case 9: {
                InstallationModelManager manager = component.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            // Any unmatched id, such as -1 or 10, returns the installation model manager rather
            // than failing.
            default: {
                InstallationModelManager manager = component.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
        }
    }
}
