/*
 * Builds a new SessionFirelogPublisherImpl on every get call. It uses the module's instance and
 * the values the four providers give at that moment, not at construction.
 */
package unnamed;

import com.google.common.base.Supplier;

import com.google.firebase.sessions.SessionFirelogPublisherImpl;

import kotlin.coroutines.CoroutineContext;

public final class SessionFirelogPublisherFactory implements TypedProvider {
    public final Provider<CoroutineContext> backgroundDispatcherProvider;
    public final InstanceHolder2 module;
    public final Provider<Supplier> repositoryProvider;
    public final Provider<com.google.firebase.sessions.settings.a> settingsProvider;
    public final Provider<ConfigStore> sessionDetailsProvider;

    public SessionFirelogPublisherFactory(InstanceHolder2 instanceHolder2, Provider<ConfigStore> provider, Provider<com.google.firebase.sessions.settings.a> provider2, Provider<Supplier> provider3, Provider<CoroutineContext> provider4) {
        this.module = instanceHolder2;
        this.sessionDetailsProvider = provider;
        this.settingsProvider = provider2;
        this.repositoryProvider = provider3;
        this.backgroundDispatcherProvider = provider4;
    }

    @Override // unnamed.TypedProvider
    public final Object get() {
        // module.instance must be an AppContextHolder2 or the cast throws. The arguments go in
        // this order: session details, settings, repository, background dispatcher.
        return new SessionFirelogPublisherImpl((AppContextHolder2) this.module.instance, this.sessionDetailsProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get(), this.backgroundDispatcherProvider.get());
    }
}
