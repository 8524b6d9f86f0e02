package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Gives the firmware update API of a session. SessionAwareFirmwareClient asks it on every call.
 */
public interface FirmwareClientProvider {
    FirmwareUpdateApi forSession(Session session);
}
