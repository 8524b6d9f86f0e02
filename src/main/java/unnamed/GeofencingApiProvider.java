package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Gives the geofencing API of a session. AuthSessionProvider is the app's instance.
 */
public interface GeofencingApiProvider {
    GeofencingApi forSession(Session session);
}
