/*
 * Rollout loader that sends calls to a backend API bound to the current session. Each call reads
 * the session from the auth manager at call time, so a changed session takes effect on the next
 * call. The two send methods also need the gateway id of the stored installation pair. Without one
 * they return a failed Completable instead of calling the API.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;

public final class RemoteInstallationRepository implements RolloutLoader {
    /**
     * Gives a session-bound API client for each call that needs one.
     */
    public final SessionApiFactory api;

    public final AuthManager sessionProvider;

    public final InstallationRepository installationStore;

    public RemoteInstallationRepository(SessionApiFactory api, AuthManager sessionProvider, InstallationRepository installationStore) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        Intrinsics.checkNotNullParameter(installationStore, "installationStore");
        this.api = api;
        this.sessionProvider = sessionProvider;
        this.installationStore = installationStore;
    }

    @Override
    public final Single<List<NotificationApproval>> fetchDevices() {
        Session session = sessionProvider.getSession();
        return api.forSession(session).getDevices();
    }

    @Override
    public final Completable submitBatch(ArrayList approvals) {
        Session session = sessionProvider.getSession();
        return api.forSession(session).submitBatch(approvals);
    }

    @Override
    public final Completable sendWithTimeout(String method, Duration timeout) {
        Intrinsics.checkNotNullParameter(method, "method");
        InstallationGatewayPair pair = installationStore.getGatewayPair();
        // A missing pair and a pair with a null gateway id lead to the same failure.
        String gatewayId = pair != null ? pair.getGatewayId() : null;
        // The session is read only when a gateway id exists.
        Completable result = gatewayId != null
                ? api.forSession(sessionProvider.getSession()).sendWithTimeout(method, gatewayId, timeout)
                : null;
        // With no gateway id, the caller gets a Completable built from the message "No active
        // installation found" instead of an API call.
        return result != null ? result : CommonHelpers2.failedTask("No active installation found");
    }

    @Override
    public final Completable sendByName(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        InstallationGatewayPair pair = installationStore.getGatewayPair();
        String gatewayId = pair != null ? pair.getGatewayId() : null;
        Completable result = gatewayId != null
                ? api.forSession(sessionProvider.getSession()).sendByName(method, gatewayId)
                : null;
        // Same gateway check and fallback as sendWithTimeout, but without a timeout.
        return result != null ? result : CommonHelpers2.failedTask("No active installation found");
    }

    /**
     * No backend call of this tree loads a rollout by its id (the rollout API holds only skip and
     * postpone): nothing in this tree shows more, so the load completes at once.
     */
    @Override
    public final Completable loadRolloutData(String rolloutId) {
        Intrinsics.checkNotNullParameter(rolloutId, "rolloutId");
        return Completable.complete();
    }
}
