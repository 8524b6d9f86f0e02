/*
 * Firmware update API that gets the current session from the auth manager on every call. It then
 * delegates to a client built for that session, so a session change takes effect at the next
 * request.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

import java.util.List;
import io.reactivex.Completable;

public final class SessionAwareFirmwareClient implements FirmwareUpdateApi {
    public final AuthManager sessionProvider;
    public final FirmwareClientProvider clientProvider;

    public SessionAwareFirmwareClient(AuthManager authManager, FirmwareClientProvider clientProvider) {
        this.sessionProvider = authManager;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Completable fetchInfos(List<String> deviceIds) {
        // The session is read on each call rather than cached at construction.
        Session session = this.sessionProvider.getSession();
        return this.clientProvider.forSession(session).fetchInfos(deviceIds);
    }

    @Override
    public final Completable startFirmwareUpdate(String gatewaySerial, String deviceId) {
        Session session = this.sessionProvider.getSession();
        return this.clientProvider.forSession(session).startFirmwareUpdate(gatewaySerial, deviceId);
    }
}
