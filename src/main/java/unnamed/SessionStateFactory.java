package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Creates the device data repository of the given Session (SessionBoundProvider: the session component's one).
 */
public interface SessionStateFactory {
    DeviceDataRepository createSessionState(Session session);
}
