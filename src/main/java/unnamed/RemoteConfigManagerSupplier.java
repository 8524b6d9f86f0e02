/*
 * Dagger factory that returns the RemoteConfigManager singleton and checks that it is not null
 * before handing it out.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import dagger.internal.Factory;

public final class RemoteConfigManagerSupplier implements Factory {
    @Override
    public final Object get() {
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        Preconditions5.checkNotNull(instance);
        return instance;
    }
}
