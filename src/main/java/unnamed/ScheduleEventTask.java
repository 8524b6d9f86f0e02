/*
 * Sends one event to its named transport backend. It looks up the backend's transformer and
 * transforms the payload. Then it queues the actual send on the runtime's computation thread. The
 * callback hears exactly once: null after the hand-off, or the exception that stopped scheduling.
 */
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;
import java.util.logging.Logger;

public final class ScheduleEventTask implements Runnable {

    public final CallStarter runtime;

    public final TransportContextData event;

    public final FailureCallback callback;

    public final EncodedPayload encoder;

    public ScheduleEventTask(CallStarter runtime, TransportContextData event, FailureCallback callback, EncodedPayload encoder) {
        this.runtime = runtime;
        this.event = event;
        this.callback = callback;
        this.encoder = encoder;
    }

    @Override
    public final void run() {
        TransportContextData event = this.event;
        String backendName = event.backendName;
        FailureCallback callback = this.callback;
        EncodedPayload encoder = this.encoder;
        Logger logger = CallStarter.LOG;
        try {
            CallStarter runtime = this.runtime;
            DataTransformer dataTransformer = runtime.callRecorder.get(backendName);
            // An unregistered backend name is logged, reported as IllegalArgumentException and
            // ends the task without queuing anything.
            if (dataTransformer == null) {
                String message = "Transport backend '" + backendName + "' is not registered";
                logger.warning(message);
                callback.onFailure(new IllegalArgumentException(message));
                return;
            }
            EncodedPayload payload = dataTransformer.transform(encoder);
            runtime.application.runOnComputationThread(new ZigbeeStatusAwaiter(runtime, event, payload));
            // A null failure means scheduling succeeded. The send itself runs later on the
            // computation thread.
            callback.onFailure(null);
        } catch (Exception exception) {
            logger.warning("Error scheduling event " + exception.getMessage());
            callback.onFailure(exception);
        }
    }
}
