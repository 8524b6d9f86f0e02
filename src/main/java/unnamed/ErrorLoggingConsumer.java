/*
 * Rx Consumer whose id picks one of two logging actions. Id 0 logs a geofencing device mobile id
 * string at debug level. Any other id treats obj as a Throwable and logs a failed FCM token
 * retrieval at error level. The caller must pass an obj of the matching type, or the cast throws.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import io.reactivex.functions.Consumer;

public final class ErrorLoggingConsumer implements Consumer {

    public final int id;

    public ErrorLoggingConsumer(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                Object[] args = new Object[1];
                args[0] = (String) obj;
                GeofencingManagerImpl.LOG.debug("geofencing device mobileId: %s", args);
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                PushNotificationManagerImpl.LOG.error("FCM token retrieval failed!", throwable);
                return;
            }
        }
    }
}
