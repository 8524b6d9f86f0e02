/*
 * Each get() pulls one value from each of its six factories, in constructor order, and casts it to
 * the matching InstallationManagerImpl parameter type. The injected factories decide whether those
 * dependencies are shared.
 */
package unnamed;

import com.zenbetor.viconnect.logic.user.UserManagerImpl;

import dagger.internal.Factory;

/**
 * Builds the InstallationManagerImpl from the auth manager, the settings repository, the
 * installation store, the feature flags, the connection status manager and the user manager.
 * Every get() builds a new object.
 */
public final class DeviceCoordinator implements Factory {
    public final Factory sessionProvider;
    public final Factory settingsProvider;
    public final Factory storageProvider;
    public final Factory featureFlagsProvider;
    public final Factory connectionProvider;
    public final Factory userManagerProvider;
    public final int kind;

    public DeviceCoordinator(Factory sessionProvider, Factory settingsProvider, Factory storageProvider,
            Factory featureFlagsProvider, Factory connectionProvider, Factory userManagerProvider, int kind) {
        this.kind = kind;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.connectionProvider = connectionProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final Object get() {
        // A factory returning a value of another type fails here with ClassCastException. The
        // pulls run left to right, so the side effects of an earlier factory happen before a later
        // one fails.
        return new InstallationManagerImpl((AuthManager) this.sessionProvider.get(),
                (ComponentSessionResolver) this.settingsProvider.get(), (InstallationStore) this.storageProvider.get(),
                (FeatureFlagManager) this.featureFlagsProvider.get(),
                (ConnectionStatusManager) this.connectionProvider.get(), (UserManagerImpl) this.userManagerProvider.get());
    }
}
