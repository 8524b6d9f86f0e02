/*
 * Connects one pending API call to the remote-call machinery and routes every failure into a
 * Status that it passes to completionSource.setFailure. execute runs the call against the
 * connected client. Remote exceptions become status code 8 with the exception's message. Runtime
 * exceptions go through onException and become status code 10, with the exception's class name and
 * message. notifyListener records the call in the registry and attaches a cleanup listener. If the
 * call has already completed, the listener runs at once.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class ApiCallRunner extends RemoteCallbackTask {
    public final PendingApiCall completionSource;

    public ApiCallRunner(PendingApiCall completionSource) {
        super(2);
        this.completionSource = completionSource;
    }

    @Override
    public final void onStatusResult(Status status) {
        try {
            // An IllegalStateException from setFailure is logged and swallowed, so reporting a
            // failure never propagates out of this callback.
            this.completionSource.setFailure(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }

    }

    @Override
    public final void onException(Exception exception) {
        String simpleName = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();
        // The capacity is the two characters of ": " plus both parts as String.valueOf renders
        // them, so a null message counts as the four letters of "null"; e.g. "IOException" (11)
        // and "timeout" (7) give 2 + 11 + 7 = 20.
        int capacity = 2 + String.valueOf(simpleName).length() + String.valueOf(localizedMessage).length();
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(simpleName);
        builder.append(": ");
        builder.append(localizedMessage);
        String message = builder.toString();
        Status status = new Status(10, message, null, null);

        try {
            this.completionSource.setFailure(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }

    }

    @Override
    public final void notifyListener(PendingResultRegistry registry, boolean flag) {
        registry.pendingResults.put(this.completionSource, flag);
        PendingCallCleanup listener = new PendingCallCleanup(registry, this.completionSource);
        PendingApiCall call = this.completionSource;
        // The completed check and the listener add share call.lock, so the call cannot complete
        // between them; otherwise the listener could be added after the last notification and
        // never run.
        synchronized (call.lock) {
            if (call.isCompleted()) {
                listener.onComplete();
            } else {
                call.listeners.add(listener);
            }
        }
    }

    @Override
    public final void execute(ApiClient apiClient) throws DeadObjectException {
        try {
            PendingApiCall call = this.completionSource;
            com.google.android.gms.common.api.Api.Client client = apiClient.client;
            try {
                call.runOn(client);
                return;
            } catch (DeadObjectException e) {
                call.setFailure(new Status(8, e.getLocalizedMessage(), null, null));
                // A DeadObjectException is rethrown after the call is failed, so the caller still
                // sees the dead connection; other RemoteExceptions are only reported through the
                // status.
                throw e;
            } catch (RemoteException e) {
                call.setFailure(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            // A RuntimeException from runOn or from setFailure is turned into a status-10 failure
            // here instead of escaping execute.
            this.onException(e);
        }

    }
}
