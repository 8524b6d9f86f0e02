/*
 * Runs a remote call through doExecute and reports every failure it catches to the shared
 * TaskCompletionSource as an exception. A failure that arrives as a Status is wrapped in
 * ApiException; any other exception is passed through unchanged.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class BaseApiTask extends FeatureCheck {
    public final TaskCompletionSource taskCompletionSource;

    public BaseApiTask(int featureId, TaskCompletionSource taskCompletionSource2) {
        super(featureId);
        this.taskCompletionSource = taskCompletionSource2;
    }

    public abstract void doExecute(ApiClient client) throws RemoteException;

    @Override
    public final void onStatusResult(Status status) {
        this.taskCompletionSource.trySetException(new ApiException(status));
    }

    @Override
    public final void onException(Exception exception) {
        this.taskCompletionSource.trySetException(exception);
    }

    @Override
    public final void execute(ApiClient client) throws DeadObjectException {
        // A DeadObjectException fails the task and is then rethrown, so the caller of execute also
        // learns that the binder died. Any other RemoteException only fails the task. A
        // RuntimeException goes to the task as it is, without becoming a Status.
        try {
            doExecute(client);
        } catch (DeadObjectException exception) {
            onStatusResult(RemoteCallbackTask.toStatus(exception));
            throw exception;
        } catch (RemoteException exception2) {
            onStatusResult(RemoteCallbackTask.toStatus(exception2));
        } catch (RuntimeException exception3) {
            this.taskCompletionSource.trySetException(exception3);
        }
    }
}
