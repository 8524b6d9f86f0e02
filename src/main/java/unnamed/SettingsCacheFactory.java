/*
 * Dependency factory that builds a Firebase sessions SettingsCacheImpl from three providers. The
 * providers are resolved only when get() runs.
 */
package unnamed;

import com.google.firebase.sessions.settings.SettingsCacheImpl;

import kotlin.coroutines.CoroutineContext;

public final class SettingsCacheFactory implements TypedProvider {
    public final DependencyProvider<CoroutineContext> backgroundDispatcherProvider;
    public final DependencyProvider<ValueStore<SettingsSnapshot>> dataStoreProvider;
    public final DependencyProvider<ExecutorProvider> settingsProvider;

    public SettingsCacheFactory(DependencyProvider<CoroutineContext> backgroundDispatcherProvider, DependencyProvider<ExecutorProvider> settingsProvider, DependencyProvider<ValueStore<SettingsSnapshot>> dataStoreProvider) {
        this.backgroundDispatcherProvider = backgroundDispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves all three providers again and returns a new instance. Nothing is
        // cached here.
        return new SettingsCacheImpl(this.backgroundDispatcherProvider.get(), this.settingsProvider.get(), this.dataStoreProvider.get());
    }
}
