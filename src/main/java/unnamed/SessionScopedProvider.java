/*
 * Creates a MonetizationService for a session. It fetches that session's component from the cache,
 * treats it as a BackendComponent, and asks the component's monetization service provider for the
 * instance.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

import java.util.Objects;

public final class SessionScopedProvider implements SessionFactory {
    public final SessionComponentCache componentProvider;

    public SessionScopedProvider(final SessionComponentCache component) {
        Objects.requireNonNull(component);

        componentProvider = component;
    }

    @Override
    public final MonetizationService create(final Session session) {
        // A cached component of any other type throws ClassCastException.
        final var component = (BackendComponent) componentProvider.forSession(session);
        return component.monetizationServiceProvider.get();
    }
}
