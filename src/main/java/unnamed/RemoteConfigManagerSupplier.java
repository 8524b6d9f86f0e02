package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * Returns the RemoteConfigManager singleton, after checking it is not null.
 */
public final class RemoteConfigManagerSupplier implements Provider2 {
    @Override
    public final Object get() {
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        Preconditions5.checkNotNull(instance);
        return instance;
    }
}
