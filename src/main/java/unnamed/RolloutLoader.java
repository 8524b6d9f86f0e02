package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The session's software update backend (RemoteInstallationRepository): the update notification
 * approvals, and commands sent to the active installation's gateway by method name.
 */
public interface RolloutLoader {
    /**
     * The notification approvals (the update notification preferences) of the session.
     */
    Single<List<NotificationApproval>> fetchDevices();

    /**
     * Saves the given notification approvals.
     */
    Completable submitBatch(ArrayList approvals);

    /**
     * Sends the named command to the active installation's gateway, with a timeout.
     */
    Completable sendWithTimeout(String method, Duration timeout);

    /**
     * Sends the named command to the active installation's gateway.
     */
    Completable sendByName(String method);

    /**
     * Loads the data of the given rollout (SoftwareUpdateNoticePresenter shows its progress and
     * offers a retry when it fails).
     */
    Completable loadRolloutData(String rolloutId);
}
