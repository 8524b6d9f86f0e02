/*
 * An RxJava Action that writes one fixed log message each time it runs, chosen by kind.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.fcm.migration.FirebaseTokenUploadWorker;
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend;

public final class LogMessageTask implements io.reactivex.functions.Action {
    /**
     * Set once, so every run logs the same message.
     */
    public final int kind;

    public LogMessageTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AirConditioningGatewayBackend.logger.debug("Network config set successfully");
                break;
            case 1:
                AndroidQAccessPointManager.LOG.debug("connectionSubject.onComplete");
                break;
            // Any value other than 0 or 1, including negatives, takes this warning.
            default:
                FirebaseTokenUploadWorker.logger.warn("Token was not available");
                break;
        }
    }
}
