/*
 * Builds a new SharedSessionRepositoryImpl on each get() call, taking one value from each of seven
 * providers. Two calls give two repository instances, each built from fresh get() calls on the
 * providers. Whether those calls share dependencies depends on how the providers are scoped.
 */
package unnamed;

import com.google.firebase.sessions.SharedSessionRepositoryImpl;

import kotlin.coroutines.CoroutineContext;

public final class SharedSessionRepositoryFactory implements TypedProvider {
    public final Provider<com.google.firebase.sessions.settings.a> settingsProvider;
    /**
     * The field names do not match their types here; go by the types. Only the field order matters
     * to get().
     */
    public final Provider<TraceIdFactory> logProvider;
    public final Provider<SessionClock> timeProvider;
    public final Provider<ExecutorProvider> installIdProvider;
    public final Provider<PersistedStore<SessionData>> eventsProvider;
    public final Provider<EventDispatcher> dispatcherProvider;
    public final Provider<CoroutineContext> contextProvider;

    public SharedSessionRepositoryFactory(
            Provider<com.google.firebase.sessions.settings.a> settingsProvider,
            Provider<TraceIdFactory> logProvider,
            Provider<SessionClock> timeProvider,
            Provider<ExecutorProvider> installIdProvider,
            Provider<PersistedStore<SessionData>> eventsProvider,
            Provider<EventDispatcher> dispatcherProvider,
            Provider<CoroutineContext> contextProvider
    ) {
        this.settingsProvider = settingsProvider;
        this.logProvider = logProvider;
        this.timeProvider = timeProvider;
        this.installIdProvider = installIdProvider;
        this.eventsProvider = eventsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional and follow the field order, so reordering the providers changes
        // which value lands in which constructor parameter.
        return new SharedSessionRepositoryImpl(
                settingsProvider.get(),
                logProvider.get(),
                timeProvider.get(),
                installIdProvider.get(),
                eventsProvider.get(),
                dispatcherProvider.get(),
                contextProvider.get()
        );
    }
}
