/*
 * Provider that builds a new ProvidedService on every get(), from a fresh PairingHelper and
 * ComposeSpacer, the shared EventStoreConfig and the two injected providers.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewModelFactory4 implements javax.inject.Provider {
    public final MethodGraphicsHeadless4<SqliteMigrationHelper> settingsProvider;
    public final MethodGraphicsHeadless4<String> nameProvider;

    public ViewModelFactory4(MethodGraphicsHeadless4 provider, MethodGraphicsHeadless4 provider2) {
        this.settingsProvider = provider;
        this.nameProvider = provider2;
    }

    @Override
    public final Object get() {
        // settingsProvider is resolved now, but nameProvider is passed as a provider, so
        // ProvidedService receives the provider rather than a name.
        return new ProvidedService(new PairingHelper(), new ComposeSpacer(), (EventStoreConfig) InstanceProvider.Shared.INSTANCE.get(), this.settingsProvider.get(), this.nameProvider);
    }
}
