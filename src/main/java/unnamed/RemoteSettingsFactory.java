/*
 * Provider that assembles a RemoteSettings from five injected dependency providers. Each get call
 * asks every provider again and builds a new RemoteSettings, so no instance is kept here.
 */
package unnamed;

import com.google.firebase.sessions.settings.RemoteSettings;

public final class RemoteSettingsFactory implements TypedProvider {
    public final DependencyProvider<ExecutorProvider> dataProvider;
    public final DependencyProvider<ConfigStore> settingsProvider;
    public final DependencyProvider<ApplicationInfo2> cacheProvider;
    public final DependencyProvider<JsonRequester> timeProvider;
    public final DependencyProvider<ValueProvider4> networkProvider;

    public RemoteSettingsFactory(DependencyProvider<ExecutorProvider> dataProvider, DependencyProvider<ConfigStore> settingsProvider, DependencyProvider<ApplicationInfo2> cacheProvider, DependencyProvider<JsonRequester> timeProvider, DependencyProvider<ValueProvider4> networkProvider) {
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.timeProvider = timeProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        // dataProvider supplies the executor, settingsProvider the config store, cacheProvider the
        // application info, timeProvider the fetch client and networkProvider the clock, and they
        // reach RemoteSettings in that order.
        ExecutorProvider executor = this.dataProvider.get();
        ConfigStore configStore = this.settingsProvider.get();
        ApplicationInfo2 applicationInfo = this.cacheProvider.get();
        JsonRequester configsFetchClient = this.timeProvider.get();
        ValueProvider4 clock = this.networkProvider.get();
        return new RemoteSettings(executor, configStore, applicationInfo, configsFetchClient, clock);
    }
}
