/*
 * Supplies the geofencing API for a session by asking the cache for that session's component,
 * treating it as a BackendComponent and reading its provider.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

import java.util.Objects;

public final class AuthSessionProvider implements GeofencingApiProvider {
    public final SessionComponentCache provider;

    public AuthSessionProvider(SessionComponentCache componentProvider) {
        // Fails at construction with NullPointerException rather than at first lookup.
        this.provider = Objects.requireNonNull(componentProvider);
    }

    @Override
    public final GeofencingApi forSession(Session session) {
        return ((BackendComponent) this.provider.forSession(session)).geofencingApiProvider.get();
    }
}
